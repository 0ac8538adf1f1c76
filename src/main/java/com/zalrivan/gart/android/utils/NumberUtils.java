/*
 * Formats money, scores, counts and progress as display text with fixed rounding.
 */
package com.zalrivan.gart.android.utils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * 金额保留两位小数，如 12 -> "12.00"
     */
    public static String setMoney(double money) {
        // valueOf goes through the double's shortest decimal text, so 2.675 rounds to "2.68";
        // toPlainString avoids exponent form.
        return BigDecimal.valueOf(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 评分保留一位小数
     */
    public static double setEvaluation(double score) {
        return BigDecimal.valueOf(score).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 人数：一万以上显示为 "1.2万"
     */
    public static String getformatNumber(long count) {
        return count < 10000 ? String.valueOf(count) : tenThousands(count) + "万";
    }

    /**
     * 评价数：一万以上显示为 "1.2w"
     */
    public static String getformatNumberNew(long count) {
        return count < 10000 ? String.valueOf(count) : tenThousands(count) + "w";
    }

    private static String tenThousands(long count) {
        // Rounds down to one decimal, so 12999 becomes "1.2" and exactly 10000 becomes "1.0".
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_DOWN).toPlainString();
    }

    /**
     * 学习进度，如 "50%"
     */
    public static String getSpeedProgress(int finished, int total) {
        // A zero or negative total gives "0%", and the result is capped at 100; 3 of 8 gives "37%"
        // by integer division.
        return (total <= 0 ? 0 : Math.min(100, finished * 100 / total)) + "%";
    }
}
