/*
 * Wraps a request Observable so a progress dialog shows on subscribe and is dismissed on
 * completion, error or disposal. When cancelable is set, cancelling the dialog disposes the
 * subscription.
 */
package com.zalrivan.gart.android.net.progress;

import android.app.Activity;
import android.app.Dialog;

import io.reactivex.ObservableTransformer;

/**
 * 请求期间显示加载框；cancelable 为 true 时取消加载框会取消请求
 */
public class ProgressHandler {
    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity activity, final boolean cancelable) {
        return upstream -> {
            // Each applied transformer builds one dialog from LatteLoader.create. It is not added
            // to LatteLoader's list, so stopLoading does not close it.
            final Dialog dialog = LatteLoader.create(activity, "加载中...");
            dialog.setCancelable(cancelable);
            return upstream
                    .doOnSubscribe(disposable -> {
                        dialog.setOnCancelListener(d -> disposable.dispose());
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                    })
                    .doFinally(() -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
        };
    }
}
