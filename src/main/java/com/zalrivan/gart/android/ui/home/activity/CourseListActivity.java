/*
 * Shows one course category as tabs of course-list pages. initView creates the presenter, asks it
 * for the tab titles and reads the type extra. The type picks the toolbar title and is later
 * passed to every page. When the titles arrive in onHomeTitleDate, setTitle builds one indicator
 * title and one CourseListFragment per entry, in the same order, so tab i always shows page i. The
 * indicator is then bound to the pager. The contract's other callbacks are empty here.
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
import com.zalrivan.gart.android.ui.home.bean.CourseCategoryBean;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.contract.CourseListContract;
import com.zalrivan.gart.android.ui.home.fragment.CourseListFragment;
import com.zalrivan.gart.android.ui.home.presenter.CourseListPresenter;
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

/**
 * Description:课程列表页面
 */
public class CourseListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View {
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Intent extra key whose value is expected to be courseOne or courseTwo.
     */
    public static final String TYPE = "type";
    public static final int courseOne = 1000;  //公益课程
    public static final int courseTwo = 1001;  //名师好课
    private int type;
    private ArrayList<BaseFragment> list;

    @Override
    protected int setLayout() {
        return R.layout.act_course_list;
    }

    @Override
    protected void initView() {
        mPresenter = new CourseListPresenter(this, this);
        mPresenter.getHomeTitleDate();

        type = getIntentInt(TYPE);
        // Any type other than courseOne, including an unexpected value, gets the 名师好课 title.
        if (type == courseOne) {
            setToolbar("公益课程");
        } else {
            setToolbar("名师好课");
        }

        // The right toolbar icon is made visible and turned into a search button that opens
        // SearchActivity.
        common_toolbar_right_iv.setVisibility(View.VISIBLE);
        common_toolbar_right_iv.setImageResource(R.drawable.home_search_right);
        common_toolbar_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击搜索
                gotoActivity(SearchActivity.class);
            }
        });
    }


    /**
     * 获取title标题
     */
    @Override
    public void onHomeTitleDate(List<HomeTitleBean> list) {
        // An empty result builds nothing, so the indicator and pager stay without adapters.
        if (CheckUtil.isListNotEmpty(list)) {
            setTitle(list, mIndicator, mViewPager);
        }
    }

    private void setTitle(List<HomeTitleBean> mList, MagicIndicator indicator, ViewPager viewPager) {
        // Navigator is rebuilt from scratch on every call, replacing any earlier tabs.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Both the title count and the fragment count below come from mList, which keeps
                // the tabs and pages one-to-one.
                return mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                TextPageTitle pageTitle = new TextPageTitle(context);
                pageTitle.setTextSize(15);
                // The selected title grows to 16 and returns to 15 when not selected.
                pageTitle.setTextSelectSize(16);
                pageTitle.setTextUnSelectSize(15);
                pageTitle.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
                pageTitle.setGravity(Gravity.CENTER);
                pageTitle.setNormalColor(ContextCompat.getColor(context, R.color.gray_ff9999));
                pageTitle.setSelectedColor(ContextCompat.getColor(context, R.color.while_ff3333));
                pageTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // i is captured per title, so tapping the third title (i = 2) jumps the
                        // pager to page 2.
                        viewPager.setCurrentItem(i);
                    }
                });
                pageTitle.setText(mList.get(i).getName());
                return pageTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-size indicator, 22dp wide and 4dp tall with 2dp corners, instead of one
                // sized to the title.
                RoundIndicaor indicaor = new RoundIndicaor(context);
                indicaor.setColors(ContextCompat.getColor(context, R.color.common_indicator_view));
                indicaor.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicaor.setLineWidth(SizeUtils.dp2px(22));
                indicaor.setLineHeight(SizeUtils.dp2px(4.0f));
                indicaor.setRoundRadius(SizeUtils.dp2px(2.0f));
                return indicaor;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every title gets the same weight of 1.0.
                return 1.0f;
            }
        });
        indicator.setNavigator(commonNavigator);
        list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Each page gets the activity's type, its tab index i and that title's business id.
            list.add(CourseListFragment.getIntent(type, i,mList.get(i).getBusinessid()));
        }
        HomePageAdapter homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), list);
        // The adapter is set before the indicator is bound, so the helper links to a pager that
        // already has its pages.
        mViewPager.setAdapter(homePageAdapter);
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    /**
     * This screen only uses title data; the sort, category, level and list callbacks do nothing
     * here.
     */
    @Override
    public void onCourseSortDate(List<CourseSortBean> list) {

    }

    @Override
    public void onCourseCategoryDate(List<CourseCategoryBean> list) {

    }

    @Override
    public void onCourseLevelDate(List<CourseSortBean> list) {

    }

    @Override
    public void onCourseListDate(HomeCourseListBean courseListBean) {

    }
}
