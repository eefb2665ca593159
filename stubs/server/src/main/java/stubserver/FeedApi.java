/*
 * Backend stand-in: the class feed ("dynamics" of the data file, posted by teachers to classes), with
 * likes stored per relative.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class FeedApi {
    static void register(BackendServer s) {
        s.on("GET", "dynamic/relative/list", c -> {
            JsonObject me = c.me();
            JsonObject klass = SchoolApi.enrolledClass(c.store, me);
            List<JsonObject> visible = new ArrayList<>();
            for (JsonObject d : c.store.all("dynamics", null, null)) {
                if (d.getAsJsonArray("classIds").contains(klass.get("classId"))) visible.add(d);
            }
            visible.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject d : Store.page(visible, c.q("pageSize"), c.q("pageNum"))) page.add(card(d, me));
            return page;
        });
    }

    static JsonArray upvotes(JsonObject dynamic) {
        if (!dynamic.has("upvotes")) dynamic.add("upvotes", new JsonArray());
        return dynamic.getAsJsonArray("upvotes");
    }

    /** A post as the feed shows it: like count and whether this relative liked it ("1") or not ("2"). */
    static JsonObject card(JsonObject d, JsonObject me) {
        JsonObject card = Store.pick(d, "dynamicId", "teacherId", "nickName", "avatarUrl", "createTime", "context",
                "resourceVos", "resourceType", "coverUrl");
        card.addProperty("upvoteNums", String.valueOf(upvotes(d).size()));
        card.addProperty("upvoteSelf", upvotes(d).contains(new JsonPrimitive(Store.str(me, "relativeId"))) ? "1" : "2");
        return card;
    }
}
