/*
 * Shows the details page of an offline course. It reads the course id from the launching intent,
 * asks the presenter for the details, and fills the header, rating, tags, three-tab pager and
 * bottom sign-up bar when the result arrives in getOrderDetails. The pager, its fragments and both
 * tab indicators are built in initView before any data exists, so the fragments receive their data
 * later through initData. A scroll listener fades in a toolbar and pins a second indicator once
 * the in-page indicator reaches a screen position captured shortly after start-up. Login or
 * payment events on the EventBus send the same detail request again.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.FlexBean;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseDetailsBean;
import com.zalrivan.gart.android.ui.home.bean.PaySuccessEvent;
import com.zalrivan.gart.android.ui.home.contract.OfflineCourseDetailsContract;
import com.zalrivan.gart.android.ui.home.fragment.CourseDetailsRecommendFragment;
import com.zalrivan.gart.android.ui.home.fragment.OfflineCourseCatalogueFragment;
import com.zalrivan.gart.android.ui.home.fragment.OfflineCourseIntroductionFragment;
import com.zalrivan.gart.android.ui.home.presenter.OfflineCourseDetailsPresenter;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.ShareUtils;
import com.zalrivan.gart.android.utils.StringUtils;
import com.zalrivan.gart.android.weigets.pop.SharePop;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.zalrivan.gart.android.weigets.viewpage.WrapViewPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 课程详情
 */
