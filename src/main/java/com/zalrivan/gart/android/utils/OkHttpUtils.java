/*
 * Runs one shared OkHttp client for asynchronous GETs and hands each outcome to a MyNetCall. The
 * callbacks run on OkHttp's background thread, not the main thread.
 */
package com.zalrivan.gart.android.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 异步 GET。系统属性 zalrivan.oss.url（如 http://127.0.0.1:8080）设置时，替换请求地址中的协议、主机和端口
 */
public class OkHttpUtils {
    public static final String OSS_URL_PROPERTY = "zalrivan.oss.url";
    private static OkHttpUtils instance;
    private final OkHttpClient client = new OkHttpClient();

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public void getDataAsynFromNet(String url, final MyNetCall netCall) {
        String base = System.getProperty(OSS_URL_PROPERTY);
        if (CheckUtil.isNotEmpty(base)) {
            int path = url.indexOf('/', url.indexOf("//") + 2);
            url = base + (path < 0 ? "" : url.substring(path));
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                netCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                netCall.success(call, response);
            }
        });
    }

    public interface MyNetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }
}
