/*
 * Logs each request and its response when built with isDebug set, and passes requests straight
 * through otherwise. Builder is the only way to create it and leaves isDebug false unless it is
 * set.
 */
package com.zalrivan.gart.android.net.intercept;

import com.zalrivan.gart.android.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 日志拦截器：debug 时打印请求和响应
 */
public class OkHttpInterceptNews implements Interceptor {
    private final boolean isDebug;

    private OkHttpInterceptNews(Builder builder) {
        this.isDebug = builder.isDebug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With logging off the body is never read, so no copy of it is made.
        if (!isDebug) {
            return chain.proceed(request);
        }
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        LogUtil.e("--> " + request.method() + " " + request.url() + "\n" + request.headers() + body);
        Response response = chain.proceed(request);
        // peekBody reads at most 1 MiB (1024 × 1024 bytes) without consuming the response, so the
        // caller can still read the full body.
        LogUtil.e("<-- " + response.code() + " " + request.url() + "\n" + response.peekBody(1024 * 1024).string());
        return response;
    }

    public static class Builder {
        private boolean isDebug;

        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public OkHttpInterceptNews build() {
            return new OkHttpInterceptNews(this);
        }
    }
}
