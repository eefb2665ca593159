/*
 * Backend stand-in: the family group (亲友团) of the relative's current child. Its members are the child's
 * "relations". A member added by phone gets an account (fromSource "2") when the number has none; the
 * member is pending (status "0") until that account logs in after the invitation ("invitedTime"), and
 * has expired (status "2") when the last login is more than 30 days old. The caller is listed last.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Call;

import java.text.SimpleDateFormat;
import java.util.Date;

final class FamilyApi {
    static void register(BackendServer s) {
        s.on("GET", "account/relativeGroup/list", FamilyApi::list);
        s.on("POST", "account/relativeGroup", FamilyApi::add);
        s.on("DELETE", "account/relativeGroup/revoke", c -> {
            JsonObject relation = member(c, c.q("relativeId"));
            if (!"0".equals(status(c.store, relation))) throw new ApiError(500, "该成员已登录，无法撤销");
            c.store.remove("relations", relation);
            JsonObject account = c.store.find("accounts", "relativeId", c.q("relativeId"));
            if (Store.str(account, "lastLoginTime") == null && c.store.all("relations", "relativeId", c.q("relativeId")).isEmpty()) {
                c.store.remove("accounts", account);
            }
            return null;
        });
        s.on("DELETE", "account/relativeGroup/removeGroup", c -> {
            String me = Store.str(c.me(), "relativeId");
            JsonObject mine = member(c, me);
            boolean admin = "1".equals(Store.str(mine, "isAdmin"));
            if ("1".equals(c.b("removeGroupType"))) {
                if (admin) throw new ApiError(500, "管理员不能退出亲友团");
                c.store.remove("relations", mine);
            } else {
                if (!admin) throw new ApiError(500, "只有管理员可以删除亲友团成员");
                if (me.equals(c.b("relativeId"))) throw new ApiError(500, "不能删除自己");
                c.store.remove("relations", member(c, c.b("relativeId")));
            }
            return null;
        });
    }

    private static Object list(Call c) {
        JsonObject me = c.me();
        JsonObject child = SchoolApi.defaultChild(c.store, me);
        if (child == null) return null;
        JsonArray members = new JsonArray();
        JsonObject self = null;
        for (JsonObject r : c.store.all("relations", "childId", Store.str(child, "childId"))) {
            JsonObject account = c.store.find("accounts", "relativeId", Store.str(r, "relativeId"));
            JsonObject item = Store.pick(account, "relativeId", "phoneNumber", "lastLoginTime", "avatarUrl");
            item.addProperty("groupId", Store.str(child, "childId"));
            item.add("contactTitle", r.get("contactTitle"));
            // Whoever asks is using the app right now.
            item.addProperty("status", account == me ? "1" : status(c.store, r));
            if (account == me) self = item;
            else members.add(item);
        }
        members.add(self);
        return members;
    }

    private static Object add(Call c) {
        String phone = c.b("phoneNumber");
        String title = c.b("contactTitle");
        if (phone == null || !phone.matches("1[3-9][0-9]{9}")) throw new ApiError(500, "手机号格式不正确");
        if (title == null || !title.matches("[1-9]|1[0-9]|2[0-2]")) throw new ApiError(500, "请选择与宝贝的关系");
        JsonObject child = SchoolApi.defaultChild(c.store, c.me());
        if (child == null) throw new ApiError(500, "当前没有宝贝");
        JsonObject account = c.store.find("accounts", "phoneNumber", phone);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("relativeId", c.store.nextId());
            account.addProperty("phoneNumber", phone);
            account.addProperty("fromSource", "2");
            c.store.list("accounts").add(account);
        }
        String childId = Store.str(child, "childId");
        JsonObject relation = SchoolApi.relation(c.store, Store.str(account, "relativeId"), childId);
        if (relation == null) {
            relation = new JsonObject();
            relation.addProperty("relativeId", Store.str(account, "relativeId"));
            relation.addProperty("childId", childId);
            relation.addProperty("contactType", "2");
            relation.addProperty("isAdmin", "0");
            c.store.list("relations").add(relation);
        } else if (account == c.me() || "1".equals(status(c.store, relation))) {
            throw new ApiError(500, "该手机号已在亲友团中");
        }
        // A new invitation, or an expired or pending member invited again.
        relation.addProperty("contactTitle", title);
        relation.addProperty("invitedTime", Store.now());
        return null;
    }

    /** The member's relation to the caller's current child, or a 500 reply. */
    private static JsonObject member(Call c, String relativeId) {
        JsonObject child = SchoolApi.defaultChild(c.store, c.me());
        JsonObject relation = child == null || relativeId == null ? null
                : SchoolApi.relation(c.store, relativeId, Store.str(child, "childId"));
        if (relation == null) throw new ApiError(500, "该成员不在亲友团中");
        return relation;
    }

    /** "0" not logged in since invited, "2" last login more than 30 days ago, else "1". */
    static String status(Store store, JsonObject relation) {
        JsonObject account = store.find("accounts", "relativeId", Store.str(relation, "relativeId"));
        String last = Store.str(account, "lastLoginTime");
        String invited = Store.str(relation, "invitedTime");
        if (last == null || invited != null && last.compareTo(invited) < 0) return "0";
        String expiry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 30L * 86_400_000));
        return last.compareTo(expiry) < 0 ? "2" : "1";
    }
}
