/*
 * Part of the backend stand-in (see Backend): a plain stand-in for WeChat's sign-in API
 * (https://api.weixin.qq.com/sns/..., the app's wechat.api.url setting points it here), which can't be
 * reached from here. It answers in WeChat's own form (the JSON itself; errcode and errmsg on a refusal).
 * A code comes from wechatCode, as WeChat's app hands one to the app once the user agrees; a code it
 * has not issued is refused, a known one is used once and gives a token and the openid of that WeChat
 * user of the seed (table "wechatusers"); the token gives that user's data.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class Wechat {

    /** sns/oauth2/access_token and sns/userinfo. */
    static void serve(Backend backend, HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject reply;
        synchronized (backend) {
            reply = exchange.getRequestURI().getPath().endsWith("/sns/oauth2/access_token")
                    ? token(backend, query.get("code")) : userInfo(backend, query.get("access_token"), query.get("openid"));
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** A new code for the seed's WeChat user with this openid. */
    static String code(Backend backend, String openid) {
        if (Call.find(backend.table("wechatusers"), "openid", openid) == null) {
            throw new IllegalArgumentException("no WeChat user " + openid);
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        backend.wechatGrants.put("code:" + code, openid);
        return code;
    }

    private static JsonObject token(Backend backend, String code) {
        String openid = backend.wechatGrants.remove("code:" + code);
        if (openid == null) {
            return error(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        backend.wechatGrants.put("token:" + token, openid);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        reply.addProperty("expires_in", 7200);
        reply.addProperty("openid", openid);
        reply.addProperty("scope", "snsapi_userinfo");
        return reply;
    }

    private static JsonObject userInfo(Backend backend, String token, String openid) {
        String holder = backend.wechatGrants.get("token:" + token);
        if (holder == null || !holder.equals(openid)) {
            return error(40001, "invalid credential, access_token is invalid");
        }
        return Call.find(backend.table("wechatusers"), "openid", openid).deepCopy();
    }

    private static JsonObject error(int errcode, String errmsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errcode", errcode);
        reply.addProperty("errmsg", errmsg);
        return reply;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }
}
