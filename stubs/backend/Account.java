/* Part of the backend stand-in (see Backend): SMS codes, sign-in and the customer's own data. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

class Account {
    private static final long SMS_INTERVAL = 60 * 1000L;
    private static final long SMS_VALIDITY = 5 * 60 * 1000L;
    private static final long TOKEN_VALIDITY = 7 * 24 * 3600 * 1000L;
    private static final int SMS_LOGIN = 1005;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** SignApi.sendVCode: makes a 6-digit code and logs it in place of the SMS; one a minute per number. */
    static JsonElement sendSmsCode(Call call) {
        String mobile = call.str("mobilenumber");
        JsonObject last = call.backend.smsCodes.get(mobile);
        if (mobile.isEmpty()) {
            return result(30101, "请输入手机号");
        }
        if (last != null && System.currentTimeMillis() - last.get("sent").getAsLong() < SMS_INTERVAL) {
            return result(30104, "验证码已发送，请一分钟后再试");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.addProperty("sent", System.currentTimeMillis());
        call.backend.smsCodes.put(mobile, sms);
        System.out.println("[backend] SMS to " + call.str("country") + " " + mobile + ": code " + sms.get("code").getAsString());
        return result(1, "验证码已发送");
    }

    /**
     * SignApi.userLogin with an SMS code (accounttype 1005): the code is used once; an unknown number
     * becomes a new customer. The token goes back in the Authorization response header.
     */
    static JsonElement login(Call call) {
        String mobile = call.str("credentials");
        JsonObject sms = call.backend.smsCodes.get(mobile);
        if (call.num("accounttype", 0) != SMS_LOGIN) {
            return result(30102, "不支持的登录方式");
        }
        if (sms == null || !sms.get("code").getAsString().equals(call.str("captcha"))
                || System.currentTimeMillis() - sms.get("sent").getAsLong() > SMS_VALIDITY) {
            return result(30103, "验证码错误或已过期");
        }
        call.backend.smsCodes.remove(mobile);
        JsonObject customer = Call.find(call.table("customers"), "mobilenumber", mobile);
        if (customer == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            customer = new JsonObject();
            customer.addProperty("customerid", id.substring(0, 16));
            customer.addProperty("customercode", id.substring(16, 24).toUpperCase());
            customer.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            customer.addProperty("mobilenumber", mobile);
            customer.addProperty("countrycode", call.str("countrycode"));
            customer.add("labelInterest", new JsonArray());
            call.table("customers").add(customer);
        }
        if (!call.str("openid").isEmpty()) {
            customer.addProperty("unionid", call.str("openid"));
        }
        session(call, customer);
        JsonObject login = result(1, "登录成功");
        login.add("customerid", customer.get("customerid"));
        login.addProperty("credentials", mobile);
        login.addProperty("accounttype", SMS_LOGIN);
        return login;
    }

    /** A new token for the customer, sent back in the Authorization response header. */
    private static void session(Call call, JsonObject customer) {
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("customerid", customer.get("customerid").getAsString());
        session.addProperty("expires", System.currentTimeMillis() + TOKEN_VALIDITY);
        call.backend.sessions.put(token, session);
        call.header("Authorization", token);
    }

    /**
     * SignApi.isBind: a WeChat openid (credentials) that a customer's SMS sign-in bound signs that
     * customer in (60001, token in the header); an unbound one answers 60002.
     */
    static JsonElement binding(Call call) {
        JsonObject customer = call.str("credentials").isEmpty() ? null
                : Call.find(call.table("customers"), "unionid", call.str("credentials"));
        if (customer == null) {
            return result(60002, "未绑定手机号");
        }
        session(call, customer);
        return result(60001, "登录成功");
    }

    /** SignApi.queryByCountry: the area codes in groups by initial letter, A to Z. */
    static JsonElement areaCodes(Call call) {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonElement row : call.table("areacodes")) {
            groups.computeIfAbsent(row.getAsJsonObject().get("letter").getAsString(), k -> new JsonArray()).add(row);
        }
        JsonArray list = new JsonArray();
        groups.forEach((letter, rows) -> {
            JsonObject group = new JsonObject();
            group.addProperty("shortnamecn", letter);
            group.add("address", rows);
            list.add(group);
        });
        return list;
    }

    /** MineApi.mine / MainApi.getUserInfo: the signed-in customer with the counts of their data. */
    static JsonElement userInfo(Call call) throws Backend.Failure {
        JsonObject customer = call.customer().deepCopy();
        String id = customer.get("customerid").getAsString();
        customer.addProperty("subscribesCount", Call.where(call.table("subscribes"), "customerid", id).size());
        customer.addProperty("collectionCount", Call.where(call.table("collections"), "customerid", id).size());
        customer.addProperty("commentCount", Call.where(call.table("comments"), "customerid", id).size());
        customer.addProperty("couponcount", Orders.usable(call, id));
        return customer;
    }

    /** MainApi.queryByCustdistribution: the signed-in customer's promoter record, with the customer. */
    static JsonElement distribution(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        JsonObject promoter = Call.find(call.table("custdistributions"), "customerid", customer.get("customerid").getAsString());
        if (promoter == null) {
            throw new Backend.Failure(30105, "您还不是推广员");
        }
        JsonObject out = promoter.deepCopy();
        out.add("customer", customer);
        out.add("nickname", customer.get("nickname"));
        out.add("headerimg", customer.get("headerimg"));
        return out;
    }

    /** MainApi.userSig: the IM signature of the signed-in customer. */
    static JsonElement userSig(Call call) throws Backend.Failure {
        String id = call.customer().get("customerid").getAsString();
        JsonObject sig = new JsonObject();
        sig.addProperty("customerid", id);
        sig.addProperty("sign", Backend.hmac(call.table("apps").get(0).getAsJsonObject().get("imsecret").getAsString(), id));
        return sig;
    }

    static JsonObject result(int rtncode, String rtnmsg) {
        JsonObject result = new JsonObject();
        result.addProperty("rtncode", rtncode);
        result.addProperty("rtnmsg", rtnmsg);
        return result;
    }
}
