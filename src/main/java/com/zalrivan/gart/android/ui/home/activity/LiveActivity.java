/*
 * Shows one live course: a video player above two tabbed pages, details and chat, all driven by
 * the live-details response from the presenter. initView registers for login events, builds the
 * pager and asks for details, and each queryLiveDetails callback stores the bean and passes it to
 * initData, which sets up the player by status 1000 to 1003. Three single-thread schedulers share
 * the activity's fields: a 10-second watch-count poller, a one-second countdown, and a 4-second
 * details poller that reruns the same callback chain. A separate chain (sign request, IM login,
 * group join) feeds the chat tab, and onDestroy shuts every scheduler down.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import annotation.NetWork;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaExo;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.home.bean.ArthomeSubscribeBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsBean;
import com.zalrivan.gart.android.ui.home.bean.LiveLikecountBean;
import com.zalrivan.gart.android.ui.home.bean.LiveRemindBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.home.contract.LiveContract;
import com.zalrivan.gart.android.ui.home.fragment.InteractiveFragment;
import com.zalrivan.gart.android.ui.home.fragment.LiveDetailsFragment;
import com.zalrivan.gart.android.ui.home.presenter.LivePresenter;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.ShareUtils;
import com.zalrivan.gart.android.utils.TencentImUtils;
import com.zalrivan.gart.android.weigets.customview.RoundIndicaor;
import com.zalrivan.gart.android.weigets.customview.TextPageTitle;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.pop.SharePop;
import com.zalrivan.gart.android.weigets.video.NewArtCourseVideoPlay;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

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
 * Acts as the view side of LiveContract: the presenter calls the overridden callbacks below with
 * parsed beans, and most of them either update the two fragments or start the next step of the IM
 * chain.
 */
public class LiveActivity extends BaseActivity<LivePresenter> implements LiveContract.View {
    @BindView(R.id.jz_video)
    NewArtCourseVideoPlay jzVideo;
    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    /**
     * Tab labels, one per fragment added in initView, in the same order; the navigator sizes its
     * title count from this array, so it must stay at two entries to match the pager.
     */
    private String[] titles = {"详情", "互动"};
    @BindView(R.id.iv_video)
    AppCompatImageView ivVideo;
    private LiveDetailsFragment liveDetailsFragment;
    private InteractiveFragment interactiveFragment;
    @BindView(R.id.rl_liveunstart)
    RelativeLayout rlLiveunstart;
    @BindView(R.id.vpage)
    ViewPager vpage;
    private CommonDialog commonDialog;

    private ScheduledExecutorService scheduledExecutorService;// 轮询服务
    private ScheduledExecutorService timeScheduledExecutorService;// 倒计时服务
    private ScheduledExecutorService pollingScheduledExecutorService;// 轮询服务
    private LiveDetailsBean liveDetailsBean;
    private String groupId;
    private String liveId;
    private SharePop sharePop;
    private String shareTitle;
    private String shareContent;
    private String shareImg;
    private static final int GROUPMSG_LIKE = 1;
    private String liveactivityid;
    /**
     * Seconds left until the stream starts, set from server times in initData and counted down by
     * the one-second scheduler; it is clamped at 0 and never goes negative on screen.
     */
    private int timeDifference;
    /**
     * Countdown threshold in seconds: once timeDifference drops to 3600 or below, each tick calls
     * startPolling(0), and because of its null guard only the first such call creates the poller.
     */
    private int oneHoursAgo=3600;
    /**
     * Upper bound in seconds for the first countdown branch in initData; values above it fall into
     * the else branch, which also starts the countdown.
     */
    private int twentyHoursAgo=86400;
    /**
     * True until the first details response is handled, so the IM join attempt and the share and
     * liveactivityid fields are taken from the first response only, not from each poll.
     */
    private boolean fragBoo=true;
    /**
     * Set before a join attempt whose outcome should refresh the chat; setMsgRefresh acts only
     * while it is true and clears it, so each flagged attempt refreshes the fragment and stops the
     * loader once.
     */
    private boolean isLogin=false;
    /**
     * Counts join failures with error 6014; it is never reset, so the first such failure retries
     * through getImsign and every later one shows the retry dialog.
     */
    private int isAddNum=0;//加群失败的次数


