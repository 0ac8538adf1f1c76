/*
 * Saves a bitmap as a JPEG into the photo album and reports success as a boolean. Before Android
 * 10 the work goes to utilcode's ImageUtils.save2Album; from Android 10 on, a MediaStore row is
 * inserted under DCIM first and the compressed bitmap is then written to the stream opened for its
 * Uri.
 */
package com.zalrivan.gart.android.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到相册
 */
public class SaveBitmapUtil {

    /**
     * From Android 10 the picture goes through MediaStore as image/jpeg, its own type; MediaStore
     * refuses the image/* that utilcode's save2Album gives it there.
     *
     * @param dirName 相册目录名，为空时用应用名
     * @return 保存成功为 true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String dirName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ImageUtils.save2Album(bitmap, dirName, Bitmap.CompressFormat.JPEG) != null;
        }
        ContentValues values = new ContentValues();
        // The name is the current time in milliseconds plus .jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A dirName of "Camera2" gives DCIM/Camera2; a null or empty dirName uses the app name
        // instead.
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/" + (TextUtils.isEmpty(dirName) ? AppUtils.getAppName() : dirName));
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri means the row could not be created, so failure is reported before any bytes
        // are written.
        if (uri == null) {
            return false;
        }
        // try-with-resources closes the stream even when compress fails; the result is compress's
        // own success flag at quality 100.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
