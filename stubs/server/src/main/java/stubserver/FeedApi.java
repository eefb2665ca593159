/*
 * Backend stand-in: the class feed ("dynamics" of the data file, posted by teachers to classes), with
 * likes ("upvotes") stored per relative; opening a post marks it read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class FeedApi {
    static void register(BackendServer s) {
        s.on("GET", "dynamic/relative/list", c -> {
            JsonObject me = c.me();
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject d : Store.page(newestOfClass(c), c.q("pageSize"), c.q("pageNum"))) page.add(card(d, me));
            return page;
        });
        s.on("PUT", "dynamic/relative/upvote", c -> {
            JsonPrimitive me = new JsonPrimitive(Store.str(c.me(), "relativeId"));
            JsonArray upvotes = upvotes(visible(c, c.b("dynamicId")));
            if ("1".equals(c.b("type"))) {
                if (!upvotes.contains(me)) upvotes.add(me);
            } else {
                upvotes.remove(me);
            }
            return null;
        });
        s.on("GET", "dynamic/relative", c -> {
            JsonObject d = visible(c, c.q("dynamicId"));
            MessageApi.markRead(d, c.me());
            JsonObject info = card(d, c.me());
            JsonArray urls = new JsonArray();
            for (JsonElement r : d.getAsJsonArray("resourceVos")) urls.add(r.getAsJsonObject().get("url"));
            info.add("urls", urls);
            JsonArray names = new JsonArray();
            for (JsonElement id : upvotes(d)) {
                JsonObject account = c.store.find("accounts", "relativeId", id.getAsString());
                names.add(Store.str(account, "nickName") != null ? Store.str(account, "nickName") : Store.str(account, "relativeName"));
            }
            info.add("names", names);
            info.add("permission", d.get("permission"));
            return info;
        });
    }

    /** The posts of the current child's class, newest first. */
    static List<JsonObject> newestOfClass(BackendServer.Call c) {
        JsonObject klass = SchoolApi.enrolledClass(c.store, c.me());
        List<JsonObject> visible = new ArrayList<>();
        for (JsonObject d : c.store.all("dynamics", null, null)) {
            if (d.getAsJsonArray("classIds").contains(klass.get("classId"))) visible.add(d);
        }
        visible.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return visible;
    }

    /** A post of the current child's class; a 500 reply for any other. */
    static JsonObject visible(BackendServer.Call c, String dynamicId) {
        JsonObject d = c.store.find("dynamics", "dynamicId", dynamicId);
        JsonObject klass = SchoolApi.enrolledClass(c.store, c.me());
        if (d == null || !d.getAsJsonArray("classIds").contains(klass.get("classId"))) {
            throw new BackendServer.ApiError(500, "动态不存在或已删除");
        }
        return d;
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