public class OfflineCourseDetailsActivity extends BaseActivity<OfflineCourseDetailsPresenter> implements OfflineCourseDetailsContract.View {
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.courses_bar)
    StarBar mStarBar;
    @BindView(R.id.tv_bar_num)
    AppCompatTextView tvBarNum;
    @BindView(R.id.tv_eva_num)
    AppCompatTextView tvEvaNum;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    @BindView(R.id.topmagicindictor)
    MagicIndicator topmagicindictor;
    @BindView(R.id.vpage)
    WrapViewPage vpage;
    @BindView(R.id.detail_bottom)
    LinearLayoutCompat llBottom;
    @BindView(R.id.iv_collect)
    AppCompatImageView ivCollection;
    @BindView(R.id.tv_collection)
    AppCompatTextView tvCollection;
    @BindView(R.id.llTrysee)
    AppCompatTextView llTrysee;
    @BindView(R.id.v_immersion_news)
    View vStatebar;
    @BindView(R.id.v_critical)
    View vCritical;
    @BindView(R.id.scrollView)
    NestedScrollView scrooll;
    @BindView(R.id.flex_course)
    FlexboxLayout flexCourse;
    @BindView(R.id.ll_toolbar)
    LinearLayoutCompat llToolbar;
    @BindView(R.id.ll_outtab)
    LinearLayoutCompat llOuttab;
    @BindView(R.id.ll_collect)
    LinearLayoutCompat llCollect;
    @BindView(R.id.tv_buy)
    AppCompatTextView tvBuy;
    @BindView(R.id.tv_buy_price)
    AppCompatTextView tvBuyPrice;

    //碎片集合
    private ArrayList<BaseFragment> mFragments;
    //标题集合
    private String[] titles;

    /**
     * Created once in setTitleLine and fed in getOrderDetails, so each refresh reuses the same
     * fragment instances held by the pager.
     */
    private OfflineCourseIntroductionFragment courseDetailsIntroductionFragment;
    private OfflineCourseCatalogueFragment courseDetailslistFragment;

    private CourseDetailsRecommendFragment courseDetailsRecommendFragment;
    /**
     * Read from the intent in initView and reused as the key for the detail request, the
     * collection request, the sign-up screen and the share link.
     */
    private String courseid;
    private List<List<CourseListBean.ChaptersBean.LessonsBean>> chirldList;
    private List<String> parentList;
    /**
     * Null until the first detail response arrives; the share callbacks check it so nothing is
     * shared before the details load.
     */
    private OfflineCourseDetailsBean courseListBean;
    private SharePop sharePop;
    private int courseType;
    /**
     * Screen y of vCritical, captured in initCeling; the scroll listener pins the top indicator
     * once the in-page indicator reaches this height.
     */
    private int showY;

    public static final String COURSEID = "courseid";
    public static final String TYPE = "type";

    /**
     * Stores the id under COURSEID, the key initView reads back, so callers only need the id.
     */
    public static void startActivity(Context content, String id) {
        Intent intent = new Intent(content, OfflineCourseDetailsActivity.class);
        intent.putExtra(COURSEID, id);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.act_course_details2;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mPresenter = new OfflineCourseDetailsPresenter(this, this);
        // getExtras() must be non-null here, so launching without extras throws; startActivity
        // always adds the id extra.
        courseid = getIntent().getExtras().getString(COURSEID);
        parentList = new ArrayList<>();
        chirldList = new ArrayList<>();
        // The views and fragments are built first, so the response handled by getOrderDetails
        // always finds them in place.
        setTitleLine();
        setWhiteFont();
        initCeling();
        setRefreshDate();
    }

    /**
     * Also called from the login and payment event handlers, so every refresh sends the same
     * request keyed by "adjcourseid".
     */
    private void setRefreshDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("adjcourseid", courseid);
        mPresenter.getOrderDetails(map);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_collect, R.id.llTrysee, R.id.tv_buy_ll, R.id.iv_topshare, R.id.iv_topback})
    public void setOncilk(View view) {
        switch (view.getId()) {
            case R.id.iv_topshare:
            case R.id.iv_share:
                // sharePop is created in setTitleLine during initView, so it exists by the time
                // any click arrives.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_topback:
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_collect:
                // The collection request is sent only when the login check passes; the new state
                // comes back through onCourseCollection.
                if (checkState2Login()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("referencevalue", courseid);
                    map.put("collectiontype", "1001");
                    mPresenter.getCourseCollection(map);
                }
                break;
            case R.id.llTrysee:
                if (checkState2Login()) {
                    // The sign-up screen receives the id under the extra key "courseId", which
                    // differs from COURSEID used by this activity.
                    startActivity(new Intent(this, OfflineCourseSignActivity.class).putExtra("courseId", courseid));
                }
                break;
            case R.id.tv_buy_ll:
                // Only the login check runs for this button; its result is not used and no
                // purchase request is sent from here.
                checkState2Login();
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates in the detail
     * response require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(UserLoginEvent event) {
        setRefreshDate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDate(PaySuccessEvent paySuccessEvent) {
        setRefreshDate();
    }

    private void setTitleLine() {

        // Kept hidden until getOrderDetails shows it, so the sign-up and collect bar cannot be
        // used before the details load.
        llBottom.setVisibility(View.GONE);

        titles = new String[]{"简介", "目录", "评价"};
        mFragments = new ArrayList<>();

        courseDetailsIntroductionFragment = new OfflineCourseIntroductionFragment();
        courseDetailslistFragment = new OfflineCourseCatalogueFragment();
        courseDetailsRecommendFragment = new CourseDetailsRecommendFragment();

        mFragments.add(courseDetailsIntroductionFragment);
        mFragments.add(courseDetailslistFragment);
        mFragments.add(courseDetailsRecommendFragment);

        mStarBar.setClick(false);
        sharePop = new SharePop(OfflineCourseDetailsActivity.this);
        //设置适配器
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), mFragments);

        // A limit of 3 with three pages keeps every fragment alive, so data pushed into any of
        // them is not lost when it goes offscreen.
        vpage.setOffscreenPageLimit(3);
        vpage.setAdapter(adapter);
        // 设置导航
        JumpHelper.setIndicator(mContext, titles, magicindictor, vpage, 1);
        JumpHelper.setIndicator(mContext, titles, topmagicindictor, vpage, 1);
        // Both indicators are bound to the same pager, so a tab tap in either one moves the pager
        // and both highlight the same tab.
        ViewPagerHelper.bind(magicindictor, vpage);
        ViewPagerHelper.bind(topmagicindictor, vpage);
        scrooll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // l reaches 1 at a quarter of the scrollable range. For example, a child height of
            // 3000 and a view height of 1000 give a range of 2000 and a quarter of 500, so scrollY
            // 250 gives l = 0.5. A zero range with scrollY 0 gives NaN.
            double l = (double) scrollY / ((double) (scrooll.getChildAt(0).getHeight() - scrooll.getHeight()) / 4.0);
            int location[] = new int[2];
            magicindictor.getLocationOnScreen(location);
            // Until the delayed runnable in initCeling runs, showY is 0, so the top indicator
            // appears only if the in-page one sits at or above the screen top.
            if (location[1] <= showY) {
                topmagicindictor.setVisibility(View.VISIBLE);
                llToolbar.setAlpha(1);
            } else {
                //顶部悬浮的指示器隐藏
                topmagicindictor.setVisibility(View.GONE);
                // While l is in (0, 1], toolbar opacity tracks the first quarter of the scroll.
                // Past that (l > 1 or Infinity) the toolbar is fully opaque.
                if (l > 0) {
                    //显示白色工具条
                    llToolbar.setVisibility(View.VISIBLE);
                    llToolbar.setAlpha((float) Math.min(l, 1.0));
                    setBackFont();
                }
                // Every comparison with NaN is false, so without the isNaN check a NaN l would
                // match neither branch and leave the toolbar as it was.
                if (l <= 0 || Double.isNaN(l)) {
                    //关闭白色工具条
                    llToolbar.setVisibility(View.INVISIBLE);
                    //设置字体颜色
                    setWhiteFont();
                }
            }
        });
        vpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Forces a fresh layout pass after each tab change so the wrapping pager can size
                // itself to the newly selected page.
                vpage.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String type) {
                // Title, summary and icon come from the loaded details. The sharecode part of the
                // link is the user's customer code when logged in, and empty otherwise.
                if (courseListBean != null) {
                    ShareUtils.getInstance().shareWechatShare(type, courseListBean.getSharetitle(), courseListBean.getSharesummary(), courseListBean.getShareicon(),
                            String.format("https://share.example/#/h5/course/belowCourseDetails?adjcourseid=%s&sharecode=%s", courseid, AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : ""));
                }
            }

            @Override
            public void copyLink() {
                if (courseListBean != null) {
                    // Copies the same link that share() sends, built from the same id and
                    // sharecode.
                    copy(String.format("https://share.example/#/h5/course/belowCourseDetails?adjcourseid=%s&sharecode=%s", courseid, AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : ""));
                }
            }
        });


    }

    private void initCeling() {
        // The spacer view is resized to the status bar height so content starts below it in the
        // immersive layout.
        int immersion_height = ImmersionBar.getStatusBarHeight(this);  // 沉浸式高度
        LinearLayoutCompat.LayoutParams immersion_lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, immersion_height);
        vStatebar.setLayoutParams(immersion_lp);
        int[] location = new int[2];
        // The position is read after 200 ms, once layout has had time to place vCritical; the
        // array is reused by the runnable.
        vCritical.postDelayed(new Runnable() {
            @Override
            public void run() {
                vCritical.getLocationOnScreen(location);
                showY = location[1];
            }
        }, 200);
    }


    /**
     * 增加标签的view
     */
    public void addHistorySearch(FlexboxLayout flexboxLayout, FlexBean ob) {
        // Builds one wrap-content chip per tag with dp-based margins and padding. The FlexBean is
        // stored as the view tag, and the click listener does nothing.
        AppCompatTextView text = new AppCompatTextView(mContext);
        FlexboxLayout.LayoutParams lp;
        lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = SizeUtils.dp2px(12);
        lp.leftMargin = SizeUtils.dp2px(8);
        text.setLayoutParams(lp);
        text.setGravity(Gravity.CENTER);
        text.setPadding(SizeUtils.dp2px(6), SizeUtils.dp2px(4), SizeUtils.dp2px(6), SizeUtils.dp2px(4));
        text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.theme_gra_4_ea_bg));
        text.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
        text.setTextSize(10);
        text.setTag(ob);
        text.setText(ob.getName());
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        flexboxLayout.addView(text);
    }

    private void setFlexCourse(List<String> list) {
        // 刷新时先清除旧标签
        flexCourse.removeAllViews();
        // A null or empty list hides the whole tag area; the views were already cleared above, so
        // no stale tags remain.
        if (CheckUtil.isListNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                FlexBean ob = new FlexBean();
                ob.setName(list.get(i));
                addHistorySearch(flexCourse, ob);
            }
            flexCourse.setVisibility(View.VISIBLE);
        } else {
            flexCourse.setVisibility(View.GONE);
        }

    }

    /**
     * Only the exact string "Y" counts as collected; null or any other value shows the uncollected
     * icon and label, and "Y".equals avoids a null dereference.
     */
    private void setCollection(String bean) {
        ivCollection.setImageDrawable(getResouceDrawable("Y".equals(bean) ? R.drawable.icon_love_check : R.drawable.icon_love_uncheck));
        tvCollection.setText("Y".equals(bean) ? "已收藏" : "收藏");
        JumpHelper.setMineRefreshDate(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getOrderDetails(OfflineCourseDetailsBean bean) {
        // Kept for the share callbacks and for the availability checks further down.
        this.courseListBean = bean;
        Glide.with(this).load(bean.getImage()).into(ivCover);

        tvTitle.setText(bean.getName());
        /*评价*/
        double num = 5;
        // With no evaluations the rating stays at the default 5 and the division below is skipped,
        // avoiding division by zero.
        if (bean.getEvaluationcount() == 0) {

        } else {
            // The star total divided by the evaluation count gives the average, which
            // NumberUtils.setEvaluation formats before it is shown.
            num = NumberUtils.setEvaluation(bean.getStaringcount() / bean.getEvaluationcount());
        }
        mStarBar.setStarMark(num);
        mStarBar.setVisibility(View.VISIBLE);
        tvBarNum.setText((num) + "");
        tvEvaNum.setText(String.format("%s%s", NumberUtils.getformatNumberNew(bean.getEvaluationcount()), "条评价"));
        tvContent.setText(bean.getLearning() + "次课" + " / " + bean.getReservecount() + "人已预约");

        // Adds each chapter's name to parentList, but only when the chapter list is not null or
        // empty.
        if (CheckUtil.isListNotEmpty(courseListBean.getChapters())) {
            for (OfflineCourseDetailsBean.ChaptersBean bean1 : courseListBean.getChapters()) {
                parentList.add(bean1.getName());
            }
        }
        // Each page fragment is handed its own part of the response directly: the whole bean, the
        // chapter list, and the id and name with fixed arguments.
        courseDetailsIntroductionFragment.initData(bean);
        courseDetailslistFragment.initData(bean.getChapters());
        courseDetailsRecommendFragment.initData(courseid, false, 1004, bean.getName());
        setCollection(bean.getCollection());
        llBottom.setVisibility(View.VISIBLE);
        setFlexCourse(StringUtils.subStringToList(bean.getTags(), ","));
        // Only 1000 leaves the sign-up button enabled, with the formatted price or a free label
        // when the price is 0. 1001 and 1002 disable it with a full or closed label. Any other
        // value leaves the text and enabled state as they were.
        if (courseListBean.getAvailablecountFlag() == 1000) {
            if (bean.getPrice() != 0) {
                llTrysee.setText(String.format("立即预约 ¥%s", NumberUtils.setMoney(bean.getPrice())));
            } else {
                llTrysee.setText("免费预约");
            }
            llTrysee.setEnabled(true);
        } else if (courseListBean.getAvailablecountFlag() == 1001) {
            llTrysee.setText("名额已满");
            llTrysee.setEnabled(false);
        } else if (courseListBean.getAvailablecountFlag() == 1002) {
            llTrysee.setText("报名截止");
            llTrysee.setEnabled(false);
        }


    }

    @Override
    public void onCourseCollection(CollectionBean data) {
        // The collection flag returned by the server, not a local toggle, decides the icon and
        // label shown.
        setCollection(data.getCollection());
        JumpHelper.setMineRefreshDate(1);

    }
}
