/*
 * Passes the fragment manager and fragment list straight to HomePageAdapter and adds no behaviour
 * of its own.
 */
package com.zalrivan.gart.android.ui.home.worksremark.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;

import java.util.List;

/**
 * 预约时间选择：每个日期一页
 */
public class TeacherRemarkPageAdapter extends HomePageAdapter {
    public TeacherRemarkPageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
