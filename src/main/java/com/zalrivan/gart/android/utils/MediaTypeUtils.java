/*
 * Classifies a path or URL by its lowercase extension, ignoring any query string, against fixed
 * picture and video lists.
 */
package com.zalrivan.gart.android.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按文件后缀判断媒体类型
 */
public class MediaTypeUtils {
    private static final List<String> PICTURES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "m4v", "rmvb");

    public static boolean isPictrue(String path) {
        return PICTURES.contains(suffix(path));
    }

    public static boolean isVideo(String path) {
        return VIDEOS.contains(suffix(path));
    }

    public static boolean isGif(String path) {
        return "gif".equals(suffix(path));
    }

    private static String suffix(String path) {
        if (path == null) {
            return "";
        }
        // Cutting at '?' makes "a.JPG?w=100" yield "jpg".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // With no dot, the whole remaining path is taken as the suffix; null gives "", which
        // matches no list.
        return path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }
}
