// Stand-in for the supplier backend: account endpoints (sign-in, codes, password reset, profile,
// app version, push binding).
package com.velritec.stub.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static com.velritec.stub.backend.BackendServer.V4;

final class AccountRoutes {
    private AccountRoutes() {
    }

    /** The user as the app sees it: the record without its passwords. */
    static JsonObject publicUser(JsonObject user) {
        return Store.without(user, "password", "payPassword", "clientId");
    }

    static void register(BackendServer s) {
        s.route("POST", V4 + "/auth", false, req -> {
            JsonObject body = req.json();
            JsonObject user = s.store.find("users", "cellphone", str(body, "cellphone"));
            if (user == null || !str(user, "password").equals(str(body, "password"))) {
                throw new BackendServer.Fail("账号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            s.store.tokens.put(token, user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", token);
            data.put("homeURL", "");
            data.put("user", publicUser(user));
            return data;
        });
        s.route("POST", V4 + "/phoneCode/v2", false, req -> {
            String cellphone = str(req.json(), "cellphone");
            if (s.store.find("users", "cellphone", cellphone) == null) throw new BackendServer.Fail("该手机号未注册");
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            s.store.codes.put(cellphone, code);
            BackendServer.setLastCode(code);
            return null;
        });
        s.route("PUT", V4 + "/account/resetPassword", false, req -> {
            JsonObject body = req.json();
            String cellphone = str(body, "cellphone");
            String code = s.store.codes.get(cellphone);
            if (code == null || !code.equals(str(body, "phoneCode"))) throw new BackendServer.Fail("验证码错误");
            JsonObject user = s.store.find("users", "cellphone", cellphone);
            user.addProperty("password", str(body, "newPassword"));
            s.store.codes.remove(cellphone);
            return null;
        });
        s.route("GET", V4 + "/profile", true, req -> publicUser(req.user));
        s.route("GET", V4 + "/app/version/check", false, req -> {
            JsonObject latest = s.store.root.getAsJsonObject("appVersion");
            int current = req.qInt("vc", 0);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isUpdate", current < latest.get("versionCode").getAsInt());
            data.put("isForceUpdate", current < latest.get("minVersionCode").getAsInt());
            data.put("memo", str(latest, "memo"));
            data.put("fileUrl", str(latest, "fileUrl"));
            return data;
        });
        s.route("POST", V4 + "/app/supplier/bind", true, req -> {
            req.user.addProperty("clientId", str(req.json(), "clientId"));
            return null;
        });
    }

    /** The field as text, "" when absent. */
    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
