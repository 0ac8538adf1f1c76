/*
 * Response envelope. ResponseHande compares code with SUCCESS and passes data on only when it is
 * not null.
 */
package com.zalrivan.gart.android.net.response;

/**
 * 服务器返回的统一结构：code 为 1 表示成功，data 为数据，message 为提示信息
 */
public class HttpResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
