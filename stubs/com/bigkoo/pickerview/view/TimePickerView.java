/*
 * Stand-in for Android-PickerView's TimePickerView: a bottom dialog with Android's DatePicker (year,
 * month, day) inside the range, "取消" and "确定"; confirming hands the date to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog mDialog;

    public TimePickerView(final TimePickerBuilder b) {
        // The picker sits in a Dialog anchored to the bottom here; Android-PickerView by default
        // attaches its picker view to the activity's decor view rather than to a Dialog.
        mDialog = new Dialog(b.context);
        final DatePicker picker = new DatePicker(b.context);
        if (b.startDate != null) picker.setMinDate(b.startDate.getTimeInMillis());
        if (b.endDate != null) picker.setMaxDate(b.endDate.getTimeInMillis());
        Calendar date = b.date != null ? b.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        LinearLayout bar = new LinearLayout(b.context);
        TextView cancel = button(b.context, "取消", b.cancelColor);
        TextView submit = button(b.context, "确定", b.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        cancel.setOnClickListener(v -> mDialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            mDialog.dismiss();
            if (b.listener != null) b.listener.onTimeSelect(picked.getTime(), v);
        });

        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(picker);
        mDialog.setContentView(root);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void show() {
        mDialog.show();
    }
}
