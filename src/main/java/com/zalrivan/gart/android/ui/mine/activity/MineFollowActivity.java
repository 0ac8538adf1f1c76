/*
 * Shows a two-tab follow screen: a MagicIndicator above a ViewPager whose pages are the
 * followed-teacher and followed-team fragments. initView creates titles, indicator and fragment
 * list in the same order, so title i labels page i.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.mine.fragment.FollowTeacherFragment;
import com.zalrivan.gart.android.ui.mine.fragment.FollowTeamFragment;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MineFollowActivity extends BaseActivity {
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private String[] title;
    private ArrayList<BaseFragment> list;

    @Override
    protected void initView() {
        setToolbar("关注");
        title = new String[]{"老师", "团体"};

        JumpHelper.setIndicator(mContext, title, mIndicator, mViewPager, 1);

        list = new ArrayList<>();
        // Page 0 is FollowTeacherFragment and page 1 is FollowTeamFragment, matching the two
        // titles in order.
        list.add(new FollowTeacherFragment());
        list.add(new FollowTeamFragment());

        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);

        // Binds after the adapter is set so swipes and tab taps keep indicator and pager in step.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @Override
    protected int setLayout() {
        // Reuses the online courses layout, which must hold the indicator and viewpager ids.
        return R.layout.act_online_courses;
    }
}
