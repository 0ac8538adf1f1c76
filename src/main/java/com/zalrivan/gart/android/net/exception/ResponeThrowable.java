/*
 * Exception carrying two integers beside its message. ResponseHande passes the same value for code
 * and rtncode in every case it builds. The message is kept by Exception, and NetObserver shows it.
 */
package com.zalrivan.gart.android.net.exception;

/**
 * 网络请求异常：code 为错误类型（接口返回的 code、HTTP 状态码或 ResponseHande 中的常量），
 * rtncode 为具体的错误码
 */
public class ResponeThrowable extends Exception {
    private final int code;
    private final int rtncode;

    public ResponeThrowable(int code, int rtncode, String message) {
        super(message);
        this.code = code;
        this.rtncode = rtncode;
    }

    public int getCode() {
        return code;
    }

    public int getRtncode() {
        return rtncode;
    }
}
