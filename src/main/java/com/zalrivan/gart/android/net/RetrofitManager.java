/*
 * Builds one shared Retrofit instance on first use, then hands out API proxies and runs
 * asynchronous requests. getInstance reads a certificate from the app's assets, turns it into SSL
 * parameters through HttpsUtils, and builds an OkHttp client with two interceptors and 10-second
 * timeouts. It pairs that client with RxJava2 call adaptation and Gson conversion. getServer goes
 * through getInstance, so a failed setup shows up there as an exception. requestData enqueues a
 * call and forwards its outcome to a DropInterface.
 */
package com.zalrivan.gart.android.net;

import android.os.Handler;
import android.os.Looper;

import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.net.intercept.OkHttpIntercept;
import com.zalrivan.gart.android.net.intercept.OkHttpInterceptNews;
import com.zalrivan.gart.android.net.sslfactory.HttpsUtils;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 封装类
 */
public class RetrofitManager {
    /**
     * Cached after the first successful build; after a failure it stays null, so the next call
     * repeats the whole setup.
     */
    private static Retrofit retrofit;
    private static final int OUTTIME = 10;

    private static Retrofit getInstance() {
        if (retrofit == null) {
            try {
                // If the zalrivan.crt asset is missing, this throws, and control goes to the
                // catch block below.
                InputStream open = ZalriVanApp.getInstance().getAssets().open("zalrivan.crt");
                HttpsUtils.SSLParams sslSocketFactory = HttpsUtils.getSslSocketFactory(open);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                        .addInterceptor(new OkHttpIntercept());
                // Interceptors run in the order they are added, so OkHttpIntercept handles each
                // request before the OkHttpInterceptNews instance does.
                clientBuilder.sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager)
                        //这里添加拦截器
                        .addInterceptor(new OkHttpInterceptNews.Builder().isDebug(true).build());
                clientBuilder.connectTimeout(OUTTIME, TimeUnit.SECONDS).readTimeout(OUTTIME,
                        TimeUnit.SECONDS).writeTimeout(OUTTIME, TimeUnit.SECONDS);
                //创建OkHttpClient
                OkHttpClient client = clientBuilder.build();
                //            创建Retrofit
                retrofit = new Retrofit.Builder().baseUrl(System.getProperty("zalrivan.baseUrl", "https://gapi.platform.example:10020/common-api/")).client(client)
                        //添加Call适配
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        //添加Gson支持
                        .addConverterFactory(GsonConverterFactory.create()).build();
                return retrofit;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every exception in the setup ends here. For example, baseUrl rejects a
            // zalrivan.baseUrl property value that lacks a trailing "/". The method then returns
            // null and leaves retrofit unset.
            return null;
        }
        return retrofit;
    }

    public static <T> T getServer(Class<T> request) {
        Retrofit instance = getInstance();
        // getInstance has already run, so even getServer(null) attempts setup first. If setup
        // failed, the caller gets "Retrofit setup failed" rather than a null service.
        if (request == null) throw new IllegalStateException();
        if (instance == null) throw new IllegalStateException("Retrofit setup failed");
        return instance.create(request);
    }

    private static Handler handler = new Handler(Looper.getMainLooper());

    //普通请求
    public static <T> void requestData(Call<T> call, final DropInterface<T> dropInterface) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs for every HTTP response, including 4xx and 5xx, where Retrofit's
                        // body() is null, so check code before using the body.
                        dropInterface.onSucess(response.body(), response.message(), response.code());
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Called directly, without the main-thread post used for responses, for failures
                // such as timeouts or a failed TLS handshake.
                dropInterface.onFailure(call, t);
            }
        });
    }
}
