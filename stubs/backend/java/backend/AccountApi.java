// Stand-in for the app's servers (the real ones can't be had), used by tests and the start command.
// This file: accounts — OAuth tokens, SMS codes, registration, passwords, user detail — and the IM side
// (/biz-server/im/* and the IM provider's /nim/login, /nim/user/get).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountApi {
    private final State st;

    private AccountApi(State st) {
        this.st = st;
    }

    static void register(Map<String, BackendServer.Handler> routes, State st) {
        AccountApi a = new AccountApi(st);
        routes.put("/oauth/token", a::token);
        routes.put("/sms-login", a::smsLogin);
        routes.put("/sms/send-login-code", r -> a.sendCode(r, "login"));
        routes.put("/sms/send-register-code", r -> a.sendCode(r, "register"));
        routes.put("/sms/send-find-password-code", r -> a.sendCode(r, "find-password"));
        routes.put("/sms/verify-code", a::verifyCode);
        routes.put("/register", a::register);
        routes.put("/boss/forgetPwd", a::forgetPwd);
        routes.put("/boss/updatePwd", a::updatePwd);
        routes.put("/oapi/update-password", a::changePassword);
        routes.put("/oapi/user-detail", a::userDetail);
        routes.put("/biz-server/im/get-token", a::imGetToken);
        routes.put("/biz-server/im/create-user", a::imCreateUser);
        routes.put("/nim/login", a::nimLogin);
        routes.put("/nim/user/get", a::nimUserGet);
    }

    private static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    private static Http.Resp invalidGrant(String message) {
        return Http.json(400, Http.obj("code", Http.REFUSED, "message", message));
    }

    // ---- tokens ----

    private Http.Resp token(Http.Req r) {
        String name = r.text("username");
        String password = r.text("password");
        JsonObject user = name.isEmpty() ? null : st.userByName(name);
        if (user == null && !name.isEmpty()) {
            user = st.userByMobile(name);
        }
        if (user == null || password.isEmpty() || !password.equals(Http.s(user, "password"))) {
            return invalidGrant("用户名或密码错误");
        }
        return Http.json(200, st.issueTokens(user));
    }

    private Http.Resp smsLogin(Http.Req r) {
        String mobile = r.text("mobile");
        if (!st.useCode(mobile, "login", r.str("mobileCode"))) {
            return Http.fail("验证码错误");
        }
        JsonObject user = st.userByMobile(mobile);
        if (user == null) {
            return Http.fail("该手机号未注册");
        }
        return Http.json(200, st.issueTokens(user));
    }

    // ---- SMS and registration ----

    private Http.Resp sendCode(Http.Req r, String purpose) {
        String mobile = r.text("mobile");
        if (!isMobile(mobile)) {
            return Http.fail("手机号格式不正确");
        }
        boolean registered = st.userByMobile(mobile) != null;
        if (purpose.equals("register") && registered) {
            return Http.fail("手机号已注册");
        }
        if (!purpose.equals("register") && !registered) {
            return Http.fail("该手机号未注册");
        }
        st.issueCode(mobile, purpose);
        return Http.ok("验证码已发送", null);
    }

    private Http.Resp verifyCode(Http.Req r) {
        String mobile = r.text("mobile");
        if (!st.useCode(mobile, "register", r.str("mobileCode"))) {
            return Http.fail("验证码错误");
        }
        st.registerVerifiedUntil.put(mobile, System.currentTimeMillis() + State.MARK_TTL_MS);
        return Http.ok("验证成功", null);
    }

    private Http.Resp register(Http.Req r) {
        String username = r.text("username");
        String password = r.text("password");
        String mobile = r.text("mobile");
        if (username.isEmpty() || password.isEmpty() || !isMobile(mobile)) {
            return Http.fail("请填写用户名、密码和正确的手机号");
        }
        if (!State.live(st.registerVerifiedUntil, mobile)) {
            return Http.fail("请先验证手机号");
        }
        if (st.userByMobile(mobile) != null) {
            return Http.fail("手机号已注册");
        }
        JsonObject clash = st.userByName(username);
        if (clash == null && !username.equals(mobile)) {
            clash = st.userByMobile(username);
        }
        if (clash != null) {
            return Http.fail("用户名已存在");
        }
        JsonObject user = Http.obj("userId", st.nextId("user"), "username", username, "mobile", mobile,
                "password", password, "imToken", null);
        st.users.add(user);
        st.registerVerifiedUntil.remove(mobile);
        return Http.ok("注册成功", null);
    }

    // ---- passwords ----

    private Http.Resp forgetPwd(Http.Req r) {
        String mobile = r.text("mobile");
        if (!st.useCode(mobile, "find-password", r.str("mobileCode"))) {
            return Http.fail("验证码错误");
        }
        st.resetAllowedUntil.put(mobile, System.currentTimeMillis() + State.MARK_TTL_MS);
        return Http.ok("验证成功", null);
    }

    private Http.Resp updatePwd(Http.Req r) {
        String mobile = r.text("mobile");
        String password = r.text("password");
        JsonObject user = st.userByMobile(mobile);
        if (user == null || !State.live(st.resetAllowedUntil, mobile)) {
            return Http.fail("请先验证手机号");
        }
        if (password.isEmpty()) {
            return Http.fail("密码不能为空");
        }
        if (!password.equals(r.text("password1"))) {
            return Http.fail("两次输入的密码不一致");
        }
        user.addProperty("password", password);
        st.resetAllowedUntil.remove(mobile);
        return Http.ok("密码重置成功", null);
    }

    private Http.Resp changePassword(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        String password = r.text("password");
        if (!r.text("oldPassword").equals(Http.s(user, "password"))) {
            return Http.fail("原密码错误");
        }
        if (password.isEmpty()) {
            return Http.fail("新密码不能为空");
        }
        if (!password.equals(r.text("password1"))) {
            return Http.fail("两次输入的密码不一致");
        }
        user.addProperty("password", password);
        return Http.ok("修改成功", null);
    }

    private Http.Resp userDetail(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        return Http.ok(Http.obj("username", Http.s(user, "username")));
    }

    // ---- IM ----

    private static JsonObject imData(JsonObject user) {
        String token = Http.s(user, "imToken");
        return Http.obj("accid", Http.s(user, "username"), "token", token == null ? "" : token);
    }

    private Http.Resp imGetToken(Http.Req r) {
        JsonObject user = st.caller(r);
        return user == null ? Http.unauthorized() : Http.ok(imData(user));
    }

    private Http.Resp imCreateUser(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        String token = Http.s(user, "imToken");
        if (token == null || token.isEmpty()) {
            user.addProperty("imToken", st.randomHex(16));
        }
        return Http.ok("创建成功", imData(user));
    }

    private JsonObject imUser(String accid) {
        JsonObject user = accid == null || accid.isEmpty() ? null : st.userByName(accid);
        return user == null || Http.s(user, "imToken") == null || Http.s(user, "imToken").isEmpty() ? null : user;
    }

    private Http.Resp nimLogin(Http.Req r) {
        JsonObject user = imUser(r.str("accid"));
        if (user == null || !r.text("token").equals(Http.s(user, "imToken"))) {
            return Http.fail(302, "帐号或密码错误");
        }
        return Http.ok("登录成功", null);
    }

    private Http.Resp nimUserGet(Http.Req r) {
        JsonObject user = imUser(r.str("accid"));
        if (user == null) {
            return Http.ok("用户不存在", null);
        }
        return Http.ok(Http.obj("accid", Http.s(user, "username")));
    }
}
