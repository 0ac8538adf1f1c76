/*
 * Gives any Observable one threading rule: subscribeOn(io) moves upstream work such as the request
 * off the main thread, and observeOn(main) delivers results back on it.
 */
package com.zalrivan.gart.android.net.Transformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：在 io 线程请求，在主线程回调
 */
public class NetObservableTransformer {
    public static <T> ObservableTransformer<T, T> threadChange() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