    /**
     * Only the live id reaches the intent; every other argument is ignored, so both overloads open
     * the same screen and the details are loaded from the server.
     */
    public static void startActivity(Context context, String liveCoverImg, String liveTime, String
            groupId, String hostImg, String liveId, String liveTitle, String sharetitle, String sharesummary) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("id", liveId);
        ActivityUtils.startActivity(intent);
    }

    public static void startActivity(Context context, String liveId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("id", liveId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_live;
    }

    @Override
    protected void initView() {
        // Registered before anything else so a login event can arrive while details load;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // The presenter must exist before queryActivList below and before any scheduler tick calls
        // it.
        mPresenter = new LivePresenter(this, this);
        liveId = getIntentString("id");
        sharePop = new SharePop(this);
        List<BaseFragment> fragmentList = new ArrayList<>();
        liveDetailsFragment = new LiveDetailsFragment();
        interactiveFragment = new InteractiveFragment();

        fragmentList.add(liveDetailsFragment);
        fragmentList.add(interactiveFragment);
        // Page 0 is the details fragment and page 1 the chat fragment; onPageSelected and the
        // login dialog rely on this order.
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), fragmentList);
        vpage.setAdapter(adapter);
        inintMessageTitle(titles);
        ViewPagerHelper.bind(magicindictor, vpage);
        // Starts the details request; its answer comes back through queryLiveDetails, which drives
        // everything else on screen.
        mPresenter.queryActivList(liveId);
        // The dialog is built here but shown only when the user reaches page 1 while logged out.
        setCommonDialog();
        setListenner();
        // Starts the watch-count poller now; it does nothing until a details response with status
        // 1001 has stored liveDetailsBean and liveactivityid.
        startExecutorService();
    }

    /**
     * Runs on the main thread after a login elsewhere: it shows the loader, flags isLogin so the
     * coming join refreshes the chat, closes the login prompt and asks for a new IM signature with
     * an empty id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(UserLoginEvent userLoginEvent) {
        LatteLoader.startLoading(mContext);
        isLogin=true;
        if (commonDialog != null) commonDialog.dismiss();
        mPresenter.userSign("");
    }

    private void setCommonDialog() {
        // The dialog cannot be cancelled, so the user must choose: confirm goes to login, decline
        // sends the pager back to the details page, leaving the chat tab unreachable while logged
        // out.
        commonDialog = new CommonDialog(mContext, "您还未登录，登录才能互动呢~", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {//登录
                    toQuickLogin();
                } else {//不登录
                    vpage.setCurrentItem(0);
                }
            }
        }).setCanCancel(false).setCanFinish(false);
    }

    private void inintMessageTitle(String[] title) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode and a weight of 1.0 for every title, the two titles split the
        // indicator's width evenly.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TextPageTitle textPageTitle = new TextPageTitle(LiveActivity.this);
                textPageTitle.setTextSize(16);
                textPageTitle.setTextSelectSize(16);
                textPageTitle.setTextUnSelectSize(16);
                textPageTitle.setGravity(Gravity.CENTER);
                textPageTitle.setNormalColor(ContextCompat.getColor(LiveActivity.this, R.color.gray_ff9999));
                textPageTitle.setSelectedColor(ContextCompat.getColor(LiveActivity.this, R.color.while_ff3333));
                textPageTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper in initView keeps the
                        // indicator in step with swipes.
                        vpage.setCurrentItem(index);
                    }
                });
                textPageTitle.setText(title[index]);
                return textPageTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundIndicaor roundIndicaor = new RoundIndicaor(context);
                roundIndicaor.setColors(ContextCompat.getColor(LiveActivity.this, R.color.mark_indicator_2d2d2d));
                roundIndicaor.setMode(2);
                // The indicator line is 16dp wide and 2dp tall, converted to pixels for the
                // current screen density.
                roundIndicaor.setLineWidth(SizeUtils.dp2px(16));
                roundIndicaor.setLineHeight(SizeUtils.dp2px(2));
                return roundIndicaor;
            }
        });
        magicindictor.setNavigator(commonNavigator);
        vpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the chat tab; a logged-out user who lands there by swipe or tap gets
                // the login prompt.
                if (position == 1) {
                    if (!AppManager.isLogin()) {
                        commonDialog.show();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    private void setListenner() {
        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String type) {
                // Shares are ignored until the first details response has stored the bean; the
                // share code is the user's customer code when logged in and empty otherwise.
                if (liveDetailsBean == null) return;
                ShareUtils.getInstance().shareWechatShare(type, liveDetailsBean.getSharetitle(), liveDetailsBean
                                .getSharesummary(),
                        liveDetailsBean.getShareicon(), String.format("https://app.example/#/h5/course/live?activityId=%s&sharecode=%s", liveDetailsBean
                                .getActivityid(), AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : ""));
            }

            @Override
            public void copyLink() {
                // Builds the link from the intent's liveId rather than the bean, so it works even
                // before details have loaded.
                copy(String.format("https://app.example/#/h5/course/live?activityId=%s&sharecode=%s", liveId, AppManager.isLogin() ? AppDataManager
                        .getUserInfo().getCustomercode() : ""));
            }
        });
        jzVideo.setOnControlListenner(new NewArtCourseVideoPlay.OnControlListenner() {
            @Override
            public void onShare() {
                // The player's share button opens the same bottom popup as the toolbar share icon.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onCourseList() {

            }

            @Override
            public void onClarity(int fluencyNum) {

            }

            @Override
            public void buyCourse() {

            }

            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onComplatePlay() {

            }

            @Override
            public void onLast() {

            }

            @Override
            public void onNext() {

            }
        });
        // An empty listener still makes the overlay clickable, so taps on it stop there instead of
        // reaching the views beneath.
        rlLiveunstart.setOnClickListener(view->{});
    }

    private void startTimeExecutorService() {
        // The null check makes repeat calls harmless: initData calls this on every poll response,
        // but only the first call creates the timer, while timeDifference is still reset from the
        // latest server times.
        if (timeScheduledExecutorService == null) {
            timeScheduledExecutorService = Executors.newScheduledThreadPool(1);
            // Ticks once per second with no initial delay; the work is posted to the UI thread
            // because it touches fields and the fragment views.
            timeScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Decremented and clamped at 0 in the UI-thread block below.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timeDifference--;
                            // For example, with 5000 seconds left the first 1400 ticks only update
                            // the display; from 3600 down, polling starts at once with no delay
                            // and then runs every 4 seconds.
                            if (timeDifference <= oneHoursAgo) {
                                startPolling(0);
                            }
                            if (timeDifference <= 0) {
                                timeDifference = 0;
                            }
                            // The remaining seconds are split into day, hour, minute and second
                            // parts for the fragment's countdown display.
                            liveDetailsFragment.setTvLiveTime(DateUtils.getHoursByDay(timeDifference), DateUtils
                                    .getHoursBySeconds(timeDifference), DateUtils.getMinBySeconds(timeDifference),
                                    DateUtils.getSecondBySeconds(timeDifference));
                        }
                    });


                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    private void stopTimeExecutorService() {
        if (timeScheduledExecutorService != null) {
            // shutdownNow stops future ticks, and clearing the field lets a later start create a
            // fresh scheduler.
            timeScheduledExecutorService.shutdownNow();
            timeScheduledExecutorService = null;
        }
    }

    private void startExecutorService() {
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
            // First run after 10 seconds, then every 10 seconds; the online count is refreshed
            // only while the stored status is 1001 and an activity id is known.
            scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (liveDetailsBean != null && 1001 == liveDetailsBean.getLivestatus() && CheckUtil
                                    .isNotEmpty(liveactivityid))
                                mPresenter.queryActivityWatch(liveactivityid);
                        }
                    });
                }
            }, 10, 10, TimeUnit.SECONDS);
        }
    }

    private void stopExecutorService() {
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    @NetWork
    public void networkStatusChange(int status) {
        // Status 1 or 2 calls changeNetworkType(false) and 0 calls changeNetworkType(true); any
        // other value is ignored. The player call is posted to the UI thread since this callback
        // may arrive on another thread.
        switch (status) {
            case 1:
            case 2:
                runOnUiThread(() -> {
                    jzVideo.changeNetworkType(false);
                });
                break;
            case 0:
                runOnUiThread(() -> {
                    jzVideo.changeNetworkType(true);
                });
                break;
        }
    }

    @Override
    public void createLike(LiveLikecountBean bean) {

    }

    @Override
    public void queryActivityWatch(LiveLikecountBean bean) {
        // The title view may not exist in every player state, so the count is written there only
        // when present; the fragment always gets the raw number.
        if (jzVideo.titleTextView != null) {
            jzVideo.titleTextView.setText(String.format("%s%s",NumberUtils.getformatNumber(bean
                    .getTotalwatchnumber()),"人在线"));
        }
        liveDetailsFragment.setTvLiveCount(bean.getTotalwatchnumber());
    }

    @Override
    public void liveRemind(LiveRemindBean bean) {

    }

    /**
     * Second step of the IM chain: a signature from the presenter triggers the IM login, whose
     * success leads to joinGroup.
     */
    @Override
    public void userSign(String userId, String userSign) {
        imLogin(userId, userSign);
    }

    @Override
    public void onTeacherInfoFollow(FollowBean bean) {

    }

    @Override
    public void subscribe(ArthomeSubscribeBean bean) {

    }
    @Override
    public void getUserInfo(UserInfoBean bean) {
        // Requests a signature for the fetched customer id, which leads back into userSign and
        // then the IM login.
        mPresenter.userSign(bean.getCustomerid());
    }

    /**
     * Bound to two toolbar views: back closes the activity, share opens the bottom popup.
     */
    @OnClick({R.id.iv_back,R.id.iv_liveshare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_liveshare:
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void queryLiveDetails(LiveDetailsBean bean) {
        liveDetailsBean = bean;
        // Asks for the online count at once when live, instead of waiting up to 10 seconds for the
        // poller.
        if (1001 == bean.getLivestatus() && CheckUtil.isNotEmpty(bean.getLiveactivityid()))
            mPresenter.queryActivityWatch(bean.getLiveactivityid());
        if (fragBoo) {
            // Joins the chat group only if IM is already logged in; otherwise the join waits for a
            // login event or a signature callback.
            getUserSignInfo();
            shareTitle = bean.getSharetitle();
            liveactivityid = bean.getLiveactivityid();
            shareContent = bean.getSharesummary();
            shareImg = bean.getShareicon();
            fragBoo = false;
        }
        // Both fragments get the latest bean on every response, polls included, so status changes
        // reach the chat tab as well.
        liveDetailsFragment.setDateInfo(bean);
        interactiveFragment.setDateInfo(bean.getGroupid(), bean.getOwnerAccount(), bean.getChatroom(), bean
                .getLivestatus());
        // Runs last, after liveDetailsBean is set, because the schedulers it may start read that
        // field.
        initData(bean);
    }

    private void getUserSignInfo() {
        // joinGroup reads liveDetailsBean, which queryLiveDetails sets before calling this method.
        if (TencentImUtils.getInstance().isLogin()) {
            joinGroup();
        }
        LogUtil.e("加入群聊,IM状态：" + TencentImUtils.getInstance().isLogin() + "：群id:" + liveDetailsBean
                .getGroupid());
    }

    private void imLogin(String userId, String userSign) {
        // On success the group join follows at once; on failure a dialog asks to retry, and a
        // confirm there opens the second retry dialog, whose confirm restarts the chain from
        // getImsign.
        TUIKit.login(userId, userSign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.e("加入群聊,IM登录成功");
                joinGroup();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new CommonDialog(mContext, "加入聊天室失败，确认重新加入吗1", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {    // 确定
                                    setGroupDialog();
                                } else {
                                    finish();
                                }

                            }
                        }).show();
                        LogUtil.e("IM登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                        // Stops the loader started by a login event so the failure dialog is not
                        // hidden behind it.
                        LatteLoader.stopLoading();
                    }
                });
            }
        });
    }

    private void getImsign() {
        // Falls back to an empty id when the stored user has no customer id, matching the call
        // made after a login event.
        if (CheckUtil.isNotEmpty(AppDataManager.getUserInfo().getCustomerid())) {
            mPresenter.userSign(AppDataManager.getUserInfo().getCustomerid());
        } else {
            mPresenter.userSign("");
        }
    }

    private void joinGroup() {
        LogUtil.e("加入群聊：" + liveDetailsBean.getGroupid());
        // Joining is attempted only for statuses 1000 and 1001 with a non-empty group id;
        // otherwise the loader is stopped, as no join callback will do it.
        if ((1000 == liveDetailsBean.getLivestatus() || 1001 == liveDetailsBean.getLivestatus()) && CheckUtil
                .isNotEmpty(liveDetailsBean.getGroupid()))
            TencentImUtils.getInstance().joinGroup(liveDetailsBean.getGroupid(), "", new V2TIMCallback() {
                @Override
                public void onError(int errorCode, String errorDesc) {
                    // Sets the flag so that any path reaching setMsgRefresh after an error
                    // refreshes the chat and stops the loader.
                    isLogin=true;
                    // Error 10013 takes the same route as success; 6014 retries once through a new
                    // signature and then shows the dialog; any other code shows the dialog at
                    // once.
                    if (errorCode == 10013) {
                        setMsgRefresh();
                    }else if (errorCode == 6014){
                        isAddNum=isAddNum+1;
                        if (isAddNum>1){
                            setGroupDialog();
                        }else {
                            getImsign();
                        }

                    }else {
                        setGroupDialog();
                    }
                    LogUtil.e("加入群聊失败的原因：" + errorDesc + ":错误码：" + errorCode);
                }

                @Override
                public void onSuccess() {
                    LogUtil.e("加入群聊成功的原因");
                    // Refreshes the chat only if isLogin was set earlier, by a login event or an
                    // earlier failed join; otherwise nothing happens here.
                    setMsgRefresh();
                }
            });
        else
            runOnUiThread(LatteLoader::stopLoading);
    }

    private void setGroupDialog() {
        // Posted to the UI thread because join callbacks may arrive on another thread; confirm
        // restarts from a fresh signature, while decline closes the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new CommonDialog(mContext, "加入聊天室失败，确认重新加入吗", new CommonDialog
                        .OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {    // 确定
                            getImsign();
                        } else {
                            finish();
                        }

                    }
                }).show();
            }
        });
    }

    private void setMsgRefresh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isLogin){
                    interactiveFragment.setMsgInfo();
                    isLogin=false;
                    LatteLoader.stopLoading();
                }

            }
        });
    }

    private void initData(LiveDetailsBean liveInfoBean) {
        // Uses the cover image when it is set and falls back to the plain image otherwise.
        String imgUrl = CheckUtil.isEmpty(liveInfoBean.getCoverimg()) ? liveInfoBean.getImage() :
                liveInfoBean.getCoverimg();
        switch (liveInfoBean.getLivestatus()) {
            case 1000: // 直播未开始
            {
                LogUtil.e("直播时间开播：" + DateUtils.timeStamp2Date(liveInfoBean.getStarttime(),
                        null) + "：时间：" + liveInfoBean.getStarttime());
                LogUtil.e("直播时间现在：" + DateUtils.timeStamp2Date(liveInfoBean.getSystemtime(),
                        null) + ":时间：" + liveInfoBean.getSystemtime());
                // Server times are in milliseconds, so the difference is divided by 1000; for
                // example a start time of 10,000,000 and a system time of 9,000,000 give 1000
                // seconds, which starts the countdown and, on its first tick, polling.
                timeDifference = (int) ((liveInfoBean.getStarttime() - liveInfoBean.getSystemtime()) / 1000);
                LogUtil.e("直播时间的差：" + timeDifference);
                // Both the first and the last branch start the countdown; only a start time
                // already reached, at or below 0, skips it and shows zeros.
                if (timeDifference <= twentyHoursAgo && timeDifference > 0) {
                    startTimeExecutorService();
                } else if (timeDifference <= 0) {
                    liveDetailsFragment.setTvLiveTime("00", "00", "00", "00");
                    // The start time has passed but the status is still 1000, so details are
                    // polled after 4 seconds and every 4 seconds until a response shows another
                    // status.
                    startPolling(4);
                    stopTimeExecutorService();
                } else {
                    startTimeExecutorService();
                }
                Glide.with(this).load(imgUrl).into(jzVideo.thumbImageView);
                if (CheckUtil.isNotEmpty(liveInfoBean.getAdvertisingurl()))
                    jzVideo.setUp(liveInfoBean.getAdvertisingurl(), "", ScreenUtils.isLandscape() ? 1 : 0,
                            JZMediaExo.class);
                else
                    jzVideo.setUp(" ", "", ScreenUtils.isLandscape() ? 1 : 0, JZMediaExo.class);
                rlLiveunstart.setVisibility(View.GONE);
                ivVideo.setVisibility(View.GONE);
            }
            break;
            case 1001://直播中
            {
                // initData runs again on each poll, so a 1000 response followed by a 1001 response
                // moves the screen from countdown to live playback.
                Glide.with(this).load(imgUrl).into(jzVideo.thumbImageView);
                if (CheckUtil.isNotEmpty(liveInfoBean.getRtmpplayurl())) {
                    jzVideo.setUpAndStartVideo(true, "", liveInfoBean.getRtmpplayurl(), 0);
                } else
                    jzVideo.setUpAndStartVideo(true, "", " ", 0);

                rlLiveunstart.setVisibility(View.GONE);
                ivVideo.setVisibility(View.GONE);
                // Stops the countdown and polling in case the status changed from 1000 during polling.
                stopTimeExecutorService();
                stopPolling();
            }
            break;
            case 1002:
                //直播结束
            {
                // Status 1002 swaps the player for a still image of the cover.
                jzVideo.setVisibility(View.GONE);
                ivVideo.setVisibility(View.VISIBLE);
                Glide.with(this).load(imgUrl).into(ivVideo);
            }
            break;
            case 1003://直播回放
            {
                Glide.with(this).load(imgUrl).into(jzVideo.thumbImageView);
                if (CheckUtil.isNotEmpty(liveInfoBean.getReplayurl())) {
                    jzVideo.setUpAndStartVideo("", liveInfoBean.getReplayurl(), 0);
                } else
                    jzVideo.setUpAndStartVideo("", " ", 0);

                rlLiveunstart.setVisibility(View.GONE);
                // Ends any countdown left over from an earlier response.
                stopTimeExecutorService();
                ivVideo.setVisibility(View.GONE);
            }
            break;
        }
    }

    private void startPolling(int time) {
        // The null check keeps this to one poller even though the countdown calls it every second
        // once below the threshold; the time argument is the delay in seconds before the first
        // request.
        if (pollingScheduledExecutorService == null) {
            pollingScheduledExecutorService = Executors.newScheduledThreadPool(1);
            // Each tick reloads the details, and each response reruns queryLiveDetails and
            // initData. Polling stops once the course is live, or in onDestroy.
            pollingScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.queryActivList(liveId);
                        }
                    });
                }
            }, time, 4, TimeUnit.SECONDS);
        }
    }

    private void stopPolling() {
        if (pollingScheduledExecutorService != null) {
            pollingScheduledExecutorService.shutdownNow();
            pollingScheduledExecutorService = null;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // When the video player handles back itself and returns true, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded to the player library so playback pauses and resumes with the activity.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        // All schedulers are shut down first so no new tick queues work for a destroyed activity.
        stopExecutorService();
        stopTimeExecutorService();
        stopPolling();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Reset after super.onDestroy, along with releasing every player, so the shared player
        // state does not carry over to the next screen.
        Jzvd.isLive = false;
        JzvdStd.releaseAllVideos();
    }
}
