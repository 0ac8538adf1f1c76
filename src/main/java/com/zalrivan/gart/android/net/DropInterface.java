/*
 * Callback pair through which requestData reports a Retrofit call's outcome.
 */
package com.zalrivan.gart.android.net;

import retrofit2.Call;

/**
 * 网络请求接口
 */
public interface DropInterface<T> {
    void onSucess(T t, String msg, int code);

    void onFailure(Call<T> call, Throwable t);

}
