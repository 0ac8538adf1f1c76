/*
 * Shows one organization's activity lists in two swipeable pages under a tab indicator. initView
 * reads the organization id from the intent. It builds two ShakyListFragment pages that differ
 * only in status code, 1001 first and 1000 second. It binds them to the ViewPager and keeps the
 * indicator in step with it.
 */
package com.zalrivan.gart.android.ui.home.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.fragment.ShakyListFragment;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ShakyListActivity extends BaseActivity {

    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private ArrayList<BaseFragment> list;
    private String organizationid;
    /**
     * Intent extra key. Its value is passed unchanged to both fragments.
     */
    public static final String ORGANIZATION_ID = "organizationid";

    @Override
    protected void initView() {
        setToolbar("文化活动");
        organizationid=getIntentString(ORGANIZATION_ID);
        setViewPager();
    }

    private void setViewPager() {
        // Tab titles come from JumpHelper.shakyTitle, whose order must match the two pages added
        // below.
        JumpHelper.setIndicator(mContext, JumpHelper.shakyTitle, mIndicator, mViewPager, 0);
        list = new ArrayList<>();
        // 1001 is the status the details screen treats as open for sign-up, and this page comes
        // first.
        list.add(ShakyListFragment.getInstance(1001,organizationid));
        list.add(ShakyListFragment.getInstance(1000,organizationid));

        HomePageAdapter pgAdapter = new HomePageAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(pgAdapter);
        // Bound after the adapter is set, so the selected tab follows page swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @Override
    protected int setLayout() {
        return R.layout.act_shaky_list;
    }
}
