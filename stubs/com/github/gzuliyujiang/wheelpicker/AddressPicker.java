/*
 * Stand-in for AndroidPicker's AddressPicker: a bottom dialog with province / city / county wheels
 * read from china_address.txt beside this class (one province a line:
 * "province|city:county,county;city:county"). Mode 1 picks province and city only; any other mode
 * all three.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker {
    private final Activity mActivity;
    private int mAddressMode;
    private Object[] mDefaults;
    private OnAddressPickedListener mListener;

    public AddressPicker(Activity activity) {
        mActivity = activity;
    }

    public void setAddressMode(int addressMode) {
        mAddressMode = addressMode;
    }

    public void setDefaultValue(Object province, Object city, Object county) {
        mDefaults = new Object[]{province, city, county};
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        mListener = listener;
    }

    static List<ProvinceEntity> loadProvinces() {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AddressPicker.class.getResourceAsStream("china_address.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.trim().split("\\|");
                if (parts.length < 2) continue;
                ProvinceEntity province = new ProvinceEntity(parts[0]);
                for (String cityPart : parts[1].split(";")) {
                    String[] cityAndCounties = cityPart.split(":");
                    CityEntity city = new CityEntity(cityAndCounties[0]);
                    if (cityAndCounties.length > 1) {
                        for (String county : cityAndCounties[1].split(",")) city.getCountyList().add(new CountyEntity(county));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (IOException e) {
            throw new IllegalStateException("china_address.txt unreadable", e);
        }
        return provinces;
    }

    public void show() {
        final List<ProvinceEntity> provinces = loadProvinces();
        final LinkageWheelLayout wheels = new LinkageWheelLayout(mActivity);
        wheels.setData(new LinkageProvider() {
            @Override
            public List<?> provideFirstData() {
                return provinces;
            }

            @Override
            public List<?> linkageSecondData(int firstIndex) {
                return provinces.get(firstIndex).getCityList();
            }

            @Override
            public List<?> linkageThirdData(int firstIndex, int secondIndex) {
                // In the library mode 2 is city and county only, but this stub shows all three
                // wheels for it, as for mode 0.
                return mAddressMode == 1 ? Collections.emptyList()
                        : provinces.get(firstIndex).getCityList().get(secondIndex).getCountyList();
            }
        });
        if (mDefaults != null) wheels.setDefaultValue(mDefaults[0], mDefaults[1], mDefaults[2]);

        final Dialog dialog = new Dialog(mActivity);
        LinearLayout bar = new LinearLayout(mActivity);
        TextView cancel = new TextView(mActivity), confirm = new TextView(mActivity);
        cancel.setText("取消");
        confirm.setText("确定");
        int pad = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        for (TextView button : new TextView[]{cancel, confirm}) {
            button.setPadding(pad, pad, pad, pad);
            button.setGravity(Gravity.CENTER);
            bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            Object[] picked = wheels.getSelectedValues();
            if (mListener != null) {
                mListener.onAddressPicked((ProvinceEntity) picked[0], (CityEntity) picked[1], (CountyEntity) picked[2]);
            }
        });
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
