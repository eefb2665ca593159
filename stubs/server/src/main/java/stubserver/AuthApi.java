/*
 * Backend stand-in: login (password, SMS, WeChat, new device), codes and captchas, logout, password
 * reset and change, phone change, closing the account, the account's profile and the app version.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Call;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

final class AuthApi {
    private static final String[] PROFILE = {"relativeName", "nickName", "phoneNumber", "birthday", "highestDegree",
            "avatarUrl", "idCard", "workCompany", "post", "remark"};

    static void register(BackendServer s) {
        s.on("POST", "auth/app-relative/login", AuthApi::login);
        s.on("DELETE", "auth/app-relative/logout", c -> {
            c.me();
            c.store.tokens.remove(c.token());
            return null;
        });
        s.on("GET", "account/relative/code", AuthApi::sendCode);
        s.on("GET", "account/relative/validate", c -> {
            if (!c.store.useSms(c.q("phoneNumber"), c.q("type"), c.q("code"))) throw new ApiError(500, "验证码错误");
            c.store.validated.put(c.q("phoneNumber") + "|" + c.q("type"), true);
            return null;
        });
        s.on("GET", "code/image", AuthApi::captcha);
        s.on("GET", "validate/image", c -> {
            String code = c.store.captchas.remove(c.q("uuid"));
            if (code == null || !code.equalsIgnoreCase(c.q("code"))) throw new ApiError(500, "验证码错误");
            return null;
        });
        s.on("POST", "auth/app-relative/verify", AuthApi::wechat);
        s.on("POST", "auth/app-relative/changeDevice", c -> {
            JsonObject account = c.store.find("accounts", "phoneNumber", c.b("phoneNumber"));
            if (account == null || !c.store.useSms(c.b("phoneNumber"), "5", c.b("code"))) throw new ApiError(500, "验证码错误");
            devices(account).add(c.b("macAddress"));
            JsonObject data = Store.pick(account, "relativeId", "fromSource");
            data.addProperty("accessToken", c.store.newToken(Store.str(account, "relativeId")));
            return data;
        });
        s.on("PUT", "account/relative/resetPwd", c -> {
            JsonObject account = c.store.find("accounts", "phoneNumber", c.b("phoneNumber"));
            if (account == null || c.store.validated.remove(c.b("phoneNumber") + "|2") == null) {
                throw new ApiError(500, "请先验证手机号");
            }
            account.addProperty("passwordHash", c.b("password"));
            return null;
        });
        s.on("PUT", "account/relative/updatePwd", c -> {
            JsonObject account = c.me();
            if (!c.b("oldPassword").equals(Store.str(account, "passwordHash"))) throw new ApiError(500, "原密码错误");
            account.addProperty("passwordHash", c.b("newPassword"));
            return null;
        });
        s.on("PUT", "account/relative/changePhoneNumber", c -> {
            JsonObject account = c.me();
            if (!c.store.useSms(c.b("phoneNumber"), "1", c.b("code"))) throw new ApiError(500, "验证码错误");
            account.addProperty("phoneNumber", c.b("phoneNumber"));
            return null;
        });
        s.on("DELETE", "auth/app-relative/delete", AuthApi::closeAccount);
        s.on("GET", "account/relative", c -> Store.pick(c.me(), PROFILE));
        s.on("PUT", "account/relative", c -> {
            JsonObject account = c.me();
            for (String key : c.body.keySet()) {
                if (!key.equals("phoneNumber") && java.util.Arrays.asList(PROFILE).contains(key)) account.add(key, c.body.get(key));
            }
            return null;
        });
        s.on("GET", "notice/appVersion", c -> {
            JsonObject latest = null;
            for (JsonObject v : c.store.all("appVersions", "appType", c.q("appType"))) latest = v;
            return latest;
        });
    }

    private static Object login(Call c) {
        String phone = c.b("phoneNumber");
        JsonObject account = c.store.find("accounts", "phoneNumber", phone);
        if ("1".equals(c.b("loginType"))) {
            if (account == null) throw new ApiError(500, "该手机号未注册");
            if (!String.valueOf(c.b("password")).equals(Store.str(account, "passwordHash"))) {
                throw new ApiError(500, "账号或密码错误");
            }
        } else {
            if (!c.store.useSms(phone, "3", c.b("code"))) throw new ApiError(500, "验证码错误");
            if (account == null) {
                // There is no separate sign-up: an SMS login of a new number opens its account.
                account = new JsonObject();
                account.addProperty("relativeId", c.store.nextId());
                account.addProperty("phoneNumber", phone);
                account.addProperty("fromSource", "1");
                account.addProperty("firstLogin", "1");
                c.store.list("accounts").add(account);
            }
            if (c.b("openId") != null) account.addProperty("openId", c.b("openId"));
        }
        JsonArray devices = devices(account);
        String device = c.b("macAddress");
        if (devices.size() > 0 && !devices.contains(new com.google.gson.JsonPrimitive(String.valueOf(device)))) {
            throw new ApiError(501, "当前设备为新设备，请验证手机号");
        }
        if (devices.size() == 0) devices.add(String.valueOf(device));
        return loggedIn(c.store, account);
    }

    /** Issues a token; firstLogin is "1" only for the account's first login. */
    static JsonObject loggedIn(Store store, JsonObject account) {
        JsonObject data = Store.pick(account, "relativeId", "fromSource");
        data.addProperty("firstLogin", account.has("lastLoginTime") ? "0" : "1");
        data.addProperty("accessToken", store.newToken(Store.str(account, "relativeId")));
        account.addProperty("lastLoginTime", Store.now());
        return data;
    }

    private static JsonArray devices(JsonObject account) {
        if (!account.has("devices")) account.add("devices", new JsonArray());
        return account.getAsJsonArray("devices");
    }

    private static Object sendCode(Call c) {
        String phone = c.q("phoneNumber");
        String type = c.q("type");
        if (phone == null || !phone.matches("1[3-9][0-9]{9}")) throw new ApiError(500, "手机号格式不正确");
        boolean known = c.store.find("accounts", "phoneNumber", phone) != null;
        if (("2".equals(type) || "5".equals(type)) && !known) throw new ApiError(500, "该手机号未注册");
        if ("1".equals(type) && known) throw new ApiError(500, "该手机号已被注册");
        c.store.sendSms(phone, type);
        return null;
    }

    /** A captcha: four characters drawn into a PNG, sent as plain Base64. */
    private static Object captcha(Call c) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        Random random = new Random();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(chars.charAt(random.nextInt(chars.length())));
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE6F1F8));
        g.fillRect(0, 0, 120, 40);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), 160));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 27, 30 + random.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String uuid = UUID.randomUUID().toString();
        c.store.captchas.put(uuid, code.toString());
        JsonObject data = new JsonObject();
        data.addProperty("uuid", uuid);
        data.addProperty("img", Base64.getEncoder().encodeToString(png.toByteArray()));
        return data;
    }

    /** WeChat login: the stand-in for WeChat's code exchange maps an auth code to the openId "openid-<code>". */
    private static Object wechat(Call c) {
        if (c.b("code") == null || c.b("code").isEmpty()) throw new ApiError(500, "微信授权失败");
        String openId = "openid-" + c.b("code");
        JsonObject account = c.store.find("accounts", "openId", openId);
        JsonObject data = new JsonObject();
        data.addProperty("isBound", account == null ? "0" : "1");
        data.addProperty("openId", openId);
        data.add("loginSucceedVo", account == null ? null : loggedIn(c.store, account));
        return data;
    }

    /** Refused (504) while the account administers a family group that still has other members. */
    private static Object closeAccount(Call c) {
        JsonObject account = c.me();
        String me = Store.str(account, "relativeId");
        for (JsonObject mine : c.store.all("relations", "relativeId", me)) {
            if (!"1".equals(Store.str(mine, "isAdmin"))) continue;
            if (c.store.all("relations", "childId", Store.str(mine, "childId")).size() > 1) {
                throw new ApiError(504, "您是亲友团管理员，请先移除亲友团其他成员后再注销账号");
            }
        }
        for (JsonObject mine : c.store.all("relations", "relativeId", me)) c.store.remove("relations", mine);
        c.store.remove("accounts", account);
        c.store.tokens.values().removeIf(me::equals);
        return null;
    }
}
