/*
 * Pages fragments for step-by-step screens; all paging behaviour is HomePageAdapter's, fed the
 * fragment list given here.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;

import java.util.List;

/**
 * 引导、报名等分步页面
 */
public class GuidPageAdapter extends HomePageAdapter {
    public GuidPageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
