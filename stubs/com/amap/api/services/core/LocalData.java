/*
 * Part of the Amap stand-ins (Amap's servers can't be had here): the districts and venues of the
 * class-path file amap-data.txt beside this class, and distances on the earth.
 */
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalData {
    public static final int CODE_INVALID_PARAMETER = 1901;
    private static List<District> sDistricts;
    private static List<String[]> sVenues;

    private LocalData() {
    }

    public static class District {
        public final String adcode;
        public final String parent;
        public final String name;
        public final String cityCode;
        public final LatLonPoint center;

        District(String[] f) {
            adcode = f[1];
            parent = f[2];
            name = f[3];
            cityCode = f[4];
            center = new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
        }
    }

    /** In file order: each district after its parent. */
    public static synchronized List<District> districts() {
        load();
        return sDistricts;
    }

    public static District district(String adcode) {
        for (District d : districts()) {
            if (d.adcode.equals(adcode)) {
                return d;
            }
        }
        return null;
    }

    /** A new list of every venue. */
    public static List<PoiItem> venues() {
        List<PoiItem> items = new ArrayList<>();
        synchronized (LocalData.class) {
            load();
            for (String[] f : sVenues) {
                items.add(new PoiItem(f[1], f[2], new LatLonPoint(Double.parseDouble(f[4]), Double.parseDouble(f[5])), district(f[3])));
            }
        }
        return items;
    }

    /** The city of a county-level district; a municipality's own name for its "城区". */
    public static String cityName(District district) {
        District city = district(district.parent);
        District province = city == null ? null : district(city.parent);
        if (city == null) {
            return "";
        }
        return city.name.endsWith("城区") && province != null ? province.name : city.name;
    }

    public static String provinceName(District district) {
        District city = district(district.parent);
        District province = city == null ? null : district(city.parent);
        return province == null ? "" : province.name;
    }

    /** The county-level district (6-digit adcode, no county-level children) whose centre is nearest. */
    public static District nearestDistrict(double latitude, double longitude) {
        District nearest = null;
        float best = Float.MAX_VALUE;
        for (District d : districts()) {
            float distance = distance(latitude, longitude, d.center.getLatitude(), d.center.getLongitude());
            if (distance < best && d.adcode.length() == 6 && !hasChildren(d)) {
                best = distance;
                nearest = d;
            }
        }
        return nearest;
    }

    private static boolean hasChildren(District district) {
        for (District d : districts()) {
            if (d.parent.equals(district.adcode) && d.adcode.length() == 6) {
                return true;
            }
        }
        return false;
    }

    /** Metres along the earth's surface. */
    public static float distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.sqrt(a)));
    }

    private static void load() {
        if (sDistricts != null) {
            return;
        }
        List<District> districts = new ArrayList<>();
        List<String[]> venues = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                LocalData.class.getResourceAsStream("amap-data.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.split("\\|", -1);
                if (line.startsWith("D|")) {
                    districts.add(new District(f));
                } else if (line.startsWith("P|")) {
                    venues.add(f);
                }
            }
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("amap-data.txt is missing from the class path", e);
        }
        sDistricts = Collections.unmodifiableList(districts);
        sVenues = venues;
    }
}
