/*
 * Null-and-empty checks for strings and lists, and a fallback value for empty text.
 */
package com.zalrivan.gart.android.utils;

import java.util.List;

/**
 * 判空工具
 */
public class CheckUtil {

    public static boolean isEmpty(String str) {
        // Only null and length 0 count as empty; a string of spaces is not empty.
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isListNotNull(List<?> list) {
        // True for an empty list too; only null gives false.
        return list != null;
    }

    /**
     * 文本为空时显示空串
     */
    public static String isTextview(String str) {
        return isTextview(str, "");
    }

    public static String isTextview(String str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }
}
