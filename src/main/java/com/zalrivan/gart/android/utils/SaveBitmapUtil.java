package com.zalrivan.gart.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/**
 * 保存图片到相册
 */
public class SaveBitmapUtil {

    /**
     * @param dirName 相册目录名，为空时用应用名
     * @return 保存成功为 true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String dirName) {
        return ImageUtils.save2Album(bitmap, dirName, Bitmap.CompressFormat.JPEG) != null;
    }
}
