/*
 * Shows one course's detail screen. On creation it reads the course id and type from the launching
 * intent, builds three pager tabs, and asks the presenter for course details. The presenter
 * answers through the contract View callbacks, chiefly onCourseDetailsDate, which stores the
 * CourseListBean and fills the header, the bottom buy bar, the tag chips and all three fragments.
 * That stored bean is shared state that the buy button, the catalog-click observer and the share
 * popup read later; it is null until the first response arrives. Login, payment and live-course
 * events from EventBus, and a successful join, all re-run the same details request to redraw the
 * page.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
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
import com.zalrivan.gart.android.event.CoursePlayEvent;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.ui.home.bean.CellLiveCourseRefreshEvent;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.CourseDetailsPlayBean;
import com.zalrivan.gart.android.ui.home.bean.CourseReceiveBean;
import com.zalrivan.gart.android.ui.home.bean.FlexBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.PaySuccessEvent;
import com.zalrivan.gart.android.ui.home.bean.PromoterBean;
import com.zalrivan.gart.android.ui.home.bean.VideoByLessonBean;
import com.zalrivan.gart.android.ui.home.contract.CourseDetailsContract;
import com.zalrivan.gart.android.ui.home.fragment.CourseDetailsIntroductionFragment;
import com.zalrivan.gart.android.ui.home.fragment.CourseDetailsRecommendFragment;
import com.zalrivan.gart.android.ui.home.fragment.CourseDetailslistFragment;
import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;
import com.zalrivan.gart.android.ui.home.presenter.CourseDetailsPresenter;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.ShareUtils;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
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
 * @description:课程详情页
 */

public class CourseDetailsActivity extends BaseActivity<CourseDetailsPresenter> implements CourseDetailsContract.View {
    /**
     * Intent extra keys that startActivity writes and initView reads back.
     */
    public static final String TYPE = "type";
    public static final String COURSEID = "courseid";
    /**
     * Course type codes compared with CourseListBean.getCoursetype(). COURSETYPEONE (1000) takes
     * the join-for-free path, with no price or trial button. Any other value takes the paid path.
     */
    public static final int COURSETYPEONE = 1000;
    public static final int COURSETYPETWO = 1001;

    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    @BindView(R.id.ll_toolbar)
    LinearLayoutCompat llToolbar;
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
    /**
     * Tab indicator inside the scrolling content. topmagicindictor is a second copy bound to the
     * same pager, and it is shown pinned at the top once this one scrolls up to showY.
     */
    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    @BindView(R.id.vpage)
    WrapViewPage vpage;
    @BindView(R.id.detail_bottom)
    LinearLayoutCompat llBottom;
    @BindView(R.id.iv_collect)
    AppCompatImageView ivCollection;
    @BindView(R.id.tv_collection)
    AppCompatTextView tvCollection;
    @BindView(R.id.tv_buy_price)
    AppCompatTextView tvBuyPrice;
    @BindView(R.id.tv_buy)
    AppCompatTextView tvBuy;
    @BindView(R.id.scrollView)
    NestedScrollView scrooll;
    @BindView(R.id.topmagicindictor)
    MagicIndicator topmagicindictor;
    @BindView(R.id.ll_outtab)
    LinearLayoutCompat llOuttab;
    @BindView(R.id.llTrysee)
    AppCompatTextView llTrysee;
    @BindView(R.id.ll_collect)
    LinearLayoutCompat llCollect;
    @BindView(R.id.flex_course)
    FlexboxLayout flexCourse;
    @BindView(R.id.v_immersion_news)
    View vStatebar;
    /**
     * Marker view whose on-screen Y, measured in initCeling, becomes showY.
     */
    @BindView(R.id.v_critical)
    View vCritical;
    /**
     * Screen Y at which the in-content indicator counts as having reached the top. It stays 0
     * until the delayed measurement in initCeling runs.
     */
    private int showY;

    private String[] titles;
    private ArrayList<BaseFragment> mFragments;
    private CourseDetailsIntroductionFragment courseDetailsIntroductionFragment;
    private CourseDetailslistFragment courseDetailslistFragment;
    private CourseDetailsRecommendFragment courseDetailsRecommendFragment;

    /**
     * Chapter names and their lesson lists, kept index-aligned. They are rebuilt on each details
     * response and handed to the catalog fragment's expandable list.
     */
    private List<String> parentList;
    private List<List<CourseListBean.ChaptersBean.LessonsBean>> chirldList;

