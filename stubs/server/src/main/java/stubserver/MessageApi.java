/*
 * Backend stand-in: the red dots. Each readable item carries "readBy" (the relatives who opened it);
 * a module's count is the number of its items for the current child's class that this relative has not
 * read. "8" sums the campus modules, "9" is the feed, "12" asks the app to reload the default school
 * once its class application has been decided.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class MessageApi {
    /** Module type and the list its items are kept in. */
    private static final String[][] MODULES = {{"1", "leaves"}, {"2", "pickups"}, {"3", "tasks"}, {"4", "measurements"},
            {"5", "classNotices"}, {"6", "leaderNotices"}, {"7", "attendance"}};

    static void register(BackendServer s) {
        s.on("GET", "work/message/relative/getMessage", c -> {
            JsonObject me = c.me();
            List<JsonObject> beans = new ArrayList<>();
            JsonObject child = SchoolApi.defaultChild(c.store, me);
            JsonObject link = child == null ? null : SchoolApi.defaultLink(c.store, me, child);
            String status = Store.str(link, "status");
            if (link != null && !"2".equals(status) && !readBy(link).contains(new JsonPrimitive(Store.str(me, "relativeId")))) {
                readBy(link).add(Store.str(me, "relativeId"));
                beans.add(bean("12", 1));
            }
            if (!"1".equals(status) && !"3".equals(status)) return beans;
            String classId = Store.str(link, "classId");
            String childId = Store.str(child, "childId");
            int campus = 0;
            for (String[] module : MODULES) {
                int n = unread(c.store, module[1], me, classId, childId);
                campus += n;
                beans.add(bean(module[0], n));
            }
            beans.add(bean("8", campus));
            beans.add(bean("9", unread(c.store, "dynamics", me, classId, childId)));
            return beans;
        });
    }

    /** A class's unread items for this relative: the numbered campus modules, and the feed's dot. */
    static int[] totals(Store store, JsonObject me, String classId, String childId) {
        int campus = 0;
        for (String[] module : MODULES) campus += unread(store, module[1], me, classId, childId);
        return new int[]{campus, unread(store, "dynamics", me, classId, childId)};
    }

    static JsonArray readBy(JsonObject item) {
        if (!item.has("readBy")) item.add("readBy", new JsonArray());
        return item.getAsJsonArray("readBy");
    }

    /** Marks an item as opened by this relative. */
    static void markRead(JsonObject item, JsonObject me) {
        JsonPrimitive id = new JsonPrimitive(Store.str(me, "relativeId"));
        if (!readBy(item).contains(id)) readBy(item).add(id);
    }

    static boolean isRead(JsonObject item, JsonObject me) {
        return readBy(item).contains(new JsonPrimitive(Store.str(me, "relativeId")));
    }

    /** Items of the class (classId or classIds) or of the child (childId) that this relative has not opened. */
    private static int unread(Store store, String list, JsonObject me, String classId, String childId) {
        int n = 0;
        for (JsonObject item : store.all(list, null, null)) {
            boolean mine = classId.equals(Store.str(item, "classId")) || childId.equals(Store.str(item, "childId"))
                    || item.has("classIds") && item.getAsJsonArray("classIds").contains(new JsonPrimitive(classId));
            if (mine && !isRead(item, me)) n++;
        }
        return n;
    }

    private static JsonObject bean(String type, int num) {
        JsonObject bean = new JsonObject();
        bean.addProperty("modelType", type);
        bean.addProperty("isShowNum", true);
        bean.addProperty("num", num);
        return bean;
    }
}
