// Part of the stand-in for the app's real backend (see stubs/server/README.md): login and account.
package stubserver;

import com.google.gson.JsonObject;

/** sso/ (login, SMS code, passwords), fb/add (feedback), the home notice and the app's update entry. */
final class AccountApi {
    private AccountApi() {
    }

    static void register(Router r, Store s) {
        r.postOpen("sso/sso/login", q -> {
            JsonObject u = byPhone(s, q.need("username"));
            if (!q.need("password").equalsIgnoreCase(J.s(u, "password"))) {
                throw new Req.Fail(StubServer.FAIL, "账号或密码错误");
            }
            return token(s.login(u), u);
        });
        r.postOpen("sso/sso/sendSms", q -> {
            String phone = q.need("phone");
            byPhone(s, phone);
            s.issueSms(phone);
            return J.data(true);
        });
        r.postOpen("sso/sso/login/code", q -> {
            JsonObject u = byPhone(s, q.need("phone"));
            checkCode(s, q);
            return token(s.login(u), u);
        });
        r.post("sso/sso/modifyPassword", q -> {
            if (!q.need("userId").equals(J.s(q.user, "id"))) throw new Req.Fail(StubServer.FAIL, "只能修改本人的密码");
            if (!q.need("oldPwd").equalsIgnoreCase(J.s(q.user, "password"))) throw new Req.Fail(StubServer.FAIL, "原密码错误");
            q.user.addProperty("password", q.need("newPwd").toLowerCase());
            return token(q.token, q.user);
        });
        r.postOpen("sso/sso/modifyPasswordByCode", q -> {
            JsonObject u = byPhone(s, q.need("phone"));
            String pwd = q.need("password");
            checkCode(s, q);
            u.addProperty("password", pwd.toLowerCase());
            return token(s.login(u), u);
        });
        r.postOpen("fb/add", q -> {
            s.t("feedbacks").add(J.obj("id", s.newId("fb"), "content", q.need("content"), "contact", q.p("contact"),
                    "userId", q.p("userId"), "createTime", Store.now()));
            return J.data(true);
        });
        r.get("user/api/v1/mobile/update/aec_android", q -> {
            JsonObject last = null;
            for (JsonObject n : s.t("notices")) {
                if (!Store.day(J.s(n, "createTime")).isAfter(Store.today())
                        && (last == null || J.s(n, "createTime").compareTo(J.s(last, "createTime")) > 0)) last = n;
            }
            return J.data(last);
        });
        r.get("basis/api/v1/mobile/update/aec_android", q -> J.data(s.t("apkUpdate").get(0)));
    }

    private static JsonObject byPhone(Store s, String phone) {
        JsonObject u = s.find("users", "phone", phone);
        if (u == null) throw new Req.Fail(StubServer.FAIL, "账号不存在");
        return u;
    }

    private static void checkCode(Store s, Req q) {
        if (!s.useSms(q.need("phone"), q.need("code"))) throw new Req.Fail(StubServer.FAIL, "验证码错误或已失效");
    }

    /** Token: the session token and the user (without the password). */
    static JsonObject token(String token, JsonObject u) {
        return J.obj("token", token, "info", J.drop(u, "password"));
    }
}
