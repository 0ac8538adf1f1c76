/*
 * Adds the shared headers to each outgoing request. It reads the request body and compares it with
 * the content held in BaseObject to choose the text to sign, then builds the HMAC signature. It
 * then adds platform, network, version, device and location headers, plus the login token when
 * there is one.
 */
package com.zalrivan.gart.android.net.intercept;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.net.HttpConfig;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.LocationInfoBean;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 公共请求头：token、签名和设备信息。
 * 签名 = HmacSHA256(accessSecret, accesskey + timestamp + nonce + content) 的十六进制，
 * content 是 BaseObject 中的请求内容（Gson 序列化）。按 map 发送请求体的调用不设置 BaseObject，
 * 里面留着上一次的内容，所以内容与本次请求体不同时 content 为空字符串。
 */
public class OkHttpIntercept implements Interceptor {
    private static final String ACCESS_KEY = "zalrivan-android";
    private static final String ACCESS_SECRET = "b67bf37948ff32df8f91f27e703c1329";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The body is copied into a buffer so it can be read as text; a request without a body
        // counts as an empty string.
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        Object content = BaseObject.getInstance().getContent();
        // The body joins the signed text only when it exactly matches the Gson form of the stored
        // content; otherwise the signature covers just the key, timestamp and nonce.
        String signed = content != null && new Gson().toJson(content).equals(body) ? body : "";
        // A millisecond timestamp and a random UUID nonce make each call's signed text unique,
        // even for identical bodies.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString();
        LocationInfoBean location = AppDataManager.getLocationInfo();
        // header() replaces any value of the same name, so these override same-named headers the
        // caller set.
        Request.Builder builder = request.newBuilder()
                .header(HttpConfig.ACCESSKEY, ACCESS_KEY)
                .header(HttpConfig.TIMESTAMP, timestamp)
                .header(HttpConfig.NONCE, nonce)
                .header(HttpConfig.SIGNATURE, sign(ACCESS_KEY + timestamp + nonce + signed))
                .header(HttpConfig.PLATFORM, "android")
                .header(HttpConfig.NETWORKTYPE, NetworkUtils.getNetworkType().name())
                .header(HttpConfig.DEVICE_VERSION, Build.VERSION.RELEASE)
                .header(HttpConfig.VERSION, AppUtils.getAppVersionName())
                .header(HttpConfig.UUID, DeviceUtils.getUniqueDeviceId())
                .header(HttpConfig.LOCATIONX, String.valueOf(location.getLongitude()))
                .header(HttpConfig.LOCATIONY, String.valueOf(location.getLatitude()));
        // The authorization header is added only for a non-empty token, so requests made while
        // logged out go without it.
        String token = AppDataManager.getToken();
        if (!token.isEmpty()) {
            builder.header(HttpConfig.AUTHORZATION, token);
        }
        return chain.proceed(builder.build());
    }

    /**
     * Returns lowercase hex of HmacSHA256 over the UTF-8 text, two characters per byte, so 32
     * bytes give 64 characters. Any failure in the crypto setup is rethrown as IOException, the
     * only checked type intercept may throw.
     */
    private static String sign(String text) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(ACCESS_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
