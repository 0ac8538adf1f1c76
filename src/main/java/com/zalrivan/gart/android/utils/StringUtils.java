/*
 * Two static string helpers: one hashes a string to a lowercase 32-character hex MD5 digest, the
 * other splits a string on a literal separator into a list.
 */
package com.zalrivan.gart.android.utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    public static String backMD5(String s) {

        byte[] bs;
        StringBuffer sb = new StringBuffer();
        MessageDigest m;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out
                    .println(e.toString());
            e.printStackTrace();
            return "";
        }
        char[] c = s.toCharArray();
        bs = new byte[c.length];
        // Each char is narrowed to its low byte before hashing, so the input is hashed as
        // single-byte characters.
        for (int i = 0; i < c.length; i++) bs[i] = (byte) c[i];
        byte[] digest = m.digest(bs);
        for (int i = 0; i < digest.length; i++) {
            int value = digest[i] & 0xff;
            // Values below 16 get a leading zero so every byte yields exactly two hex digits.
            if (value < 0x10) sb.append("0");
            sb.append(Integer.toHexString(value));
        }
        return sb.toString();

    }

    public static List<String> subStringToList(String str, String fuhao) {
        if (str == null) {
            return new ArrayList<>();
        }
        List<String> str1 = new ArrayList<>();
        // Looping until the remainder is empty means a trailing separator adds no empty last item:
        // "a,b," gives [a, b], while ",a" gives ["", a].
        while (!"".equals(str)) {
            if (str.contains(fuhao)) {
                str1.add(str.substring(0, str.indexOf(fuhao)));
                str = str.substring(str.indexOf(fuhao) + fuhao.length());
            } else {
                str1.add(str);
                str = "";
            }
        }
        return str1;
    }
}
