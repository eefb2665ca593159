/*
 * Backend stand-in: children and the profile: adding, editing, listing, switching and deleting children.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.BackendServer.ApiError;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ChildApi {
    static void register(BackendServer s) {
        s.on("POST", "class/relative/addChild", c -> {
            String relativeId = Store.str(c.me(), "relativeId");
            for (String required : new String[]{"childName", "sex", "birthday", "contactTitle"}) {
                if (c.b(required) == null || c.b(required).isEmpty()) throw new ApiError(500, "请填写宝贝完整信息");
            }
            JsonObject child = Store.pick(c.body, SchoolApi.CHILD_FIELDS);
            child.addProperty("childId", c.store.nextId());
            c.store.list("children").add(child);
            JsonObject relation = new JsonObject();
            relation.addProperty("relativeId", relativeId);
            relation.add("childId", child.get("childId"));
            relation.addProperty("contactTitle", c.b("contactTitle"));
            relation.addProperty("contactType", "1");
            relation.addProperty("isAdmin", "1");
            relation.addProperty("status", "1");
            c.store.list("relations").add(relation);
            choose(c.store, relativeId, Store.str(child, "childId"), null);
            return null;
        });
        s.on("PUT", "account/relative/editChild", c -> {
            JsonObject me = c.me();
            JsonObject child = SchoolApi.defaultChild(c.store, me);
            if (child == null) throw new ApiError(500, "当前没有宝贝");
            for (String key : c.body.keySet()) {
                if (key.equals("contactTitle")) {
                    SchoolApi.relation(c.store, Store.str(me, "relativeId"), Store.str(child, "childId")).add(key, c.body.get(key));
                } else if (Arrays.asList(SchoolApi.CHILD_FIELDS).contains(key)) {
                    child.add(key, c.body.get(key));
                }
            }
            return null;
        });
        s.on("DELETE", "account/relative/removeChild", c -> {
            String childId = c.q("childId");
            JsonObject relation = SchoolApi.relation(c.store, Store.str(c.me(), "relativeId"), String.valueOf(childId));
            if (relation == null || !"1".equals(Store.str(relation, "isAdmin"))) throw new ApiError(500, "没有删除该宝贝的权限");
            for (JsonObject link : c.store.all("classLinks", "childId", childId)) {
                if (ClassApi.enrolled(link)) throw new ApiError(500, "宝贝已加入班级，请先退出班级");
            }
            for (JsonObject r : c.store.all("relations", "childId", childId)) c.store.remove("relations", r);
            for (JsonObject link : c.store.all("classLinks", "childId", childId)) c.store.remove("classLinks", link);
            c.store.remove("children", c.store.find("children", "childId", childId));
            return null;
        });
        s.on("GET", "class/relative/list", c -> {
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject r : c.store.all("relations", "relativeId", Store.str(c.me(), "relativeId"))) {
                JsonObject child = c.store.find("children", "childId", Store.str(r, "childId"));
                JsonObject item = Store.pick(child, "childId", "childName", "englishName", "sex", "idCard", "birthday", "avatarUrl");
                Period age = Period.between(LocalDate.parse(Store.str(child, "birthday")), LocalDate.now());
                item.addProperty("childAge", age.getYears() * 12 + age.getMonths());
                item.add("isAdmin", r.get("isAdmin"));
                JsonArray classes = new JsonArray();
                for (JsonObject link : c.store.all("classLinks", "childId", Store.str(child, "childId"))) {
                    classes.add(ClassApi.row(c, link, child));
                }
                item.add("childClassVos", classes);
                children.add(item);
            }
            return children;
        });
        s.on("PUT", "class/relative/changeClass", c -> {
            String relativeId = Store.str(c.me(), "relativeId");
            if (SchoolApi.relation(c.store, relativeId, String.valueOf(c.b("childId"))) == null) throw new ApiError(500, "宝贝不存在");
            JsonObject link = c.store.find("classLinks", "id", c.b("id"));
            if (link != null && !c.b("childId").equals(Store.str(link, "childId"))) throw new ApiError(500, "班级不存在");
            choose(c.store, relativeId, c.b("childId"), link == null ? null : Store.str(link, "id"));
            return null;
        });
    }

    /** Remembers the relative's current child and class link (the link null: the child's newest). */
    static void choose(Store store, String relativeId, String childId, String linkId) {
        JsonObject chosen = store.find("defaults", "relativeId", relativeId);
        if (chosen == null) {
            chosen = new JsonObject();
            chosen.addProperty("relativeId", relativeId);
            store.list("defaults").add(chosen);
        }
        chosen.addProperty("childId", childId);
        chosen.addProperty("linkId", linkId);
    }
}
