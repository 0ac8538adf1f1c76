/*
 * Converts text to pinyin one char at a time with pinyin4j, using one output format set up once in
 * the private constructor and shared by every call on the single instance.
 */
package com.zalrivan.gart.android.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、无声调），如 "北京" -> "beijing"，非汉字原样保留
 */
public class TextPinyinUtil {
    private static TextPinyinUtil instance;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private TextPinyinUtil() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v in the output.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static TextPinyinUtil getInstance() {
        if (instance == null) {
            instance = new TextPinyinUtil();
        }
        return instance;
    }

    public String getPinyin(String text) {
        // Null input yields an empty string rather than throwing.
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                LogUtil.e(e.getMessage());
            }
            // For a char with several readings only the first in the array is used. A null or
            // empty array, as for Latin letters or digits, or a format error caught above, appends
            // the char itself, so "a1" stays "a1".
            builder.append(pinyins == null || pinyins.length == 0 ? String.valueOf(c) : pinyins[0]);
        }
        return builder.toString();
    }
}
