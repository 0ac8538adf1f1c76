package com.zalrivan.gart.android.ui.other.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 中的一组 Fragment，每页一个
 */
public class HomePageAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public HomePageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** Pages are kept rather than detached, so each page's view is built only once. */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
