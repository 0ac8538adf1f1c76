/*
 * Downloads an APK over HTTP into a folder on external storage, shows progress in a system
 * notification and optionally on a button label, then launches the package installer on the
 * finished file. Callers must call initNotification with an activity before download, because the
 * progress and install steps use the context, notification manager and builders it sets up. The
 * download runs on OkHttp's background thread, so label changes are posted to the UI thread
 * through runOnUiThread. One lazily created instance holds this shared state across calls.
 */
package com.zalrivan.gart.android.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.zalrivan.gart.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateApkUtil {
    /**
     * Files land in an app directory under the external storage root, which is created on the
     * first response if absent.
     */
    private static final String PATH = Environment.getExternalStorageDirectory().toString() + "/app";
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private static UpdateApkUtil updateApkUtil;
    private File apkFile;
    private NotificationManager notificationManager;
    private Notification.Builder builder2;
    private NotificationCompat.Builder builder;
    private Notification notification;
    private AppCompatActivity context;
    private OnFinishProgress onFinshProgress;
    private AppCompatTextView tvConfirm;

    public static UpdateApkUtil getInstance() {
        if (updateApkUtil == null) {
            updateApkUtil = new UpdateApkUtil();
        }
        return updateApkUtil;
    }

    private UpdateApkUtil() {
    }

    public void download(String url, String name) {
        // Any earlier file with the same name is removed first, so an old copy is not left behind
        // if the new request fails.
        apkFile = new File(PATH, name);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        // Requests identity encoding so the body is not compressed, keeping contentLength equal to
        // the bytes read and the percentage meaningful.
        Request request = new Request.Builder().addHeader("Accept-Encoding", "identity").url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.dTag("am", "onFailure" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                //文件目录
                File dir = new File(PATH);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(apkFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // The percentage is bytes read so far over the declared length, e.g. 512
                        // KB of 2 MB gives 25; the notification is rebuilt for every 2048-byte
                        // chunk.
                        int p1 = (int) ((sum * 1.0f / total) * 100);
                        changeNotifacation(p1);
                    }
                    fos.flush();
                    // Installing starts only after the whole body is written and flushed. Any
                    // exception along the way is logged and skips installing, and the streams are
                    // closed in finally.
                    install(apkFile);
                } catch (Exception e) {
                    LogUtils.dTag("am", "onFailure" + e.getMessage());
                } finally {
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    public UpdateApkUtil initNotification(AppCompatActivity context, AppCompatTextView textView) {
        this.context = context;
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later, notifications need a channel, so one keyed by the package name
            // is created and the platform builder is tied to it; older versions use the compat
            // builder, marked ongoing.
            NotificationChannel channel = new NotificationChannel(this.context.getPackageName(), "message", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            builder2 = new Notification.Builder(this.context)
                    .setChannelId(this.context.getPackageName())
                    .setContentText(String.format("%s%s",
                            this.context.getResources().getString(R.string.download_progress), ":" + 0 + "%"))
                    .setProgress(100, 0, false)
                    .setSmallIcon(R.mipmap.ic_launcher);
            notification = builder2.build();
        } else {
            builder = new NotificationCompat.Builder(this.context)
                    .setContentText(String.format("%s%s",
                            this.context.getResources().getString(R.string.download_progress), ":" + 0 + "%"))
                    .setProgress(100, 0, false)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setChannelId(this.context.getPackageName());
            notification = builder.build();
        }
        // A null textView is allowed; progress and completion then update only the notification.
        tvConfirm = textView;
        return this;
    }

    /**
     * Updates whichever builder initNotification created for this API level and reposts it under
     * the fixed id 1, so each call replaces the previous progress notification rather than adding
     * a new one.
     */
    public void changeNotifacation(int progress) {
        if (Build.VERSION.SDK_INT >= 26) {
            builder2.setProgress(100, progress, false);
            builder2.setContentText(String.format("%s%s%s%s",
                    context.getResources().getString(R.string.download_progress), ":", progress, "%"));
            notification = builder2.build();
            notificationManager.notify(1, notification);
        } else {
            builder.setProgress(100, progress, false);
            builder.setContentText(String.format("%s%s%s%s",
                    context.getResources().getString(R.string.download_progress), ":", progress, "%"));
            notification = builder.build();
            notificationManager.notify(1, notification);
        }
        if (tvConfirm != null) {
            context.runOnUiThread(() -> tvConfirm.setText("下载中 (" + progress + "%)"));
        }
    }


    public void setOnFinshProgress(OnFinishProgress onFinshProgress) {
        this.onFinshProgress = onFinshProgress;
    }


    /**
     * Relabels the button for a repeat download, then opens the APK with the package-archive MIME
     * type.
     */
    private void install(File apkFile) {
        if (tvConfirm != null) {
            context.runOnUiThread(() -> tvConfirm.setText("重新下载"));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, "com.zalrivan.gart.android.fileprovider", apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    public interface OnFinishProgress {
        void onProgress(int progress);
    }

}