    private String posterskuid;
    private String courseid;
    /**
     * Chapter and lesson index of the course's newest lesson found in the last response. They keep
     * their earlier values when no id matches.
     */
    private int newIndex = 0, twoIndex = 0;
    //列表展开的时候首先应该找到要展开的位置，service提供当前的上次播放到的高亮显示位置和position
    private int selectParent = -1, selectChirld;
    private boolean isFreeCourse;
    private SharePop sharePop;
    private int type;
    /**
     * Guards setFlexCourse so attribute chips are added only on the first details response. Later
     * refreshes would otherwise append duplicate chips to flexCourse.
     */
    private boolean flexCourseBoo = true;
    private CourseListBean courseListBean;//课程详情bean
    /**
     * Recomputed from customercourse on each response, and also set to true straight away by a
     * successful join in onCourseReceive.
     */
    private boolean isBuy;//是否购买的标志
    /**
     * Copied from the last response; it decides which branch the buy button takes.
     */
    private int courseType;


    /**
     * The context is used only to build the Intent, which ActivityUtils then starts. The type
     * argument ends up under TYPE.
     */
    public static void startActivity(Context context, String courseid, int type) {
        Intent activity = new Intent(context, CourseDetailsActivity.class);
        activity.putExtra(COURSEID, courseid);
        activity.putExtra(TYPE, type);
        ActivityUtils.startActivity(activity);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. The three @Subscribe refresh handlers
        // need this registration.
        EventBus.getDefault().register(this);
        // Runs before the first request so the fragments and the share popup exist by the time
        // onCourseDetailsDate and the click handlers use them.
        setTitleLine();
        mPresenter = new CourseDetailsPresenter(this, this);
        // Both extras come from startActivity. Bundle.getInt returns 0 for type if the key is
        // absent.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt(TYPE);
        courseid = bundle.getString(COURSEID);
        parentList = new ArrayList<>();
        chirldList = new ArrayList<>();
        // Starts with white status-bar text because the toolbar is hidden over the cover until the
        // page scrolls.
        setWhiteFont();
        initCeling();
        setRefreshDate();
    }

    /**
     * Sends the single details request. Every refresh path (the three events and a successful
     * join) goes through here, and the answer arrives in onCourseDetailsDate.
     */
    private void setRefreshDate() {
        //课程详情
        Map<String, Object> params = new HashMap<>();
        params.put("courseid", courseid);
        mPresenter.getCourseDetailsDate(params);
    }

