/*
 * Sums and clears the app's internal cache directory and, when present, its external one.
 */
package com.zalrivan.gart.android.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * 应用缓存（内部与外部 cache 目录）的大小与清理
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable, so that directory
        // is then skipped.
        if (context.getExternalCacheDir() != null) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        // Deletes the contents but keeps the directory itself.
        FileUtils.deleteAllInDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            FileUtils.deleteAllInDir(context.getExternalCacheDir());
        }
    }
}
