/*
 * Shows the user's online courses as three tabs, "all", "in progress" and "finished", with one
 * OnlineCoursesFragment per tab in a ViewPager. The MagicIndicator is set up from the same titles
 * and linked to the pager, so the selected tab and the shown page follow each other.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.mine.fragment.OnlineCoursesFragment;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class OnlineCoursesActivity extends BaseActivity {

    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private String[] title;
    private ArrayList<BaseFragment> list;

    @Override
    protected int setLayout() {
        return R.layout.act_online_courses;
    }

    @Override
    protected void initView() {
        setToolbar("在线课程");

        // The array's length decides how many fragments are built, so each title lines up with the
        // fragment at the same index.
        title = new String[]{"全部", "正在学", "已学完"};

        JumpHelper.setIndicator(mContext, title, mIndicator, mViewPager, 0);

        // 设置viewpager
        list = new ArrayList<BaseFragment>();
        for (int i = 0; i < title.length; i++) {
            // Each fragment receives its tab index, which ties its content to the title at that
            // position.
            list.add(OnlineCoursesFragment.getInstance(i));
        }
        HomePageAdapter homePageAdapter = new HomePageAdapter(getSupportFragmentManager(),
                list);
        mViewPager.setAdapter(homePageAdapter);

        // Links the indicator to the pager's scroll and page-change events so the two stay in
        // step.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }
}
