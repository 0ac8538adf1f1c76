/*
 * Compares two dotted version strings numerically, part by part, and reports whether the server
 * one is newer; the lazily made shared instance holds no state.
 */
package com.zalrivan.gart.android.utils;

/**
 * 比较点分版本号
 */
public class AppVersionComparedUtils {
    private static AppVersionComparedUtils instance;

    public static AppVersionComparedUtils getInstance() {
        if (instance == null) {
            instance = new AppVersionComparedUtils();
        }
        return instance;
    }

    /**
     * @return 服务端版本 serverVersion 比本地版本 localVersion 新时为 true，如 "1.0.8" < "1.0.10"
     */
    public boolean compareVersion(String localVersion, String serverVersion) {
        if (CheckUtil.isEmpty(localVersion) || CheckUtil.isEmpty(serverVersion)) {
            return false;
        }
        String[] local = localVersion.trim().split("\\.");
        String[] server = serverVersion.trim().split("\\.");
        // Parts missing on the shorter side count as 0, so "1.0" and "1.0.0" are equal and give
        // false.
        for (int i = 0; i < Math.max(local.length, server.length); i++) {
            long l = i < local.length ? number(local[i]) : 0;
            long s = i < server.length ? number(server[i]) : 0;
            if (l != s) {
                return s > l;
            }
        }
        return false;
    }

    /**
     * 只取开头的数字，如 "3-beta" 为 3
     */
    private long number(String part) {
        int end = 0;
        // At most 18 leading digits are read, which always fits in a long, so Long.parseLong
        // cannot overflow.
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
