/*
 * Shows voluntary-service categories as tabs above a ViewPager. initView creates the presenter and
 * asks it for the title list. The result comes back through onHomeTitleDate, which builds the
 * indicator tabs and one VoluntaryServiceFragment per title from the same list. It then links the
 * indicator and the pager, so swiping and tapping a tab stay in step. The other contract callbacks
 * are implemented empty, so those results are ignored on this screen.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.bean.VoluntaryServiceBean;
import com.zalrivan.gart.android.ui.home.contract.VoluntaryServiceContract;
import com.zalrivan.gart.android.ui.home.fragment.VoluntaryServiceFragment;
import com.zalrivan.gart.android.ui.home.presenter.VoluntaryServicePresenter;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.weigets.customview.RoundIndicaor;
import com.zalrivan.gart.android.weigets.customview.TextPageTitle;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class VoluntaryServiceActivity extends BaseActivity<VoluntaryServicePresenter> implements VoluntaryServiceContract.View {
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Pages for the pager; the fragment at index i belongs to the title at index i.
     */
    private ArrayList<BaseFragment> list;

    @Override
    protected int setLayout() {
        return R.layout.act_voluntary_service;
    }

    @Override
    protected void initView() {
        // The presenter is created here, and the title request is sent at once, so the tabs appear
        // only when onHomeTitleDate is called back.
        mPresenter=new VoluntaryServicePresenter(this,this);
        mPresenter.getHomeTitleDate();
        // Sets the toolbar to a fixed title string, independent of the titles loaded.
        setToolbar("志愿服务");
    }

    @Override
    public void onHomeTitleDate(List<HomeTitleBean> homeTitleBeanList) {
        // When the check fails, nothing is built: the indicator gets no navigator and the pager
        // gets no adapter, so the screen stays empty.
        if(CheckUtil.isListNotEmpty(homeTitleBeanList)){
            setTitle(homeTitleBeanList,mIndicator, mViewPager);
        }
    }

    /**
     * mList decides both the tab count and the page count, so tabs and pages always match one to
     * one. Each call replaces the fragment list and the pager adapter.
     */
    private void setTitle(List<HomeTitleBean> mList, MagicIndicator indicator, final ViewPager viewPager) {
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setSkimOver(true);
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                TextPageTitle title = new TextPageTitle(context);
                title.setTextSize(15);
                title.setTextSelectSize(16);
                title.setTextUnSelectSize(15);
                // Adds 12dp of padding left and right, converted to pixels so the spacing is the
                // same on any screen density.
                title.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
                title.setGravity(Gravity.CENTER);
                title.setNormalColor(ContextCompat.getColor(context, R.color.gray_ff9999));
                title.setSelectedColor(ContextCompat.getColor(context,  R.color.while_ff3333));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tab tap only moves the pager; the indicator follows through the
                        // binding made by ViewPagerHelper.bind.
                        viewPager.setCurrentItem(i);
                    }
                });
                title.setText(mList.get(i).getName());
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundIndicaor indicaor = new RoundIndicaor(context);
                indicaor.setColors(ContextCompat.getColor(context,  R.color.common_indicator_view));
                // MODE_EXACTLY draws the line at the fixed width set below, 22dp, whatever the
                // title's text width.
                indicaor.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicaor.setLineWidth(SizeUtils.dp2px(22));
                indicaor.setLineHeight(SizeUtils.dp2px(4));
                // The 2dp radius is half of the 4dp line height, so both ends of the line are
                // fully rounded.
                indicaor.setRoundRadius(SizeUtils.dp2px(2));
                return indicaor;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every tab gets the same weight, 1, so none is given more room than another.
                return 1;
            }
        };
        navigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(navigator);

        list = new ArrayList<>();
        for(int i=0;i<mList.size();i++){
            // Each fragment gets its position and the businessid of its title, for example page 0
            // gets mList.get(0).getBusinessid().
            list.add(VoluntaryServiceFragment.getIntent(i,mList.get(i).getBusinessid()));
        }
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // Called after the adapter is set; from then on the pager's scroll and page changes move
        // the indicator.
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    /**
     * This callback and the three below are required by the contract but do nothing here.
     */
    @Override
    public void getOnTeacherTypeDate(List<CourseSortBean> courseSortBeanList) {

    }

    @Override
    public void onCourseLevelDate(List<CourseSortBean> courseSortBeanList) {

    }

    @Override
    public void onCourseSortDate(List<CourseSortBean> courseSortBeanList) {

    }

    @Override
    public void onVoluntaryServiceDate(VoluntaryServiceBean voluntaryServiceBeans) {

    }
}
