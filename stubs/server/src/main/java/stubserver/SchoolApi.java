/*
 * Backend stand-in: a relative's children and their classes. Children are linked to relatives through
 * "relations" (contactTitle, contactType "1" main guardian, isAdmin), to classes through "classLinks"
 * (an application: status "2" under review, "1"/"3" enrolled, "4" rejected); "defaults" remembers each
 * relative's current child and class link. Campuses and classes come from the data file.
 */
package stubserver;

import com.google.gson.JsonObject;
import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Call;

import java.util.List;

final class SchoolApi {
    static final String[] CHILD_FIELDS = {"avatarUrl", "childName", "englishName", "sex", "birthday", "currentAddress",
            "idCard", "domicileAddress", "nativeAddress", "country", "nation", "bloodType", "physicalState",
            "sufferedDisease", "foodAllergy", "drugAllergy", "vaccinatedComplete", "remark"};

    static void register(BackendServer s) {
        s.on("GET", "class/relative/defaultChild", c -> defaultSchool(c.store, c.me()));
        s.on("GET", "account/relative/childInfo", c -> {
            JsonObject child = defaultChild(c.store, c.me());
            if (child == null) return null;
            JsonObject data = Store.pick(child, CHILD_FIELDS);
            JsonObject relation = relation(c.store, Store.str(c.me(), "relativeId"), Store.str(child, "childId"));
            data.add("contactTitle", relation.get("contactTitle"));
            // The first contact is the child's main guardian.
            JsonObject first = null;
            for (JsonObject r : c.store.all("relations", "childId", Store.str(child, "childId"))) {
                if ("1".equals(Store.str(r, "contactType"))) first = r;
            }
            JsonObject firstAccount = first == null ? null : c.store.find("accounts", "relativeId", Store.str(first, "relativeId"));
            data.addProperty("firstContactTitle", Store.str(first, "contactTitle"));
            data.addProperty("firstContactPhoneNumber", Store.str(firstAccount, "phoneNumber"));
            return data;
        });
    }

    static JsonObject relation(Store store, String relativeId, String childId) {
        for (JsonObject r : store.all("relations", "relativeId", relativeId)) {
            if (childId.equals(Store.str(r, "childId"))) return r;
        }
        return null;
    }

    /** The relative's current child: the one remembered in "defaults", else the first one linked. */
    static JsonObject defaultChild(Store store, JsonObject account) {
        String relativeId = Store.str(account, "relativeId");
        JsonObject chosen = store.find("defaults", "relativeId", relativeId);
        String childId = Store.str(chosen, "childId");
        if (childId == null || relation(store, relativeId, childId) == null) {
            List<JsonObject> mine = store.all("relations", "relativeId", relativeId);
            childId = mine.isEmpty() ? null : Store.str(mine.get(0), "childId");
        }
        return childId == null ? null : store.find("children", "childId", childId);
    }

    /** The current class link of the relative's current child: the remembered one, else the newest. */
    static JsonObject defaultLink(Store store, JsonObject account, JsonObject child) {
        String childId = Store.str(child, "childId");
        JsonObject chosen = store.find("defaults", "relativeId", Store.str(account, "relativeId"));
        JsonObject link = store.find("classLinks", "id", Store.str(chosen, "linkId"));
        if (link != null && childId.equals(Store.str(link, "childId"))) return link;
        List<JsonObject> links = store.all("classLinks", "childId", childId);
        return links.isEmpty() ? null : links.get(links.size() - 1);
    }

    /** The class of the relative's current child when it is enrolled there (status 1 or 3), else a 500 reply. */
    static JsonObject enrolledClass(Store store, JsonObject account) {
        JsonObject child = defaultChild(store, account);
        JsonObject link = child == null ? null : defaultLink(store, account, child);
        if (link == null || !("1".equals(Store.str(link, "status")) || "3".equals(Store.str(link, "status")))) {
            throw new ApiError(500, "宝贝还没有加入班级");
        }
        return store.find("classes", "classId", Store.str(link, "classId"));
    }

    static JsonObject defaultSchool(Store store, JsonObject account) {
        JsonObject child = defaultChild(store, account);
        if (child == null) return null;
        JsonObject link = defaultLink(store, account, child);
        JsonObject klass = link == null ? null : store.find("classes", "classId", Store.str(link, "classId"));
        JsonObject campus = klass == null ? null : store.find("campuses", "campusId", Store.str(klass, "campusId"));
        JsonObject data = Store.pick(child, "childId", "childName", "avatarUrl", "birthday", "idCard", "englishName", "sex");
        data.addProperty("id", Store.str(link, "id"));
        data.addProperty("status", Store.str(link, "status"));
        data.addProperty("classId", Store.str(klass, "classId"));
        data.addProperty("className", Store.str(klass, "className"));
        data.addProperty("gradeName", Store.str(klass, "gradeName"));
        data.addProperty("campusId", Store.str(campus, "campusId"));
        data.addProperty("campusName", Store.str(campus, "campusName"));
        data.addProperty("simpleCampusName", Store.str(campus, "simpleCampusName"));
        JsonObject relation = relation(store, Store.str(account, "relativeId"), Store.str(child, "childId"));
        data.add("contactType", relation.get("contactType"));
        data.add("contactTitle", relation.get("contactTitle"));
        data.add("isAdmin", relation.get("isAdmin"));
        return data;
    }
}
