/*
 * Supplies the three linked wheel columns; each call builds new lists, and the hour and minute
 * lists are the same whatever day or hour is picked.
 */
package com.zalrivan.gart.android.weigets.wheelpicker;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.zalrivan.gart.android.ui.home.offline.bean.DayBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Appointment time wheel: the next seven days (DayBean), the hours 8时 to 21时, and the minutes in
 * steps of ten ("0" to "50").
 */
public class AntFortuneLikeProvider implements LinkageProvider {

    private static final int DAYS = 7, FIRST_HOUR = 8, LAST_HOUR = 21;

    @Override
    public List<DayBean> provideFirstData() {
        List<DayBean> days = new ArrayList<>();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat name = new SimpleDateFormat("MM月dd日 EEE", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Starts from now and steps one calendar day per pass, so month and year ends roll over;
        // the first two days get the fixed labels, the rest the month, day and Chinese week-day
        // name, and each keeps its yyyy-MM-dd date.
        for (int i = 0; i < DAYS; i++) {
            String label = i == 0 ? "今天" : i == 1 ? "明天" : name.format(calendar.getTime());
            days.add(new DayBean(label, time.format(calendar.getTime())));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    @Override
    public List<String> linkageSecondData(int firstIndex) {
        List<String> hours = new ArrayList<>();
        // The range is inclusive: 8 to 21 gives 14 entries.
        for (int h = FIRST_HOUR; h <= LAST_HOUR; h++) {
            hours.add(h + "时");
        }
        return hours;
    }

    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        List<String> minutes = new ArrayList<>();
        // m < 60 in steps of 10 gives six entries, 0 to 50.
        for (int m = 0; m < 60; m += 10) {
            minutes.add(String.valueOf(m));
        }
        return minutes;
    }
}
