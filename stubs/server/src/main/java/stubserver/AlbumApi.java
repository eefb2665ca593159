/*
 * Backend stand-in: the class album and the cloud collection. The album is made of the pictures and
 * videos of the class's posts ("dynamics"), grouped by the month they were posted; what a relative
 * saves to the cloud is kept in "collections" ({relativeId, resourceId, dynamicId, createTime}) and
 * grouped by the month it was saved.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AlbumApi {
    static void register(BackendServer s) {
        s.on("GET", "work/album/relative/classAlbum", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject d : FeedApi.newestOfClass(c)) {
                for (JsonElement r : d.getAsJsonArray("resourceVos")) {
                    JsonObject item = item(c, r.getAsJsonObject(), d, Store.str(d, "createTime"));
                    if (Store.str(item, "resourceType").equals(c.q("resourceType")) && inMonth(item, c.q("queryTime"))) items.add(item);
                }
            }
            return months(Store.page(items, c.q("pageSize"), c.q("pageNum")));
        });
        s.on("GET", "work/album/relative/cloudAlbum", c -> {
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> mine = c.store.all("collections", "relativeId", Store.str(c.me(), "relativeId"));
            for (JsonObject saved : Store.newestFirst(mine, "createTime")) {
                JsonObject d = c.store.find("dynamics", "dynamicId", Store.str(saved, "dynamicId"));
                if (d == null || resource(d, Store.str(saved, "resourceId")) == null) continue; // withdrawn by the teacher
                JsonObject item = item(c, resource(d, Store.str(saved, "resourceId")), d, Store.str(saved, "createTime"));
                if (inMonth(item, c.q("queryTime"))) items.add(item);
            }
            return months(Store.page(items, c.q("pageSize"), c.q("pageNum")));
        });
        s.on("POST", "work/album/relative/collect", c -> {
            // The resource is found by its id among the class's posts: the album sends the dynamicId of
            // the month's first post with every item of that month.
            JsonObject d = null;
            for (JsonObject post : FeedApi.newestOfClass(c)) {
                if (resource(post, c.b("resourceId")) != null) d = post;
            }
            if (d == null) throw new ApiError(500, "资源不存在");
            if (collected(c, c.b("resourceId")) != null) throw new ApiError(500, "已经收藏过了");
            JsonObject saved = new JsonObject();
            saved.addProperty("relativeId", Store.str(c.me(), "relativeId"));
            saved.addProperty("resourceId", c.b("resourceId"));
            saved.addProperty("dynamicId", Store.str(d, "dynamicId"));
            saved.addProperty("createTime", Store.now());
            c.store.list("collections").add(saved);
            return null;
        });
        s.on("DELETE", "work/album/relative/cancelCollect", c -> {
            JsonObject saved = collected(c, c.b("resourceId"));
            if (saved == null) throw new ApiError(500, "没有收藏这个资源");
            c.store.remove("collections", saved);
            return null;
        });
    }

    private static JsonObject collected(Call c, String resourceId) {
        for (JsonObject saved : c.store.all("collections", "relativeId", Store.str(c.me(), "relativeId"))) {
            if (Store.str(saved, "resourceId").equals(resourceId)) return saved;
        }
        return null;
    }

    private static JsonObject resource(JsonObject dynamic, String resourceId) {
        for (JsonElement r : dynamic.getAsJsonArray("resourceVos")) {
            if (Store.str(r.getAsJsonObject(), "resourceId").equals(resourceId)) return r.getAsJsonObject();
        }
        return null;
    }

    /** An album item: the resource, its post, its month and whether this relative saved it ("1"/"0"). */
    private static JsonObject item(Call c, JsonObject resource, JsonObject dynamic, String time) {
        JsonObject item = Store.pick(resource, "resourceId", "resourceType", "url", "coverUrl");
        item.addProperty("resourceId", Store.str(resource, "resourceId"));
        item.addProperty("isCollect", collected(c, Store.str(resource, "resourceId")) != null ? "1" : "0");
        item.addProperty("dynamicId", Store.str(dynamic, "dynamicId"));
        item.addProperty("month", time.substring(0, 7));
        return item;
    }

    private static boolean inMonth(JsonObject item, String month) {
        return month == null || month.isEmpty() || month.equals(Store.str(item, "month"));
    }

    /** Items grouped by month, in their order: [{dateTime "yyyy-MM", resourceVo: [...]}]. */
    private static List<JsonObject> months(List<JsonObject> items) {
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonObject item : items) {
            JsonObject month = months.computeIfAbsent(Store.str(item, "month"), m -> {
                JsonObject group = new JsonObject();
                group.addProperty("dateTime", m);
                group.add("resourceVo", new com.google.gson.JsonArray());
                return group;
            });
            month.getAsJsonArray("resourceVo").add(item);
        }
        return new ArrayList<>(months.values());
    }
}
