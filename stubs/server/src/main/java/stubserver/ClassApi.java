/*
 * Backend stand-in: joining a class, the application and its result, leaving, my schools, campus details.
 * An application is a "classLinks" item (status "2" under review); the teacher's decision comes through
 * the stand-in's own admin call (PUT admin/classLink/audit {id, status "1"/"3"/"4", remark}).
 */
package stubserver;

import com.google.gson.JsonObject;
import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.List;

final class ClassApi {
    static void register(BackendServer s) {
        s.on("GET", "class/relative/campusInfo", c -> {
            c.me();
            JsonObject klass = classByCode(c.store, c.q("invitationCode"));
            JsonObject data = Store.pick(campus(c.store, klass), "campusNum", "campusName", "address", "description");
            data.add("gradeName", klass.get("gradeName"));
            data.add("className", klass.get("className"));
            return data;
        });
        s.on("POST", "class/relative/submit", ClassApi::submit);
        s.on("GET", "class/relative/inAudit", c -> {
            JsonObject link = myLink(c, c.q("id"));
            JsonObject klass = c.store.find("classes", "classId", Store.str(link, "classId"));
            JsonObject campus = campus(c.store, klass);
            JsonObject child = c.store.find("children", "childId", Store.str(link, "childId"));
            JsonObject data = Store.pick(child, "childName", "englishName", "sex");
            data.addProperty("birthday", Store.str(child, "birthday") == null ? null : Store.str(child, "birthday") + " 00:00:00");
            data.add("campusName", campus.get("campusName"));
            data.add("logUrl", campus.get("logoUrl"));
            data.add("address", campus.get("address"));
            data.add("gradeName", klass.get("gradeName"));
            data.add("className", klass.get("className"));
            data.add("status", link.get("status"));
            data.add("remark", link.get("remark"));
            return data;
        });
        s.on("GET", "class/relative/revoke", c -> {
            JsonObject link = myLink(c, c.q("id"));
            if (enrolled(link)) throw new ApiError(500, "申请已通过，无法撤销");
            c.store.remove("classLinks", link);
            return null;
        });
        s.on("DELETE", "class/relative/removeClass", c -> {
            JsonObject me = c.me();
            JsonObject child = SchoolApi.defaultChild(c.store, me);
            JsonObject link = child == null ? null : SchoolApi.defaultLink(c.store, me, child);
            if (link == null || !enrolled(link)) throw new ApiError(500, "宝贝还没有加入班级");
            JsonObject relation = SchoolApi.relation(c.store, Store.str(me, "relativeId"), Store.str(child, "childId"));
            if (!"1".equals(Store.str(relation, "contactType"))) throw new ApiError(500, "只有第一联系人可以退出班级");
            c.store.remove("classLinks", link);
            return null;
        });
        s.on("GET", "account/relative/childCampusList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : c.store.all("relations", "relativeId", Store.str(c.me(), "relativeId"))) {
                JsonObject child = c.store.find("children", "childId", Store.str(r, "childId"));
                for (JsonObject link : c.store.all("classLinks", "childId", Store.str(r, "childId"))) rows.add(row(c, link, child));
            }
            return rows;
        });
        s.on("GET", "account/relative/childCampusDetails", c -> {
            c.me();
            JsonObject klass = c.store.find("classes", "classId", c.q("classId"));
            if (klass == null) throw new ApiError(500, "班级不存在");
            return Store.pick(campus(c.store, klass), "campusName", "campusNum", "address", "description", "realPictureVo");
        });
        // The teacher's side: approves ("1"/"3") or rejects ("4" with a remark) an application.
        s.on("PUT", "admin/classLink/audit", c -> {
            JsonObject link = c.store.find("classLinks", "id", c.b("id"));
            if (link == null) throw new ApiError(500, "申请不存在");
            link.addProperty("status", c.b("status"));
            link.addProperty("remark", c.b("remark"));
            link.addProperty("auditTime", Store.now());
            link.remove("readBy");
            return null;
        });
    }

    private static Object submit(Call c) {
        JsonObject me = c.me();
        String relativeId = Store.str(me, "relativeId");
        JsonObject klass = classByCode(c.store, c.b("invitationCode"));
        String childId = c.b("childId");
        if (childId == null || SchoolApi.relation(c.store, relativeId, childId) == null) throw new ApiError(500, "请先添加宝贝");
        for (JsonObject link : c.store.all("classLinks", "childId", childId)) {
            if (!klass.get("classId").equals(link.get("classId")) || "4".equals(Store.str(link, "status"))) continue;
            JsonObject applicant = c.store.find("accounts", "relativeId", Store.str(link, "applicantId"));
            if (applicant == null || relativeId.equals(Store.str(applicant, "relativeId"))) throw new ApiError(500, "请勿重复提交");
            String name = Store.str(applicant, "relativeName");
            throw new ApiError(502, name != null ? name : Store.str(applicant, "nickName"));
        }
        JsonObject link = new JsonObject();
        link.addProperty("id", c.store.nextId());
        link.addProperty("childId", childId);
        link.add("classId", klass.get("classId"));
        link.addProperty("status", "2");
        link.add("remark", null);
        link.addProperty("applicantId", relativeId);
        link.addProperty("createTime", Store.now());
        c.store.list("classLinks").add(link);
        ChildApi.choose(c.store, relativeId, childId, Store.str(link, "id"));
        return null;
    }

    static boolean enrolled(JsonObject link) {
        return "1".equals(Store.str(link, "status")) || "3".equals(Store.str(link, "status"));
    }

    private static JsonObject classByCode(Store store, String code) {
        JsonObject klass = code == null ? null : store.find("classes", "invitationCode", code.trim());
        if (klass == null) throw new ApiError(500, "邀请码无效，请核对后重新输入");
        return klass;
    }

    static JsonObject campus(Store store, JsonObject klass) {
        return store.find("campuses", "campusId", Store.str(klass, "campusId"));
    }

    /** An application of one of the relative's children. */
    private static JsonObject myLink(Call c, String id) {
        JsonObject link = c.store.find("classLinks", "id", id);
        if (link == null || SchoolApi.relation(c.store, Store.str(c.me(), "relativeId"), Store.str(link, "childId")) == null) {
            throw new ApiError(500, "申请不存在");
        }
        return link;
    }

    /** A class link as the school lists show it, with the caller's unread totals of an enrolled class. */
    static JsonObject row(Call c, JsonObject link, JsonObject child) {
        JsonObject klass = c.store.find("classes", "classId", Store.str(link, "classId"));
        JsonObject campus = campus(c.store, klass);
        JsonObject row = Store.pick(link, "id", "classId", "status");
        row.add("campusId", klass.get("campusId"));
        row.add("gradeId", klass.get("gradeId"));
        row.add("gradeName", klass.get("gradeName"));
        row.add("className", klass.get("className"));
        row.add("classStatus", klass.get("classStatus"));
        row.add("campusName", campus.get("campusName"));
        row.add("logoUrl", campus.get("logoUrl"));
        row.add("childName", child.get("childName"));
        int[] totals = enrolled(link) ? MessageApi.totals(c.store, c.me(), Store.str(link, "classId"), Store.str(child, "childId")) : new int[2];
        row.addProperty("messageTotalNumber", String.valueOf(totals[0]));
        row.addProperty("messageTotalPoint", String.valueOf(totals[1]));
        return row;
    }
}
