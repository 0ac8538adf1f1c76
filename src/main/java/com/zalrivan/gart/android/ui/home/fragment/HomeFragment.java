/*
 * Drives the app's home screen: it lays out a shortcut grid, a horizontal live row, an
 * auto-playing banner, title tabs over a ViewPager, sort chips and a recommendation list, then
 * fills them from HomePresenter callbacks. Most user actions, such as a tab or chip tap, a city
 * switch, pull-to-refresh or the first location result, end in setHomeListDate, which sends the
 * shared filter fields actiontype, businessid and businesstype together with latitude and
 * longitude. The city comes from the picker result, a location event or the saved home city, and
 * is written back through AppDataManager. EventBus is registered in onCreate and unregistered in
 * onDestroy, so the event handlers only run between those two calls.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.ChangeCityEvent;
import com.zalrivan.gart.android.event.ChangeInterestEvent;
import com.zalrivan.gart.android.event.LocationInfoEvent;
import com.zalrivan.gart.android.event.LocationPermissionEvent;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.event.UserLoginOutEvent;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.CourseListActivity;
import com.zalrivan.gart.android.ui.home.activity.LiveActivity;
import com.zalrivan.gart.android.ui.home.activity.LiveListActivity;
import com.zalrivan.gart.android.ui.home.activity.MyScanActivity;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.SearchActivity;
import com.zalrivan.gart.android.ui.home.activity.SelectCityActivity;
import com.zalrivan.gart.android.ui.home.activity.ShakyInfoActivity;
import com.zalrivan.gart.android.ui.home.activity.ShakyListActivity;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.activity.VoluntaryServiceActivity;
import com.zalrivan.gart.android.ui.home.adapter.BannerGlideImageLoaderRound;
import com.zalrivan.gart.android.ui.home.adapter.HomeCultureAdapter;
import com.zalrivan.gart.android.ui.home.adapter.HomeEntranceAdapter;
import com.zalrivan.gart.android.ui.home.adapter.HomeIndicatorAdapter;
import com.zalrivan.gart.android.ui.home.adapter.HomeLiveAdapter;
import com.zalrivan.gart.android.ui.home.bean.HomeBannerBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCityInfoBean;
import com.zalrivan.gart.android.ui.home.bean.HomeEntranceBean;
import com.zalrivan.gart.android.ui.home.bean.HomeListDateBean;
import com.zalrivan.gart.android.ui.home.bean.HomeLiveBean;
import com.zalrivan.gart.android.ui.home.bean.HomePosterBean;
import com.zalrivan.gart.android.ui.home.bean.HomeRefreshDateEvent;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleSortBean;
import com.zalrivan.gart.android.ui.home.bean.SelectCityBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.home.contract.HomeContract;
import com.zalrivan.gart.android.ui.home.offline.OfflineMainActivity;
import com.zalrivan.gart.android.ui.home.organization.OrganizationActivity;
import com.zalrivan.gart.android.ui.home.organization.OrganizationDetailsActivity;
import com.zalrivan.gart.android.ui.home.presenter.HomePresenter;
import com.zalrivan.gart.android.ui.home.worksremark.RemarkMainActivity;
import com.zalrivan.gart.android.ui.mine.activity.GuideActivity;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.ImageSizeUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.weigets.IndicatorView;
import com.zalrivan.gart.android.weigets.customview.RoundIndicaor;
import com.zalrivan.gart.android.weigets.customview.TextPageTitle;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import com.yxing.ScanCodeConfig;
import com.yxing.bean.ScanRect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for HomeContract: HomePresenter is handed this fragment and reports back
 * through the on...Date and onHomeError methods below, which only touch adapters and view
 * visibility.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {


    private static final int OPEN_SET_REQUEST_CODE = 100;
    /**
     * Request code passed when the city picker is opened; onActivityResult matches the same value
     * to read the city, lat and lon extras.
     */
    private static final int OPEN_SET_REQUEST_CODE_CITY = 4096;

    /**
     * Holds the most recent timer from setCityTopTime so onDestroy can cancel it; null until the
     * city switch prompt has been shown once.
     */
    CountDownTimer countDownTimer;
    private String[] permissions = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"
    };

    @BindView(R.id.v_statebar)
    View vStatebar;
    @BindView(R.id.v_statebar_new)
    View vStatebarNew;
    @BindView(R.id.home_rv)
    RecyclerView mRvEntrance;
    @BindView(R.id.home_rv_live)
    RecyclerView mRvLive;
    @BindView(R.id.home_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.home_address_new)
    AppCompatTextView tvAddressNew;
    @BindView(R.id.home_live_title)
    AppCompatTextView tvLiveTitle;


    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.indicator_rv)
    RecyclerView mRvIndicator;
    @BindView(R.id.home_rv_date)
    RecyclerView mHomeRvDate;

    @BindView(R.id.indicator_rv_1)
    RecyclerView mRvIndicator_1;

    @BindView(R.id.ll_toolbar)
    LinearLayoutCompat llToolbar;
    @BindView(R.id.ll_topindictor)
    LinearLayoutCompat llTopindictor;
    @BindView(R.id.top_city_bg)
    LinearLayoutCompat llTopCity;

    @BindView(R.id.topmagicindictor)
    MagicIndicator topmagicindictor;


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_notice)
    LinearLayoutCompat rlNotice;
    @BindView(R.id.v_critical)
    View vCritical;
    @BindView(R.id.scrooll)
    NestedScrollView scrooll;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.banner_ff)
    FrameLayout ffBanner;

    /**
     * Dot indicator under the banner, rebuilt on each banner response; it is null when there is
     * only one banner, and the banner page listener checks for that before moving it.
     */
    private IndicatorView indicatorTop;

    @BindView(R.id.top_city_title)
    AppCompatTextView tvCityTitle;
    @BindView(R.id.top_city_btn)
    AppCompatTextView tvCityBtn;

    @BindView(R.id.home_confirm)
    AppCompatTextView home_confirm;

    private List<HomeEntranceBean> entranceList;
    private HomeEntranceAdapter entranceAdapter;
    private HomeLiveAdapter homeLiveAdapter;
    private HomeCultureAdapter homeCultureAdapter;
    private HomeIndicatorAdapter homeIndicatorAdapter;
    /**
     * The same list object is handed to the banner as its images in onHomeBannerDate, so a click
     * position can index it directly. It starts empty, before the first response.
     */
    private List<HomeBannerBean> bannerBeans;

    /**
     * Pager fragments, one per title, created by setViewPager.
     */
    private ArrayList<BaseFragment> list;

    /**
     * Screen Y of vCritical, captured in initCeling. The scroll listener shows the sticky
     * indicators once mIndicator reaches this height. It stays 0 until that capture runs, so
     * during the first 200 ms the sticky copies only show if mIndicator is at Y 0 or above.
     */
    private int showY;
    /**
     * Name of the city currently used for queries and for saving; it comes from the picker, the
     * location event or the saved home city.
     */
    private String citySet;
    /**
     * Coordinates sent as lat and lon with every list request. They stay 0 until a location event,
     * a picker result or the switch button sets them.
     */
    private double latitude;
    private double longitude;
    /**
     * Becomes true once the user picks a city in the picker. After that, setLocation ignores
     * location results so the manual choice is kept.
     */
    private boolean seleCityBoo = false;
    /**
     * List filters sent by setHomeListDate: businesstype comes from the sort chips, actiontype and
     * businessid from the title tabs. Each starts as "0" until a response or a tap sets it.
     */
    private String businesstype = "0";
    private String businessid = "0";
    private String actiontype = "0";
    /**
     * True until the first accepted location event has loaded the list; it limits setLocation to a
     * single automatic load.
     */
    private boolean mDateBoo = true;
    /**
     * True until titles first arrive. Later title responses, for example from pull-to-refresh,
     * leave the pager and both tab bars as they were built.
     */
    private boolean titleBoo = true;
    private boolean sortBoo = true;
    /**
     * Age range and comma-joined interests passed to GuideActivity; onMineDate fills them, and the
     * logout event resets them to empty.
     */
    private String ageStr = "";
    private String interestStr = "";

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // The presenter is created before anything else because the login branch below calls it.
        // Network loading of the sections waits for onLazyInitView.
        mPresenter = new HomePresenter(_mActivity, this);

        setEntranceAdapter();
        setHomeLiveAdapter();

        setBanner();
        initCeling();
        setListener();
        setIndicator();
        setRvIndicator();

        setHomeRvDate();

        // Logged-out users get the default label at once. For logged-in users the profile is
        // fetched, and onMineDate later picks the label and fills ageStr and interestStr.
        if (!AppManager.isLogin()) {
            home_confirm.setText("定制兴趣");
        } else {
            Map<String, Object> map = new HashMap<>();
            mPresenter.getMineDate(map);
        }

        LogUtil.e("选择的城市：" + AppDataManager.getHomeCityHome().getProvince());

    }

    /**
     * A single handler serves every header button; each *_new id is a second copy of a button and
     * falls through to the same case as its twin.
     */
    @OnClick({R.id.home_address, R.id.iv_closenotice, R.id.top_city_btn, R.id.home_address_new,
            R.id.home_code, R.id.home_search, R.id.home_confirm,
            R.id.home_code_new, R.id.home_search_new,
            R.id.tv_open})
    public void onCilick(View view) {
        switch (view.getId()) {
            case R.id.home_address:
            case R.id.home_address_new:
                // Opens the picker with OPEN_SET_REQUEST_CODE_CITY; its result is handled in the
                // matching case of onActivityResult.
                gotoActivity(SelectCityActivity.class, OPEN_SET_REQUEST_CODE_CITY);
                break;
            case R.id.home_code:
            case R.id.home_code_new:
                autoObtainCameraPermissionNews();
                break;
            case R.id.home_confirm:
                // The interest guide opens only when checkState2Login returns true. It gets the
                // strings that onMineDate last stored, which are empty for a user without a
                // profile.
                if (checkState2Login()) {
                    GuideActivity.startActivity(_mActivity, ageStr, interestStr);
                }
                break;
            case R.id.home_search:
            case R.id.home_search_new:
                gotoActivity(SearchActivity.class);
                break;
            case R.id.iv_closenotice:
                rlNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_open:
                gotoPermissionSettingIntent();
                break;
            case R.id.top_city_btn:

                // Accepts the switch prompt: the located city and its coordinates replace the
                // current ones, and the prompt bar is hidden.
                latitude = AppDataManager.getLocationInfo().getLatitude();
                longitude = AppDataManager.getLocationInfo().getLongitude();

                tvAddress.setText(AppDataManager.getLocationInfo().getCity());
                tvAddressNew.setText(AppDataManager.getLocationInfo().getCity());
                llTopCity.setVisibility(View.GONE);

                // Runs after latitude and longitude are updated above, so the request already
                // carries the new coordinates. The city is then saved both as the home city and as
                // the selected city, and ChangeCityEvent tells other subscribers about it.
                setHomeListDate();
                setHomeCity(AppDataManager.getLocationInfo().getCity(), latitude, longitude);
                setAddressInfo(AppDataManager.getLocationInfo().getCity(), latitude, longitude);
                EventBus.getDefault().post(new ChangeCityEvent());
                break;
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Section data is loaded here rather than in initView. The recommendation list is not part
        // of refreshData, because it needs coordinates; it is first loaded by setLocation or by a
        // tab, chip or city change.
        refreshData();
    }

    /**
     * Sends five independent presenter requests for live, banner, titles, sort chips and poster.
     * The loader is hidden by a fixed 1200 ms timer, not by the responses, so a slow response can
     * arrive after it has gone.
     */
    private void refreshData() {
        LatteLoader.startLoading(mContext);
        mPresenter.getHomeLiveDate();
        mPresenter.getHomeBannerDate();
        mPresenter.getHomeTitleDate();
        mPresenter.getHomeTitleSortDate();
        mPresenter.getHomePosterDate();
        tvAddress.postDelayed(new Runnable() {
            @Override
            public void run() {
                LatteLoader.stopLoading();
            }
        }, 1200);

    }

    /**
     * Builds the shortcut grid from JumpHelper's parallel arrays: entry i takes homeTopName[i] and
     * homeTopImage[i], so the image array must be at least as long as the name array.
     */
    private void setEntranceAdapter() {
        entranceList = new ArrayList<>();
        for (int i = 0; i < JumpHelper.homeTopName.length; i++) {
            HomeEntranceBean entranceBean = new HomeEntranceBean();
            entranceBean.setName(JumpHelper.homeTopName[i]);
            entranceBean.setImage(JumpHelper.homeTopImage[i]);
            entranceList.add(entranceBean);
        }
        //设置网格布局
        mRvEntrance.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Four columns per row; the decoration adds spacing of 6dp converted to pixels between
        // cells.
        mRvEntrance.addItemDecoration(new GridSpacingItemDecoration(16, SizeUtils.dp2px(6), false));

        entranceAdapter = new HomeEntranceAdapter();
        mRvEntrance.setAdapter(entranceAdapter);
        entranceAdapter.setNewData(entranceList);
        entranceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Routing depends only on the position, so it must follow the order of
                // homeTopName. Positions 0 and 3 open the same list screen, told apart by type
                // 1000 or 1001. Positions above 7 do nothing.
                switch (position) {
                    case 0:
                        bundle.putInt("type", 1000);
                        gotoActivity(CourseListActivity.class, bundle);
                        break;
                    case 1:
                        //志愿服务
                        gotoActivity(VoluntaryServiceActivity.class);
                        break;
                    case 2:
                        gotoActivity(LiveListActivity.class);
                        break;
                    case 3:
                        bundle.putInt("type", 1001);
                        gotoActivity(CourseListActivity.class, bundle);
                        break;
                    case 4:
                        startActivity(new Intent(mContext, RemarkMainActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(mContext, OfflineMainActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(mContext, OrganizationActivity.class));
                        break;
                    case 7:
                        gotoActivity(ShakyListActivity.class);
                        break;
                }
            }
        });
    }

    private void setHomeLiveAdapter() {
        LinearLayoutManager liveManager = new LinearLayoutManager(_mActivity);
        liveManager.setOrientation(RecyclerView.HORIZONTAL);
        // The live row scrolls horizontally.
        mRvLive.setLayoutManager(liveManager);

        homeLiveAdapter = new HomeLiveAdapter();
        mRvLive.setAdapter(homeLiveAdapter);
        homeLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to HomeLiveBean because onHomeLiveDate is the only place that
                // fills this adapter. Its businessid is the id passed to the live screen.
                HomeLiveBean bean = (HomeLiveBean) homeLiveAdapter.getItem(position);
                LiveActivity.startActivity(mContext, bean.getBusinessid());
            }
        });
    }

    private void setListener() {
        // Pull-to-refresh first reloads the five header sections and then the list with the
        // current filters and coordinates. onHomeListDate or onHomeError ends the refresh
        // animation.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                setHomeListDate();
            }
        });
        // Load-more is switched off, so onLoadMore is never called and every list request uses the
        // same mPageNum.
        refreshLayout.setEnableLoadMore(false);
    }


    /**
     * 初始化轮播图
     */
    private void setBanner() {
        bannerBeans = new ArrayList<>();
        banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                // navigationtype 1000 maps the url field to an in-app screen, using templateparam
                // as that screen's id. Type 1001 opens url in a web view titled with name. Any
                // other type, or a 1000 key with no matching case, does nothing.
                HomeBannerBean bannerBean = bannerBeans.get(position);
                //系统地址
                if (bannerBean.getNavigationtype() == 1000) {
                    switch (bannerBean.getUrl()) {
                        case "NavigationLiveDetail":
                            LiveActivity.startActivity(_mActivity, bannerBean.getTemplateparam());
                            break;
                        case "NavigationCourseDetail":
                            CourseDetailsActivity.startActivity(mContext, bannerBean.getTemplateparam(), 0);
                            break;
                        case "NavigationTeacherDetail":
                            TeacherInfoActivity.startActivity(mContext, bannerBean.getTemplateparam());
                            break;
                        case "NavigationActivityDetail":
                            ShakyInfoActivity.startActivity(mContext, bannerBean.getTemplateparam());
                            break;
                        case "NavigationAdjCourseDetail":
                            OfflineCourseDetailsActivity.startActivity(mContext, bannerBean.getTemplateparam());
                            break;
                    }
                }
                if (bannerBean.getNavigationtype() == 1001) {
                    //外部地址
                    openTitleWebView(bannerBean.getName(), bannerBean.getUrl());
                }
            }
        });


        // Keeps the dot indicator on the banner's current page. The null check covers the
        // single-banner case, where no indicator is built.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                if (indicatorTop != null) {
                    indicatorTop.changeIndicator(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    private IndicatorView initIndicator(ViewGroup indicatorLayout,
                                        int size,
                                        @Nullable Drawable select,
                                        @Nullable Drawable normal) {
        // Clearing the container first means that calling this on every banner response still
        // leaves exactly one indicator.
        indicatorLayout.removeAllViews();
        // Starts on dot 0 with unselected dots fully opaque (alpha 1 of the 0–1 range). The view
        // is centred at the bottom with a 12dp margin.
        IndicatorView indicatorView = new IndicatorView.Builder()
                .setContext(_mActivity)
                //个数
                .setIndicatorCount(size)
                //初始位置
                .setSelectPosition(0)
                //选中的色值
                .setSelectColor(select)
                //正常色值
                .setNormalColor(normal)
                //半透明值（0-1相当于0%~100%）
                .setNormalAlpha(1f)
                .builder();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.bottomMargin = SizeUtils.dp2px(12);
        indicatorView.setLayoutParams(layoutParams);
        indicatorLayout.addView(indicatorView);

        return indicatorView;
    }


    private void initbanner(Banner banner, List<HomeBannerBean> mData, ImageLoaderInterface adapter) {
        // Banner style 0, autoplay with a 2000 ms delay. start() is called after the image loader
        // and images are set.
        banner.setImageLoader(adapter);
        //设置banner样式
        banner.setBannerStyle(0);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置图片资源
        banner.setImages(mData);
        //开始调用的方法，启动轮播图。
        banner.start();
    }

    //滑动时顶部栏和指示器的显示效果
    private void setIndicator() {

        //监听滑动
        scrooll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // On every scroll event, works out from the scroll offset and mIndicator's screen
            // position whether the sticky tabs show and how visible the toolbar is.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //获取NestedScrollView内容的总高度
                double contentHeight = scrooll.getChildAt(0).getHeight();
                //获取NestedScrollView的高度
                double viewHeight = scrooll.getHeight();

                // Divides the offset by a quarter of the scrollable range. Example: content 3000
                // px, view 1000 px, range 2000, quarter 500; scrollY 250 gives ratio 0.5.
                double ratio = scrollY / ((contentHeight - viewHeight) / 4.0);
                //获取指示器在屏幕上的位置
                int[] paramirror1 = new int[2];
                mIndicator.getLocationOnScreen(paramirror1);
                // When the inline tabs have scrolled up to the captured showY, the sticky tab bar
                // and the sticky chip row appear in their place; below that point both are hidden.
                if (paramirror1[1] <= showY) {
                    topmagicindictor.setVisibility(View.VISIBLE);
                    mRvIndicator_1.setVisibility(View.VISIBLE);

                } else {
                    topmagicindictor.setVisibility(View.GONE);
                    mRvIndicator_1.setVisibility(View.GONE);
                    if (ratio <= 1 && ratio > 0) {
                        llToolbar.setVisibility(View.VISIBLE);
                    }
                    // If the content exactly fits the view, the range is 0, and scrollY 0 gives
                    // 0/0, which is NaN; this case is treated like the top of the page.
                    if (ratio <= 0 || Double.isNaN(ratio)) {
                        llToolbar.setVisibility(View.INVISIBLE);
                    }
                }
                // Same idea using a tenth of the range: with a range of 2000, scrollY 100 gives
                // 0.5 and so alpha 0.5, while scrollY 250 gives 1.25, which falls to the else
                // branch and alpha 1.
                double contentHei = scrollY / ((contentHeight - viewHeight) / 10.0);

                if (contentHei <= 1 && contentHei > 0) {
                    // Past 550 px of scroll the toolbar is fully opaque, even while the fraction
                    // is still 1 or less.
                    if (scrollY > 550) {
                        llToolbar.setAlpha(1);
                    } else {
                        llToolbar.setAlpha((float) contentHei);
                    }


                } else {
                    llToolbar.setAlpha(1);
                }
                // This check runs last, so it settles the toolbar's visibility for each event:
                // hidden at offset 0, shown at any other offset.
                if (scrollY == 0) {
                    llToolbar.setVisibility(View.INVISIBLE);
                } else {
                    llToolbar.setVisibility(View.VISIBLE);
                }


            }
        });

    }


    private void initCeling() {
        // Both status-bar spacer views are sized to the real status bar height, so the content
        // under them starts below it.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        vStatebar.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        vStatebarNew.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        int[] paramirror = new int[2];
        // The position is read 200 ms later, once the view has been laid out; paramirror is
        // captured by the Runnable and reused there.
        vCritical.postDelayed(new Runnable() {
            @Override
            public void run() {
                vCritical.getLocationOnScreen(paramirror);
                showY = paramirror[1];
            }
        }, 200);


    }

    /**
     * One adapter is shared by the inline and the sticky chip rows, so a selection made in one
     * shows in both. Each RecyclerView gets its own LayoutManager, because a LayoutManager cannot
     * be attached to two RecyclerViews.
     */
    private void setRvIndicator() {
        LinearLayoutManager hotTagsLayoutManager = new LinearLayoutManager(_mActivity);
        hotTagsLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        LinearLayoutManager hotTagsLayoutManager1 = new LinearLayoutManager(_mActivity);
        hotTagsLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);

        mRvIndicator.setLayoutManager(hotTagsLayoutManager);
        mRvIndicator_1.setLayoutManager(hotTagsLayoutManager1);
        homeIndicatorAdapter = new HomeIndicatorAdapter();
        mRvIndicator.setAdapter(homeIndicatorAdapter);
        mRvIndicator_1.setAdapter(homeIndicatorAdapter);
        homeIndicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getRetype gets the tapped position first. Then the chip's domaincode becomes
                // businesstype, and the list reloads with the current tab's actiontype and
                // businessid; the loader is hidden again by onHomeListDate or onHomeError.
                homeIndicatorAdapter.getRetype(position);
                LatteLoader.startLoading(mContext);
                businesstype = homeIndicatorAdapter.getItem(position).getDomaincode();
                setHomeListDate();
            }
        });


    }

    private void setHomeRvDate() {
        homeCultureAdapter = new HomeCultureAdapter();
        mHomeRvDate.setLayoutManager(new LinearLayoutManager(mContext));
        mHomeRvDate.setAdapter(homeCultureAdapter);

        // The empty view is shown whenever the adapter holds no rows, including before the first
        // list response.
        homeCultureAdapter.setEmptyView(JumpHelper.setNullRvHome(mContext, getResouceDrawable(R.drawable.ic_null_home_rv), "暂无相关推荐内容"));
        homeCultureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with businesstype 1001 open the teacher screen with businessid. Every other
                // type opens the organization screen, passing organizationid as the "id" extra.
                if (homeCultureAdapter.getItem(position).getBusinesstype() == 1001) {
                    //跳转老师
                    TeacherInfoActivity.startActivity(mContext, homeCultureAdapter.getItem(position).getBusinessid());
                } else {
                    //跳转机构
                    startActivity(new Intent(mContext, OrganizationDetailsActivity.class).putExtra("id", homeCultureAdapter.getItem(position).getOrganizationid()));
                }
            }
        });
    }


    /*显示弹窗广告位*/
    private void setAdvertisementDialog(HomePosterBean bannerBean) {

        // Each call creates a new dialog instance; the layout comes from dialog_advertisement.
        BaseDialog dialog = new BaseDialog(1, mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_advertisement;
            }
        };
        AppCompatImageView image_advertis = dialog.findViewById(R.id.dialog_image);

        // The image size comes from ImageSizeUtils rather than the layout, before the picture is
        // loaded into it.
        image_advertis.setLayoutParams(ImageSizeUtils.getHomeAdvertisement(mContext));


        GlideUtil.loadImg(mContext, bannerBean.getImage(), image_advertis);
        // The close button only dismisses this dialog.
        dialog.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Tapping the image uses the same routing as a banner click: 1000 opens an in-app screen
        // keyed by url, and 1001 opens url in a web view.
        image_advertis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //系统地址
                if (bannerBean.getNavigationtype() == 1000) {
                    switch (bannerBean.getUrl()) {
                        case "NavigationLiveDetail":
                            LiveActivity.startActivity(_mActivity, bannerBean.getTemplateparam());
                            break;
                        case "NavigationCourseDetail":
                            CourseDetailsActivity.startActivity(mContext, bannerBean.getTemplateparam(), 0);
                            break;
                        case "NavigationTeacherDetail":
                            TeacherInfoActivity.startActivity(mContext, bannerBean.getTemplateparam());
                            break;
                        case "NavigationActivityDetail":
                            ShakyInfoActivity.startActivity(mContext, bannerBean.getTemplateparam());
                            break;
                        case "NavigationAdjCourseDetail":
                            OfflineCourseDetailsActivity.startActivity(mContext, bannerBean.getTemplateparam());
                            break;
                    }
                }
                if (bannerBean.getNavigationtype() == 1001) {
                    //外部地址
                    openTitleWebView(bannerBean.getName(), bannerBean.getUrl());
                }
            }
        });
        dialog.show();
    }

    private void toScanCode() {
        // The scan box is built from one eighth of the screen width, w. The first and third values
        // are w and 7w. The second and fourth are the vertical midpoint minus and plus 3w, both
        // raised by 40dp, so both spans are 6w. Example: 1080x2340 at density 3 gives w 135 and
        // values 135, 645, 945, 1455.
        ScanCodeConfig
                .create(_mActivity, this)
                .setStyle(1003)
                //设置扫码播放声音
                .setPlayAudio(true)
                //设置扫码框
                .setScanRect(new ScanRect(ScreenUtils.getScreenWidth() >> 3, (ScreenUtils.getScreenHeight() >> 1) - (ScreenUtils.getScreenWidth() >> 3) * 3 - SizeUtils.dp2px(40), (ScreenUtils.getScreenWidth() >> 3) * 7, (ScreenUtils.getScreenHeight() >> 1) + (ScreenUtils.getScreenWidth() >> 3) * 3 - SizeUtils.dp2px(40)), true)
                //显示扫码框
                .setShowFrame(true)
                //方框颜色
                .setFrameColor(R.color.white)
                //方框圆角
                .setFrameRaduis(2)
                //四条边的宽度
                .setFrameWith(4)
                //四条边的长度
                .setFrameLenth(15)
                .setShowShadow(true)
                .setScanMode(1)
                .setScanDuration(3000)
                //扫码线图片
                .setScanBitmapId(R.drawable.scan_wechatline)
                .setShaowColor(R.color.black_tran70)
                .buidler()
                .start(MyScanActivity.class);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, so cancelling the picker or the scanner
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 1 carries a scan result in the "code" extra. A null intent or null
                // extras are skipped without a message.
                case 1:
                    //二维码返回结果
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String code = bundle.getString("code");
                            // Only text that RegexUtils accepts as a URL is opened in the web
                            // view; anything else shows a toast and stops here.
                            if (!RegexUtils.isURL(code)) {
                                toast("无效二维码");
                                return;
                            }
                            openWebView(code);
                        }
                    }
                    break;
                case OPEN_SET_REQUEST_CODE_CITY:
                    // Marks the city as chosen by hand, so later location events no longer replace
                    // it.
                    seleCityBoo = true;
                    citySet = data.getStringExtra("city");
                    // A missing lat or lon extra defaults to 0, and that 0 is then sent in the
                    // list request.
                    latitude = data.getDoubleExtra("lat", 0);
                    longitude = data.getDoubleExtra("lon", 0);
                    tvAddress.setText(citySet);
                    tvAddressNew.setText(citySet);
                    // The choice is saved as the home city before the reload, so setLocation
                    // restores it on later location events. The selected city set by
                    // setAddressInfo is not updated here.
                    setHomeCity(citySet, latitude, longitude);
                    LogUtil.e("返回的城市列表：" + citySet);
                    LogUtil.e("现在的：" + "latitude" + latitude + ":longitude:" + longitude + "citySet:" + citySet);
                    setHomeListDate();
                    break;

            }
        }


    }

    //更新地理位置
    private void setAddressInfo(String province, double latitude, double longitude) {
        // Saves the shared selected city. Note that locationx receives longitude and locationy
        // receives latitude.
        SelectCityBean.AddressBean addressBean = new SelectCityBean.AddressBean();

        addressBean.setCity(province);
        addressBean.setLocationx(longitude);
        addressBean.setLocationy(latitude);

        AppDataManager.setSelectCity(addressBean);
    }

    //更新首页地理位置
    private void setHomeCity(String citySet, double latitude, double longitude) {
        // Saves the home city. setLocation reads it back to decide between restoring it and
        // showing the switch prompt.
        HomeCityInfoBean bean = new HomeCityInfoBean();

        bean.setProvince(citySet);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);

        AppDataManager.setHomeCityHome(bean);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in onCreate rather than in initView, so the subscribers are active before any
        // view callback. onDestroy removes them.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending prompt timer from firing onFinish after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRefreshDate(HomeRefreshDateEvent event) {
        // Reloads the list with the current filters and refetches the profile, which updates the
        // interest button through onMineDate.
        setHomeListDate();
        Map<String, Object> map = new HashMap<>();
        mPresenter.getMineDate(map);
    }

    //是否授权定位权限
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(LocationPermissionEvent loginSuccess) {
        // When permission is granted the notice is hidden. When it is denied the address views
        // show the fixed fallback city, and the notice is shown, whose tv_open button opens the
        // settings screen.
        if (loginSuccess.isHasPermission()) {
            rlNotice.setVisibility(View.GONE);
        } else {
            tvAddress.setText("杭州市");
            tvAddressNew.setText("杭州市");
            rlNotice.setVisibility(View.VISIBLE);
        }
    }

    //处理定位结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLocation(LocationInfoEvent loginSuccess) {

        // Only status 0 is handled. Once the user has picked a city by hand, the whole block is
        // skipped.
        if (loginSuccess.getStatus() == 0) {
            String province = loginSuccess.getCity();
            if (!seleCityBoo) {
                if (loginSuccess.isSuccess()) {
                    // With a successful fix the stored location coordinates are taken first, then
                    // replaced by the saved home city's values if one exists.
                    latitude = AppDataManager.getLocationInfo().getLatitude();
                    longitude = AppDataManager.getLocationInfo().getLongitude();
                    citySet = province;
                    // With no saved home city, the located city is shown and locating is stopped
                    // through JumpHelper.
                    if (CheckUtil.isEmpty(AppDataManager.getHomeCityHome().getProvince())) {
                        if (loginSuccess.isSuccess()) {
                            tvAddress.setText(province);
                            tvAddressNew.setText(province);
                            //定位成功停止定位
                            JumpHelper.setLocationStop(mContext);
                        } else {
                            tvAddress.setText("杭州市");
                            tvAddressNew.setText("杭州市");
                        }
                    } else {
                        // With a saved home city, that city and its coordinates win over the fix.
                        citySet = AppDataManager.getHomeCityHome().getProvince();
                        latitude = AppDataManager.getHomeCityHome().getLatitude();
                        longitude = AppDataManager.getHomeCityHome().getLongitude();
                        tvAddress.setText(AppDataManager.getHomeCityHome().getProvince());
                        tvAddressNew.setText(AppDataManager.getHomeCityHome().getProvince());
                        // If the fix names a different, non-empty city, the switch prompt appears
                        // for five seconds; top_city_btn adopts the located city.
                        if (CheckUtil.isNotEmpty(province) && !province.equals(citySet)) {
                            llTopCity.setVisibility(View.VISIBLE);
                            setCityTopTime();
                            tvCityTitle.setText(String.format("%s%s", "当前定位城市为", province));
                            tvCityBtn.setText(String.format("%s%s", "切换到", province));
                        }
                    }
                } else {
                    // Without a successful fix, a fixed fallback city name and a fixed fallback
                    // pair of coordinates are used.
                    citySet = "杭州市";
                    latitude = 30.139517;
                    longitude = 120.069175;
                    tvAddress.setText("杭州市");
                    tvAddressNew.setText("杭州市");
                }
                // Loads the list only on the first accepted event; later events still update the
                // fields and the saved city but do not reload.
                if (mDateBoo) {
                    setHomeListDate();
                    mDateBoo = false;
                    LogUtil.e("现在的：" + "latitude走了接口" + latitude + ":longitude:" + longitude + "citySet:" + citySet);
                }
                LogUtil.e("现在的：" + "latitude" + latitude + ":longitude:" + longitude + "citySet:" + citySet);
                // Each accepted event saves the city now in use as the shared selected city.
                setAddressInfo(citySet, latitude, longitude);
            }
        }
    }

    @Override
    public void onHomeLiveDate(List<HomeLiveBean> mDate) {
        // An empty or null response hides both the live title and the row, so no empty section is
        // shown.
        if (CheckUtil.isListNotEmpty(mDate)) {
            homeLiveAdapter.setNewData(mDate);
            tvLiveTitle.setVisibility(View.VISIBLE);
            mRvLive.setVisibility(View.VISIBLE);
        } else {
            tvLiveTitle.setVisibility(View.GONE);
            mRvLive.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHomeBannerDate(List<HomeBannerBean> mDate) {
        // An empty response hides the whole banner frame but keeps the old bannerBeans list.
        if (CheckUtil.isListNotEmpty(mDate)) {
            bannerBeans = mDate;
            initbanner(banner, bannerBeans, new BannerGlideImageLoaderRound());
            // The dot indicator is built only for more than one banner. With a single banner,
            // any earlier indicator is removed and indicatorTop is null.
            if (bannerBeans.size() > 1) {
                indicatorTop = initIndicator(llTopindictor, bannerBeans.size(), getResouceDrawable(R.drawable.indicator_select_while), getResouceDrawable(R.drawable.indicator_normal));
                indicatorTop.setVisibility(View.VISIBLE);
            } else {
                llTopindictor.removeAllViews();
                indicatorTop = null;
            }
            ffBanner.setVisibility(View.VISIBLE);


        } else {
            ffBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHomeTitleDate(List<HomeTitleBean> mDate) {
        if (CheckUtil.isListNotEmpty(mDate)) {
            // Titles are applied only once. The first title sets the initial actiontype and
            // businessid, matching the tab the pager opens on.
            if (titleBoo) {
                setViewPager(mDate);
                setTitle(mDate, mIndicator, mViewPager);
                setTitle(mDate, topmagicindictor, mViewPager);
                actiontype = mDate.get(0).getLevel();
                businessid = mDate.get(0).getBusinessid();
                titleBoo = false;
            }

        }
    }

    /**
     * Every list reload goes through here. It reads the fields at call time, so callers update
     * actiontype, businessid, businesstype or the coordinates before calling.
     */
    private void setHomeListDate() {
        Map<String, Object> list = new HashMap<>();
        list.put("actiontype", actiontype);
        list.put("businessid", businessid);
        list.put("businesstype", businesstype);
        // mPageNum and mPageSize are not declared in this class and come from BaseFragment.
        // Load-more is off, so they are not changed here.
        list.put("pageNum", mPageNum);
        list.put("pageSize", mPageSize);
        list.put("lat", latitude);
        list.put("lon", longitude);
        LogUtil.e("现在的2：" + "latitude" + latitude + ":longitude:" + longitude + "citySet:" + citySet);
        mPresenter.getHomeListDate(list);
    }

    @Override
    public void onHomeTitleSortDate(List<HomeTitleSortBean> mDate) {
        if (CheckUtil.isListNotEmpty(mDate)) {
            // An empty response keeps the chips already shown.
            homeIndicatorAdapter.setNewData(mDate);
        }
    }

    @Override
    public void onHomePosterDate(HomePosterBean bean) {
        // The popup is shown only when rtncode is 1. It is posted 1210 ms after this response
        // arrives.
        if (bean.getRtncode() == 1) {
            ffBanner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setAdvertisementDialog(bean);
                }
            }, 1210);
        }
    }

    @Override
    public void onHomeListDate(HomeListDateBean mDate) {
        // A null row list keeps the previous rows in the adapter.
        if (CheckUtil.isListNotNull(mDate.getRows())) {
            homeCultureAdapter.setNewData(mDate.getRows());
        }
        LogUtil.e("现在的3：" + "返回的数据" + (mDate.getRows() == null ? 0 : mDate.getRows().size()) + ":适配器的数据:" + homeCultureAdapter.getItemCount());
        // Ending the refresh and hiding the loader here also closes the loaders started by tab and
        // chip taps.
        refreshLayout.finishRefresh();
        LatteLoader.stopLoading();
    }


    @Override
    public void onHomeError() {
        // Ends the pull-to-refresh and hides the loader.
        refreshLayout.finishRefresh();
        LatteLoader.stopLoading();

    }

    /**
     * Creates one HomeCultureFragment per title index. Setting the offscreen limit to the page
     * count keeps every page alive instead of rebuilding it.
     */
    private void setViewPager(List<HomeTitleBean> mList) {
        list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            list.add(HomeCultureFragment.getInstance(i));
        }
        HomePageAdapter adapter = new HomePageAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(list.size());
        // Both tab bars follow the same pager, so swiping moves the inline tabs and the sticky
        // tabs together.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        ViewPagerHelper.bind(topmagicindictor, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Asks the pager to measure and lay out again after each page change.
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 设置MagicIndicator+ViewPager指示器
     */
    private void setTitle(List<HomeTitleBean> mList, MagicIndicator indicator, ViewPager viewPager) {
        // Called twice, once for the inline tab bar and once for the sticky one, each with its own
        // navigator over the same titles and pager.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Skim-over mode lets the indicator pass over the tabs in between while scrolling.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TextPageTitle simplePagerTitleView = new TextPageTitle(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setTextSelectSize(16);
                simplePagerTitleView.setTextUnSelectSize(16);
                simplePagerTitleView.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
                simplePagerTitleView.setGravity(Gravity.CENTER);

                //未选中颜色
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_ff9999));
                //选中颜色
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.while_ff3333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap switches the page, then reloads the list with that tab's level
                        // and businessid. Swiping between pages does not reload the list; only
                        // taps do.
                        viewPager.setCurrentItem(index);
                        LatteLoader.startLoading(mContext);
                        actiontype = mList.get(index).getLevel();
                        businessid = mList.get(index).getBusinessid();
                        setHomeListDate();
                    }
                });
                simplePagerTitleView.setText(mList.get(index).getName());
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundIndicaor indicaor = new RoundIndicaor(context);
                indicaor.setColors(ContextCompat.getColor(context, R.color.common_indicator_view));
                indicaor.setMode(2);
                indicaor.setLineWidth(SizeUtils.dp2px(22));
                indicaor.setLineHeight(SizeUtils.dp2px(4));
                indicaor.setRoundRadius(SizeUtils.dp2px(2));
                return indicaor;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every tab gets an equal weight of 1.
                return 1.0f;
            }
        });
        indicator.setNavigator(commonNavigator);
    }


    /**
     * 跳转app详情
     */
    private void startAppSettings() {
        // Opens this app's system details page. Any Throwable, for example no activity able to
        // handle the intent, is caught and printed, so the tap then does nothing.
        try {

            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + _mActivity.getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the fragment to be attached, since it calls getActivity(). FLAG_ACTIVITY_NEW_TASK is
     * added before the action is chosen.
     */
    public void gotoPermissionSettingIntent() {
        Intent intent = new Intent();
        // 跳转到该应用的系统权限页面
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and above uses the application-details settings action with a package: URI. API 8
        // and below opens the legacy InstalledAppDetails screen with the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
        }
        startActivity(intent);
    }

    /**
     * The same request code is used for both the location and the camera permission requests.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_FOUR = 4;

    /**
     * 获取定位权限
     */
    private void autoObtainCameraPermission() {
        // Checks the location permissions, not the camera: if either the coarse or the fine
        // permission is missing, both are requested together. The rationale check only writes a
        // log line.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //有定位权限
            LogUtil.e("测试定位权限：有权限");
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {

                LogUtil.e("测试定位权限：拒绝权限");

            }

            //申请定位权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, CAMERA_PERMISSIONS_REQUEST_FOUR);
        }
    }

    /**
     * 获取摄像头权限，已有权限时直接扫码
     */
    private void autoObtainCameraPermissionNews() {
        // Without the camera permission it only asks for it and does not scan. With the permission
        // already granted, the scanner opens straight away.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //没有摄像头权限
            ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);

            //申请摄像头权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSIONS_REQUEST_FOUR);
        } else {
            //有摄像头权限
            toScanCode();
        }

    }

    public void changeFragment(int value) {
    }


    @Override
    public void onMineDate(UserInfoBean bean) {
        // With no age range and no interests, the button offers setup. Otherwise it offers an
        // update and stores the values for GuideActivity.
        if (bean.getAgerange() == null && bean.getLabelInterest().size() == 0) {
            home_confirm.setText("定制兴趣");
        } else {
            home_confirm.setText("调整兴趣");


            if (bean.getAgerange() != null) {
                ageStr = bean.getAgerange().getMlable();
            }
            if (bean.getLabelInterest().size() > 0) {
                // Joins the interest labels with commas and no trailing comma: labels A, B, C give
                // "A,B,C".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < bean.getLabelInterest().size(); i++) {
                    buffer.append(bean.getLabelInterest().get(i).getMlable());
                    if (i < bean.getLabelInterest().size() - 1) {
                        buffer.append(",");
                    }
                }
                interestStr = buffer.toString();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(UserLoginEvent loginSuccess) {
        // After login the profile is fetched so that the interest button and the strings match the
        // new user.
        Map<String, Object> list = new HashMap<>();
        mPresenter.getMineDate(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(UserLoginOutEvent loginSuccess) {
        // On logout the button returns to the default label and the stored strings are cleared, so
        // the guide opens empty.
        home_confirm.setText("定制兴趣");
        ageStr = "";
        interestStr = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInterest(ChangeInterestEvent loginSuccess) {
        // After the interests are changed, the profile is fetched again to refresh the button and
        // the strings.
        Map<String, Object> map = new HashMap<>();
        mPresenter.getMineDate(map);
    }

    private void setCityTopTime() {
        // Runs for 5000 ms with 1000 ms ticks; onTick does nothing, and only onFinish acts.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The view null check guards against the timer finishing after the views are gone.
                if (llTopCity != null) {
                    llTopCity.setVisibility(View.GONE);
                }
            }
        };

        countDownTimer.start();
    }


}
