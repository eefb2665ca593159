/*
 * Backend stand-in: class notices, the principal's notices, campus news and banners. All of them come
 * from the data file (the school and the teachers post them): class notices carry their "classId", the
 * principal's notices the "classIds" they go to, news and banners their "campusId". Opening one, or
 * confirming a principal's pop-up, records the relative in its "readBy" (see MessageApi).
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.List;

final class NoticeApi {
    static void register(BackendServer s) {
        s.on("GET", "notice/classNotice/relative/list", c -> {
            String classId = Store.str(SchoolApi.enrolledClass(c.store, c.me()), "classId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : newest(c.store.all("classNotices", "classId", classId), "createTime")) {
                if (c.q("status") == null || c.q("status").equals(Store.str(n, "status"))) list.add(n);
            }
            return items(Store.page(list, c.q("pageSize"), c.q("pageNum")), c.me(), "noticeId", "title", "status", "createTime");
        });
        s.on("GET", "notice/classNotice/relative", c -> {
            JsonObject n = mine(c, "classNotices", "noticeId", c.q("noticeId"));
            return Store.pick(n, "noticeId", "title", "postName", "startTime", "endTime", "status", "createTime",
                    "context", "urls", "auditName", "auditTime", "remark");
        });
        s.on("GET", "notice/leaderNotice/relative/popup", c -> {
            List<JsonObject> unread = new ArrayList<>();
            for (JsonObject n : newest(leaderNotices(c), "postTime")) {
                if (!MessageApi.isRead(n, c.me())) unread.add(n);
            }
            return items(unread, c.me(), "noticeId", "title", "context", "postTime");
        });
        s.on("GET", "notice/leaderNotice/relative/list", c -> items(
                Store.page(newest(leaderNotices(c), "postTime"), c.q("pageSize"), c.q("pageNum")), c.me(),
                "noticeId", "title", "context", "postTime"));
        s.on("GET", "notice/leaderNotice/relative", c -> {
            JsonObject data = Store.pick(mine(c, "leaderNotices", "noticeId", c.q("noticeId")), "url", "title", "context", "postTime");
            data.addProperty("simpleCampusName", Store.str(campus(c), "simpleCampusName"));
            return data;
        });
        s.on("POST", "notice/leaderNotice/relative/noticeRecord", c -> {
            mine(c, "leaderNotices", "noticeId", c.b("noticeId"));
            return null;
        });
        s.on("GET", "notice/campusNews/relative/list", c -> items(
                Store.page(newest(c.store.all("campusNews", "campusId", Store.str(campus(c), "campusId")), "postTime"),
                        c.q("pageSize"), c.q("pageNum")), c.me(), "newsId", "title", "postTime", "coverUrl"));
        s.on("GET", "notice/campusNews/relative", c -> {
            JsonObject data = Store.pick(mine(c, "campusNews", "newsId", c.q("newsId")), "coverUrl", "title", "context",
                    "postTime", "newsType", "url");
            data.addProperty("simpleCampusName", Store.str(campus(c), "simpleCampusName"));
            return data;
        });
        s.on("GET", "notice/banner/relative/list", c -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject b : c.store.all("banners", "campusId", Store.str(campus(c), "campusId"))) {
                banners.add(Store.pick(b, "bannerId", "coverUrl", "bannerOrder", "bannerType"));
            }
            banners.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "bannerOrder")), Integer.parseInt(Store.str(b, "bannerOrder"))));
            return banners;
        });
        s.on("GET", "notice/banner/relative", c -> {
            JsonObject data = Store.pick(mine(c, "banners", "bannerId", c.q("bannerId")), "bannerId", "coverUrl", "bannerOrder",
                    "bannerType", "title", "postTime", "context", "url");
            data.addProperty("simpleCampusName", Store.str(campus(c), "simpleCampusName"));
            return data;
        });
    }

    /** The campus of the current child's class. */
    static JsonObject campus(Call c) {
        return c.store.find("campuses", "campusId", Store.str(SchoolApi.enrolledClass(c.store, c.me()), "campusId"));
    }

    private static List<JsonObject> leaderNotices(Call c) {
        JsonPrimitive classId = new JsonPrimitive(Store.str(SchoolApi.enrolledClass(c.store, c.me()), "classId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : c.store.all("leaderNotices", null, null)) {
            if (n.getAsJsonArray("classIds").contains(classId)) list.add(n);
        }
        return list;
    }

    /** An item this relative may see, marked as read by it; a 500 reply when there is none. */
    private static JsonObject mine(Call c, String list, String idField, String id) {
        JsonObject item = c.store.find(list, idField, id);
        boolean visible = item != null && switch (list) {
            case "classNotices" -> Store.str(item, "classId").equals(Store.str(SchoolApi.enrolledClass(c.store, c.me()), "classId"));
            case "leaderNotices" -> leaderNotices(c).contains(item);
            default -> Store.str(item, "campusId").equals(Store.str(campus(c), "campusId"));
        };
        if (!visible) throw new ApiError(500, "内容不存在或已撤回");
        MessageApi.markRead(item, c.me());
        return item;
    }

    private static List<JsonObject> newest(List<JsonObject> items, String timeField) {
        items.sort((a, b) -> Store.str(b, timeField).compareTo(Store.str(a, timeField)));
        return items;
    }

    /** List rows with whether this relative has opened each ("isRead" "1"/"0", "read"). */
    private static List<JsonObject> items(List<JsonObject> items, JsonObject me, String... fields) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject row = Store.pick(item, fields);
            boolean read = MessageApi.isRead(item, me);
            row.addProperty("isRead", read ? "1" : "0");
            row.addProperty("read", read);
            rows.add(row);
        }
        return rows;
    }
}
