/*
 * Stand-in for Amap search's PoiSearch (Amap's servers can't be had here): searches LocalData's
 * venues by keyword (in the name or address) and city (name or city code, empty for all), within
 * the bound's radius nearest first, a page at a time, and answers on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener answer = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (answer != null) {
                    // rCode is always the success code here, even when nothing matches, and the
                    // filtering runs on the main thread inside the posted task; Amap's
                    // searchPOIAsyn queries its servers off the main thread and reports failures
                    // through other rCode values.
                    answer.onPoiSearched(new PoiResult(q, search(q, b)), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static ArrayList<PoiItem> search(Query q, final SearchBound b) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : LocalData.venues()) {
            boolean inCity = q.city.isEmpty() || q.city.equals(item.getCityCode()) || item.getCityName().startsWith(q.city);
            boolean named = item.getTitle().contains(q.keyword) || item.getSnippet().contains(q.keyword);
            if (inCity && named && (b == null || distance(b.center, item) <= b.radius)) {
                found.add(item);
            }
        }
        if (b != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem x, PoiItem y) {
                    return Float.compare(distance(b.center, x), distance(b.center, y));
                }
            });
        }
        int from = Math.min((Math.max(q.pageNum, 1) - 1) * q.pageSize, found.size());
        return new ArrayList<>(found.subList(from, Math.min(from + q.pageSize, found.size())));
    }

    private static float distance(LatLonPoint center, PoiItem item) {
        return LocalData.distance(center.getLatitude(), center.getLongitude(),
                item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        /** type: a venue category; the local venues have none, so it doesn't narrow the search. */
        public Query(String query, String type, String city) {
            this.keyword = query == null ? "" : query;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** From 1; 0 also means the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        /** radius in metres. */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
