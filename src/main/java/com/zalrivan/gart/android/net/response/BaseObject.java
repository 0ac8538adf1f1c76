/*
 * One shared slot for the content of the request about to be sent. Volatile lets the OkHttp thread
 * see the latest value, and each setContent replaces the previous one.
 */
package com.zalrivan.gart.android.net.response;

/**
 * 请求内容：调用接口前由 presenter 放入，OkHttpIntercept 用它计算签名
 */
public class BaseObject {
    private static final BaseObject INSTANCE = new BaseObject();
    private volatile Object content;

    public static BaseObject getInstance() {
        return INSTANCE;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
