package com.zalrivan.gart.android.utils;

import java.util.Locale;

/**
 * Great-circle distance between two points, with the arguments in the order JumpHelper passes
 * them: each point's longitude (locationx) before its latitude (locationy).
 */
public class GetDistanceUtils {

    private static final double EARTH_RADIUS = 6378137;

    public static double getDistanceMeter(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lon1) - Math.toRadians(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return Math.round(s * EARTH_RADIUS * 100) / 100.0;
    }

    /** The same distance in km with one decimal, e.g. "12.3". */
    public static String getDistance(double lon1, double lat1, double lon2, double lat2) {
        return String.format(Locale.CHINA, "%.1f", getDistanceMeter(lon1, lat1, lon2, lat2) / 1000);
    }
}