    /**
     * Handles the back, share, trial, buy and favorite buttons of both the in-content header and
     * the pinned toolbar.
     */
    @OnClick({R.id.iv_back, R.id.iv_topback, R.id.iv_share, R.id.llTrysee, R.id.tv_buy_ll, R.id.ll_collect, R.id.iv_topshare})
    public void setOncilk(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_topback:
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_topshare:
                // The share popup is anchored to the bottom of the window; its callbacks are set
                // in setTitleLine.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.llTrysee:
                // Trial playback opens the play screen for this course with mode argument 2 and no
                // lesson id.
                CourseDetailsPlayActivity.startActivity(mContext, courseid, null, 0, 2, false);
                break;
            case R.id.ll_collect:
                // Favoriting toggles on the server. The new state comes back in
                // onCourseCollection, and collection type 1000 is sent with the course id as the
                // reference value.
                if (checkState2Login()) {
                    Map<String, Object> params2 = new HashMap<>();
                    params2.put("referencevalue", courseid);
                    params2.put("collectiontype", "1000");
                    mPresenter.getCourseCollection(params2);
                }
                break;
            case R.id.tv_buy_ll:
                //先判断登录
                if (!checkState2Login()) {
                    return;
                }

                // An owned course of either type opens the player with mode 0. An unowned
                // COURSETYPEONE course sends a join request, whose success lands in
                // onCourseReceive. An unowned paid course opens payment for the first price
                // entry's product id, and does nothing when there is no price entry.
                if (courseType == COURSETYPEONE) {
                    if (isBuy) {
                        //进入播放页 开始学习
                        CourseDetailsPlayActivity.startActivity(mContext, courseid, null, 0, 0, false);
                    } else {
                        //加入学习 需要刷新页面
                        Map<String, Object> params3 = new HashMap<>();
                        params3.put("businessid", courseid);
                        mPresenter.getCourseReceive(params3);
                    }
                } else {
                    //如果未买 跳转支付
                    if (isBuy) {
                        //进入播放页 开始学习
                        CourseDetailsPlayActivity.startActivity(mContext, courseid, null, 0, 0, false);
                    } else {
                        if (CheckUtil.isListNotEmpty(courseListBean.getCoursepricedtoes())) {
                            CoursePayActivity.startActivity(mContext, courseListBean.getCoursepricedtoes().get(0).getProductid(), 0, 1000);
                        }

                    }
                }
                break;
        }
    }

    /**
     * Refreshes after login so that ownership and favorite state are reloaded for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(UserLoginEvent event) {
        setRefreshDate();
    }

    //如果支付成功 刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDate(PaySuccessEvent event) {
        setRefreshDate();
    }

    /**
     * EventBus delivers these on the main thread, so the refresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playRefresh(CellLiveCourseRefreshEvent event) {
        setRefreshDate();
    }

    private void setTitleLine() {
        llBottom.setVisibility(View.GONE);
        // The tab order here must match the fragment order added below: introduction, catalog,
        // evaluations.
        titles = new String[]{"简介", "目录", "评价"};
        mFragments = new ArrayList<>();
        courseDetailsIntroductionFragment = new CourseDetailsIntroductionFragment();
        // The catalog fragment is built with argument 0 and then given type 2.
        courseDetailslistFragment = CourseDetailslistFragment.getInstance(0);
        courseDetailslistFragment.setType(2);
        courseDetailsRecommendFragment = new CourseDetailsRecommendFragment();
        mFragments.add(courseDetailsIntroductionFragment);
        mFragments.add(courseDetailslistFragment);
        mFragments.add(courseDetailsRecommendFragment);
        // The star bar is for display only here and does not react to taps.
        mStarBar.setClick(false);
        sharePop = new SharePop(CourseDetailsActivity.this);
        HomePageAdapter mAdapter = new HomePageAdapter(getSupportFragmentManager(), mFragments);
        // A limit equal to the page count keeps all three fragments alive while the user switches
        // tabs.
        vpage.setOffscreenPageLimit(mFragments.size());
        vpage.setAdapter(mAdapter);
        // Both indicators get the same titles and are bound to the same pager. Selecting a tab in
        // either one changes the page, and both then highlight it.
        JumpHelper.setIndicator(mContext, titles, magicindictor, vpage, 1);
        JumpHelper.setIndicator(mContext, titles, topmagicindictor, vpage, 1);
        ViewPagerHelper.bind(magicindictor, vpage);
        ViewPagerHelper.bind(topmagicindictor, vpage);
        // Catalog clicks arrive through the changePlay LiveData channel. Observing with this
        // activity as lifecycle owner stops delivery once it is destroyed.
        LiveDataBus.get()
                .with("changePlay", CoursePlayEvent.class)
                .observe(CourseDetailsActivity.this, new Observer<CoursePlayEvent>() {
                    @Override
                    public void onChanged(CoursePlayEvent event) {
                        if (event.getType() == 2) {//点击目录节锁的时候

                            //已购买课程 直接播放
                            if ("Y".equals(courseListBean.getCustomercourse())) {
                                selectParent = event.getSelectParent();
                                selectChirld = event.getSelectChirld();
                                Intent intent = new Intent(mContext, CourseDetailsPlayActivity.class);
                                intent.putExtra("courseid", courseid);
                                intent.putExtra("isfreecourse", isFreeCourse);
                                intent.putExtra("posterskuid", posterskuid);
                                intent.putExtra("type", type);
                                intent.putExtra("status", 1);
                                intent.putExtra("lessonid", event.getLessonsBean().getLessonid());
                                intent.putExtra("ontIndex", selectParent);
                                intent.putExtra("twoIndex", selectChirld);

                                ActivityUtils.startActivity(intent);
                            } else {
                                //如果公開課 判断是为试听课 试听课继续跳转,否则提示
                                if (courseListBean.getChapters().get(event.getSelectParent()).getLessons().get(event.getSelectChirld()).getNeedLogin() != null) {
                                    selectParent = event.getSelectParent();
                                    selectChirld = event.getSelectChirld();
                                    Intent intent = new Intent(mContext, CourseDetailsPlayActivity.class);
                                    intent.putExtra("courseid", courseid);
                                    intent.putExtra("isfreecourse", isFreeCourse);
                                    intent.putExtra("posterskuid", posterskuid);
                                    intent.putExtra("type", type);
                                    intent.putExtra("status", 3);
                                    intent.putExtra("lessonid", event.getLessonsBean().getLessonid());
                                    intent.putExtra("ontIndex", selectParent);
                                    intent.putExtra("twoIndex", selectChirld);

                                    ActivityUtils.startActivity(intent);
                                } else {
                                    //公開課
                                    if (courseListBean.getCoursetype() == COURSETYPEONE) {
                                        //将课程加入学习后即可学习
                                        new CommonDialog(mContext, "将课程加入学习后即可学习", new CommonDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                if (confirm) {
                                                    Map<String, Object> params3 = new HashMap<>();
                                                    params3.put("businessid", courseid);
                                                    mPresenter.getCourseReceive(params3);
                                                }
                                            }
                                        }).setNegativeButton("取消").setPositiveButton("加入学习").show();
                                    } else {
                                        //将课程购买后即可学习
                                        new CommonDialog(mContext, "将课程后买后即可学习", new CommonDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                if (confirm) {
                                                    if (CheckUtil.isListNotEmpty(courseListBean.getCoursepricedtoes())) {
                                                        CoursePayActivity.startActivity(mContext, courseListBean.getCoursepricedtoes().get(0).getProductid(), 0, 1000);
                                                    }

                                                }
                                            }
                                        }).setNegativeButton("取消").setPositiveButton("立即购买").show();
                                    }
                                }
                            }


                        }
                    }
                });


        scrooll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // ss maps scroll position onto a fade over the first quarter of the scrollable
                // range. For example, content 3000px in a 1000px viewport gives a divisor of 500,
                // so scrollY 250 yields alpha 0.5, and 500 or more is clamped to 1. Content no
                // taller than the viewport makes the divisor 0 or negative, which gives NaN or a
                // non-positive value.
                double ss = (double) scrollY / (((double) scrooll.getChildAt(0).getHeight() - (double) scrooll.getHeight()) / 4);

                int[] location = new int[2];
                magicindictor.getLocationOnScreen(location);
                // Once the in-content indicator has scrolled up to the threshold, the pinned copy
                // is shown and the toolbar is forced fully opaque.
                if (location[1] <= showY) {
                    topmagicindictor.setVisibility(View.VISIBLE);
                    llToolbar.setAlpha((float) 1);
                } else {
                    topmagicindictor.setVisibility(View.GONE);
                    // Above 1 the toolbar is fully opaque.
                    if (ss > 0) {
                        llToolbar.setVisibility(View.VISIBLE);
                        llToolbar.setAlpha((float) Math.min(ss, 1.0));
                        // Switches the status-bar text away from white while the toolbar is fading
                        // in.
                        setBackFont();
                    }
                    // At the top of the page, or when ss is NaN, the toolbar is hidden and the
                    // status-bar text goes back to white over the cover.
                    if (ss <= 0 || Double.isNaN(ss)) {
                        llToolbar.setVisibility(View.INVISIBLE);
                        setWhiteFont();
                    }
                }
            }
        });


        //滑动重新测量高度
        vpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Requests a new layout pass on each page selection so the pager is measured again
                // for the newly shown page.
                vpage.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        //设置分享回调接口
        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String type) {
                // The link template depends on course type 1000 versus any other type. The
                // sharecode slot gets the user's customer code when logged in, and an empty value
                // otherwise. Nothing is shared before the first details response arrives.
                if (courseListBean != null) {
                    String url = courseListBean.getCoursetype() == 1000
                            ? "https://course-share.example/#/h5/course/publicCourseDetails?courseid=%s&sharecode=%s"
                            : "https://course-share.example/#/h5/course/payCourseDetails?courseid=%s&sharecode=%s";
                    ShareUtils.getInstance().shareWechatShare(type, courseListBean.getSharetitle(), courseListBean.getSignature(), courseListBean.getShareicon(), String.format(url, courseListBean.getCourseid(), AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : ""));
                }
            }

            @Override
            public void copyLink() {
                // Builds the same link as share, but copies it instead of sending it.
                if (courseListBean != null) {
                    String url = courseListBean.getCoursetype() == 1000
                            ? "https://course-share.example/#/h5/course/publicCourseDetails?courseid=%s&sharecode=%s"
                            : "https://course-share.example/#/h5/course/payCourseDetails?courseid=%s&sharecode=%s";
                    copy(String.format(url, courseListBean.getCourseid(), AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : ""));
                }
            }
        });
    }

    /**
     * Sizes the status-bar placeholder to the real status-bar height. It then measures vCritical
     * 200 ms later, after layout has placed it, to set showY.
     */
    private void initCeling() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        //设置沉浸式的高度是
        vStatebar.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));

        int[] location = new int[2];
        //延时计算
        vCritical.postDelayed(new Runnable() {
            @Override
            public void run() {
                vCritical.getLocationOnScreen(location);
                showY = location[1];
            }
        }, 200);
    }


    /**
     * Appends one rounded tag chip to the given flex layout. The FlexBean is stored as the view's
     * tag and its name becomes the label. Margins and padding are converted from dp, and the text
     * size is 10sp.
     */
    public void addHistorySearch(FlexboxLayout view, FlexBean content) {
        AppCompatTextView textView = new AppCompatTextView(mContext);
        FlexboxLayout.LayoutParams fl = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.topMargin = SizeUtils.dp2px(12);
        fl.leftMargin = SizeUtils.dp2px(8);
        textView.setLayoutParams(fl);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(SizeUtils.dp2px(6), SizeUtils.dp2px(4), SizeUtils.dp2px(6), SizeUtils.dp2px(4));
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.theme_gra_4_ea_bg));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
        textView.setTextSize(10);
        textView.setTag(content);
        textView.setText(content.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        view.addView(textView);

    }

    //课程详情
    @Override
    public void onCourseDetailsDate(CourseListBean date) {
        // Stored first because the buy button, the catalog observer and the share callbacks read
        // this bean later.
        this.courseListBean = date;
        //课程详情
        Glide.with(this)
                .load(date.getImage())
                .into(ivCover);
        tvTitle.setText(date.getName());
        //      课程星星评级
        double n = date.getEvaluationcount() == 0 ? 5 : NumberUtils.setEvaluation(date.getStaringcount() / date.getEvaluationcount());
        mStarBar.setStarMark((float) n);
        mStarBar.setVisibility(View.VISIBLE);
        tvBarNum.setText("" + n);
        tvEvaNum.setText(String.format("%s%s", NumberUtils.getformatNumberNew(date.getEvaluationcount()), "条评价"));
        //讲数 已学人数
        tvContent.setText(String.format("%s讲" + " / %s人已学", "" + date.getLessoncount(), NumberUtils.getformatNumber(date.getWatchcout())));
        //是否购买
        isBuy = "Y".equals(courseListBean.getCustomercourse()) ? true : false;

        // The lists are cleared and rebuilt only when chapters are present. With no chapters they
        // keep the previous response's contents.
        if (CheckUtil.isListNotEmpty(this.courseListBean.getChapters())) {
            parentList.clear();
            chirldList.clear();
            for (int i = 0; i < this.courseListBean.getChapters().size(); i++) {
                // Each chapter and lesson is compared with the course's newest chapter and lesson
                // ids. A matching lesson is marked with stat 1 and its index saved; twoIndex comes
                // from whichever chapter holds the match.
                if (this.courseListBean.getNewchapterid().equals(this.courseListBean.getChapters().get(i).getChapterid())) {
                    newIndex = i;
                }
                for (int j = 0; j < this.courseListBean.getChapters().get(i).getLessons().size(); j++) {
                    if (this.courseListBean.getNewlessonid().equals(this.courseListBean.getChapters().get(i).getLessons().get(j).getLessonid())) {
                        this.courseListBean.getChapters().get(i).getLessons().get(j).setStat(1);
                        twoIndex = j;
                    }
                    LogUtil.e("现在播放的状态详情页：" + this.courseListBean.getChapters().get(i).getLessons().get(j).getStat());
                }
                parentList.add(this.courseListBean.getChapters().get(i).getName());
                chirldList.add(this.courseListBean.getChapters().get(i).getLessons());
            }
        }

        courseType = date.getCoursetype();
        if (courseType == COURSETYPEONE) {
            tvBuyPrice.setVisibility(View.GONE);
            llTrysee.setVisibility(View.GONE);
            // For a COURSETYPEONE course not yet owned, price and trial are hidden and the button
            // is relabelled as join.
            if (!isBuy) {
                tvBuy.setText("加入学习");
            }

        } else {
            tvBuyPrice.setVisibility(View.VISIBLE);
            // Paid courses read the price from the first entry of coursepricedtoes when there is
            // one; that same entry's productid is used when opening payment.
            if (CheckUtil.isListNotEmpty(date.getCoursepricedtoes())) {
                tvBuyPrice.setText("¥" + NumberUtils.setMoney(Double.valueOf(date.getCoursepricedtoes().get(0).getSellingprice())));//课程售价
            }
        }
        // Ownership overrides both branches. The button shows start when newstudytime is 0 and
        // continue otherwise, and price and trial are hidden.
        if (isBuy) {
            tvBuy.setText(courseListBean.getNewstudytime() == 0 ? "开始学习" : "继续学习");
            tvBuyPrice.setVisibility(View.GONE);
            llTrysee.setVisibility(View.GONE);
        }
        /***********下面是UI不同赋值*********/
        courseDetailsIntroductionFragment.initData(date);
        courseDetailslistFragment.initData(courseid, 0);
        // The catalog receives ownership, the rebuilt lists and the newest chapter and lesson
        // indexes, with 0 passed between them.
        courseDetailslistFragment.initExpandList("Y".equals(courseListBean.getCustomercourse()), parentList, chirldList, newIndex, 0, twoIndex);
        courseDetailsRecommendFragment.initData(courseid, isBuy, courseType, date.getName());
        setCollection(date.getCollection());
        //几次请求 防止重复运行
        if (flexCourseBoo) {
            setFlexCourse(date.getAttributes(), date.getLevelname());
            flexCourseBoo = false;
        }
        // The bottom bar is shown only now, once it has its labels; setTitleLine keeps it hidden
        // until then.
        llBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one chip per attribute, then a level chip when levelname is set. The row is hidden only
     * when there are no attributes and no level name.
     */
    private void setFlexCourse(List<CourseListBean.AttributesBean> list, String levelname) {
        if (CheckUtil.isListNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                FlexBean bean = new FlexBean();
                bean.setId(list.get(i).getAttributecategoryid());
                bean.setName(list.get(i).getAttributevaluecn());
                addHistorySearch(flexCourse, bean);
            }
            if (CheckUtil.isNotEmpty(levelname)) {
                setAddFlexCourse(levelname);
            }
            flexCourse.setVisibility(View.VISIBLE);
        } else {
            if (CheckUtil.isEmpty(levelname)) {
                flexCourse.setVisibility(View.GONE);
            } else {
                setAddFlexCourse(levelname);
                flexCourse.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The level chip gets id -1 rather than an attribute category id.
     */
    private void setAddFlexCourse(String levelname) {
        FlexBean bean = new FlexBean();
        bean.setId("-1");
        bean.setName(levelname);
        addHistorySearch(flexCourse, bean);
    }


    @Override
    public void onCourseComment(CommentListBean bean) {

    }

    @Override
    public void onCourseEvaluate(CommonBean bean) {

    }

    //课程收藏
    @Override
    public void onCourseCollection(CollectionBean bean) {
        //课程详情收藏标签回调
        setCollection(bean.getCollection());
        // The toast follows the state the server returned, not the state before the tap.
        if ("Y".equals(bean.getCollection())) {
            showToast("已收藏");
        } else {
            showToast("取消收藏");
        }
        //收藏和取消收藏刷新我的收藏页面
        JumpHelper.setMineRefreshDate(1);
    }

    //加入学习
    @Override
    public void onCourseReceive(CourseReceiveBean bean) {
        // Only rtncode 1 counts as success. The labels switch at once, and a full refresh follows
        // to reload ownership and the catalog. Other codes change nothing here.
        if (bean.getRtncode() == 1) {
            isBuy = true;
            tvBuy.setText("开始学习");
            tvBuyPrice.setVisibility(View.GONE);
            llTrysee.setVisibility(View.GONE);
            setRefreshDate();
        }
    }

    @Override
    public void onTeacherInfoFollow(FollowBean bean) {

    }

    @Override
    public void queryVideoByLession(CourseDetailsPlayBean bean) {

    }


    @Override
    public void queryVideoByLessionId(VideoByLessonBean bean) {

    }

    @Override
    public void queryByCustdistribution(PromoterBean bean) {

    }

    private void setCollection(String like) {
        // Y means favorited. Any other value, null included, shows the empty heart and the plain
        // label.
        ivCollection.setImageDrawable(getResouceDrawable("Y".equals(like) ? R.drawable.icon_love_check : R.drawable.icon_love_uncheck));
        tvCollection.setText("Y".equals(like) ? "已收藏" : "收藏");
        //收藏和取消收藏刷新我的收藏页面
        JumpHelper.setMineRefreshDate(1);
    }


    @Override
    protected int setLayout() {
        return R.layout.act_course_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView, so events stop reaching this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
