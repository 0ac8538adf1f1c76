/*
 * Turns a stream of HttpResponse wrappers into a stream of their data and maps every failure to a
 * ResponeThrowable. rxResponseHelper does the unwrapping. handleException classifies throwables
 * and is also called by NetObserver, so both paths end with the same codes.
 */
package com.zalrivan.gart.android.net.exception;

import com.google.gson.JsonParseException;
import com.zalrivan.gart.android.net.response.HttpResponse;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import retrofit2.HttpException;

/**
 * 解析 HttpResponse：成功时只向下传递 data，失败时转为 ResponeThrowable
 */
public class ResponseHande {
    public static final int SUCCESS = 1;
    /**
     * 登录过期（token 缺失或失效）
     */
    public static final int LOGIN_EXPIRED = 401;
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    /**
     * The error conversion sits before flatMap, so it only sees transport and parse failures;
     * ResponeThrowables raised inside flatMap already have their final form. For example, code 1
     * with data emits that data, code 1 without data just completes, and code 0 fails with
     * ResponeThrowable(0, 0, message).
     */
    public static <T> ObservableTransformer<HttpResponse<T>, T> rxResponseHelper() {
        return upstream -> upstream
                .onErrorResumeNext((Throwable e) -> Observable.error(handleException(e)))
                .flatMap(response -> {
                    if (response.getCode() != SUCCESS) {
                        return Observable.error(new ResponeThrowable(response.getCode(), response.getCode(), response.getMessage()));
                    }
                    // 没有 data 的成功结果只结束，不调用 onNext
                    return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
                });
    }

    /**
     * An existing ResponeThrowable passes through unchanged, so calling this twice keeps the
     * server's code. An HTTP 404 becomes code 404 with the status in the message, and any unlisted
     * type falls to UNKNOWN.
     */
    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ResponeThrowable(code, code, "网络错误(" + code + ")");
        }
        if (e instanceof JsonParseException) {
            return new ResponeThrowable(PARSE_ERROR, PARSE_ERROR, "解析错误");
        }
        if (e instanceof IOException) {
            return new ResponeThrowable(NETWORK_ERROR, NETWORK_ERROR, "网络连接失败，请稍后重试");
        }
        return new ResponeThrowable(UNKNOWN, UNKNOWN, "未知错误");
    }
}
