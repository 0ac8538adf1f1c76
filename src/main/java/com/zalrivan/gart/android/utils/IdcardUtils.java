/*
 * Checks the two-digit area prefix against PROVINCES and the embedded birth date for both lengths;
 * only the 18-character form also has its last character recomputed.
 */
package com.zalrivan.gart.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 中国大陆居民身份证号校验：18 位（校验码）与 15 位老号码
 */
public class IdcardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53",
            "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");

    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Trimming and upper-casing let a trailing lowercase x pass.
        String card = idCard.trim().toUpperCase(Locale.ROOT);
        if (card.matches("\\d{17}[\\dX]")) {
            return validProvinceAndBirth(card, card.substring(6, 14)) && card.charAt(17) == checkCode(card);
        }
        // The 15-digit form carries a six-digit yyMMdd birth date, which is read as 19yy.
        return card.matches("\\d{15}") && validProvinceAndBirth(card, "19" + card.substring(6, 12));
    }

    private static char checkCode(String card) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Weighted sum of the first 17 characters, which the regex guarantees are digits.
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 picks the expected last character; a sum of 100 gives index 1, which is '0'.
        return CHECK_CODES.charAt(sum % 11);
    }

    private static boolean validProvinceAndBirth(String card, String birth) {
        if (!PROVINCES.contains(card.substring(0, 2))) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects impossible dates such as month 13 instead of rolling them over.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // Birth dates in the future and years before 1900 are rejected.
            return date.getTime() <= System.currentTimeMillis() && Integer.parseInt(birth.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
