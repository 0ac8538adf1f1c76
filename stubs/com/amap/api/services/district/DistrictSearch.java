/*
 * Stand-in for Amap search's DistrictSearch (Amap's servers can't be had here): finds the
 * districts named by the keywords ("杭州" finds "杭州市") in LocalData's file, with the asked
 * levels of sub-districts, and answers on the main thread.
 */
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalData;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query = new DistrictSearchQuery();
    private OnDistrictSearchListener listener;

    /**
     * The context is ignored; Amap's search uses it for its network request.
     */
    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        final DistrictSearchQuery q = query;
        final OnDistrictSearchListener answer = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<DistrictItem> found = new ArrayList<>();
                for (LocalData.District d : LocalData.districts()) {
                    if (bare(d.name).equals(bare(q.keywords))) {
                        found.add(item(d, q.subDistrict));
                    }
                }
                if (answer != null) {
                    answer.onDistrictSearched(new DistrictResult(found));
                }
            }
        });
    }

    /**
     * Strips one trailing 省, 市, 区 or 县 only, so "内蒙古" misses "内蒙古自治区", which Amap's keyword search
     * finds.
     */
    private static String bare(String name) {
        return name.replaceFirst("[省市区县]$", "");
    }

    private static DistrictItem item(LocalData.District district, int levels) {
        DistrictItem item = new DistrictItem();
        item.setName(district.name);
        item.setCenter(district.center);
        if (levels > 0) {
            for (LocalData.District d : LocalData.districts()) {
                if (d.parent.equals(district.adcode)) {
                    item.getSubDistrict().add(item(d, levels - 1));
                }
            }
        }
        return item;
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult districtResult);
    }
}
