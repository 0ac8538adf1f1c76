/*
 * Drives the user's "mine" screen: it shows login state, name, avatar, counts and coupon text, and
 * routes taps to other pages. initView creates the presenter, registers with EventBus, fills views
 * from the stored user info and wires the listeners. onLazyInitView and pull-to-refresh send the
 * profile and auditing requests, and the presenter answers through onMineDate, onMineError,
 * userSign and queryAuditingApp. Login, logout and refresh events either re-request the profile or
 * reset the views to logged-out. setUserInfo also starts the Tencent IM login, and the IMType
 * field decides whether an existing IM session gets a profile update.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.AppVersionEvent;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.event.UserLoginOutEvent;
import com.zalrivan.gart.android.ui.home.bean.AuditingAppBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.activity.AboutUsActivity;
import com.zalrivan.gart.android.ui.mine.activity.MarkMineActivity;
import com.zalrivan.gart.android.ui.mine.activity.MineCollectionActivity;
import com.zalrivan.gart.android.ui.mine.activity.MineEvaluateActivity;
import com.zalrivan.gart.android.ui.mine.activity.MineFollowActivity;
import com.zalrivan.gart.android.ui.mine.activity.OfflineListActivity;
import com.zalrivan.gart.android.ui.mine.activity.OnlineCoursesActivity;
import com.zalrivan.gart.android.ui.mine.activity.SettingActivity;
import com.zalrivan.gart.android.ui.mine.activity.UserCouponActivity;
import com.zalrivan.gart.android.ui.mine.activity.UserInfomationActivity;
import com.zalrivan.gart.android.ui.mine.bean.AppVersionBean;
import com.zalrivan.gart.android.ui.mine.bean.UserRefreshEvent;
import com.zalrivan.gart.android.ui.mine.contract.MineContract;
import com.zalrivan.gart.android.ui.mine.order.OrderActivity;
import com.zalrivan.gart.android.ui.mine.presenter.MinePresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.TencentImUtils;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:我的页面
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    /**
     * The refresh spinner is stopped by setUserInfo, by both failure branches of onMineDate, by
     * onMineError, and in onRefresh when logged out.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    //头像
    @BindView(R.id.mine_head)
    CircleImageView ivHead;
    //用户名
    @BindView(R.id.mine_name)
    AppCompatTextView tvName;
    //关注数量
    @BindView(R.id.mine_follow)
    AppCompatTextView tvFollow;
    //收藏数量
    @BindView(R.id.mine_collection)
    AppCompatTextView tvCollection;
    //订单评价
    @BindView(R.id.mine_evaluate)
    AppCompatTextView tvEvaluate;
    //优惠券数量
    @BindView(R.id.mine_coupon)
    AppCompatTextView tvCoupon;
    //登录状态
    @BindView(R.id.mine_status)
    AppCompatTextView tvStatus;
    //商家入驻
    @BindView(R.id.mine_settled_view)
    View vSettledView;
    /**
     * Hidden or shown together with vSettledView; queryAuditingApp makes both visible when the
     * status is "1000". It is also one of the click targets routed to setOnClick.
     */
    @BindView(R.id.mine_settled_line)
    LinearLayoutCompat llSettledView;
    //关于
    @BindView(R.id.mine_about_line)
    LinearLayoutCompat llAbout;

    //是否需要刷新单个人的腾讯IM信息
    private int IMType = 0;

    //构造函数
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // The presenter gets this fragment as its view, so its replies arrive at the
        // MineContract.View methods below. It is assigned before setUserInfo, a few lines down,
        // can call mPresenter.userSign.
        mPresenter = new MinePresenter(_mActivity, this);
        //注册事件订阅者
        EventBus.getDefault().register(this);

        // Fills the views from the locally stored user at once, so a logged-in user sees cached
        // data before the network reply. This can also start the IM login.
        if (AppManager.isLogin()) {
            //如果已经登录了
            setUserInfo(AppDataManager.getUserInfo());
        }

        // Must run after the bound views exist, because it sets listeners on llAbout and
        // refreshLayout.
        setListener();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The auditing query is sent whether or not the user is logged in; only the profile
        // request depends on login.
        getAuditingApp();
        if (AppManager.isLogin()) {
            //初始化页面信息
            mPresenter.getMineDate(new HashMap<>());
        } else {
            //未登录状态
            setLoginFail();
        }
    }

    private void getAuditingApp() {
        Map<String, Object> auditAppMap = new HashMap<>();
        // Sends the fixed apptype 1000 and the installed version name. The reply comes back
        // through queryAuditingApp.
        auditAppMap.put("apptype", 1000);
        auditAppMap.put("versionname", AppUtils.getAppVersionName());
        mPresenter.queryAuditingApp(auditAppMap);
    }


    //退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(UserLoginOutEvent bean) {
        //修改未登录UI
        setLoginFail();
    }

    //登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(UserLoginEvent bean) {
        //刷新用户信息
        mPresenter.getMineDate(new HashMap<>());
    }


    //用户信息刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userRefresh(UserRefreshEvent bean) {
        // IMType is copied only while logged in. A logged-out refresh event just resets the views
        // and leaves IMType at its previous value.
        if (AppManager.isLogin()) {
            //更新下type
            IMType = bean.getType();
            mPresenter.getMineDate(new HashMap<>());
        } else {
            //未登录状态
            setLoginFail();
        }
    }

    //检测App 版本
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appVersion(AppVersionEvent bean) {

    }


    @Override
    public void queryAppVersion(AppVersionBean bean) {

    }


    //修改未登录状态
    private void changeUnLogin() {
        //修改未登录状态
        setLoginFail();
        //清空下所有信息
        AppDataManager.loginOut(this);
    }

    //设置登录成功
    private void setLoginSuccess() {
        // Only toggles visibility. setUserInfo writes the name and counts before calling this.
        ivHead.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.GONE);
    }

    //设置未登录
    private void setLoginFail() {
        //用户姓名
        tvName.setText("立即登录");
        // Every count goes back to 0 and the coupon label to its empty text, so no data from the
        // previous user stays on screen. The avatar is hidden, not cleared.
        tvStatus.setVisibility(View.VISIBLE);
        ivHead.setVisibility(View.GONE);
        //关注
        tvFollow.setText(String.valueOf(0));
        //收藏
        tvCollection.setText(String.valueOf(0));
        //订单评价
        tvEvaluate.setText(String.valueOf(0));
        //优惠券
        tvCoupon.setText("暂无可用");
    }


    /**
     * 描述: 页面点击事件
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({
            // These thirteen ids all route to setOnClick. mine_about_line is left out because
            // setListener gives llAbout its own listener, which skips the login check.
            R.id.mine_head_line,
            R.id.mine_follow_line,
            R.id.mine_face_line,
            R.id.mine_collection_line,
            R.id.mine_coupon_line,
            R.id.mine_order_line,
            R.id.mine_evaluate_line,
            R.id.mine_customer_line,
            R.id.mine_settled_line,
            R.id.mine_yelp_line,
            R.id.mine_name,
            R.id.mine_live_line,
            R.id.mine_set,
    })
    public void setOnClick(View view) {
        //先做下登录判断
        if (!checkState2Login()) {
            // Every entry here, including the two web pages, needs login first. A false result
            // from checkState2Login ends the click.
            return;
        }
        switch (view.getId()) {

            // Tapping the name text and tapping the head row both open the user information page.
            case R.id.mine_name:
            case R.id.mine_head_line:
                if (checkState2Login()) {
                    ActivityUtils.startActivity(_mActivity, UserInfomationActivity.class);
                }
                break;

            case R.id.mine_follow_line:
                //我的关注
                gotoActivity(MineFollowActivity.class);
                break;

            case R.id.mine_face_line:
                //我的面对面
                gotoActivity(OfflineListActivity.class);
                break;

            case R.id.mine_live_line:
                //我的直播
                gotoActivity(OnlineCoursesActivity.class);
                break;

            case R.id.mine_collection_line:
                //我的收藏
                gotoActivity(MineCollectionActivity.class);
                break;


            case R.id.mine_coupon_line:
                //我的优惠券
                gotoActivity(UserCouponActivity.class);
                break;

            case R.id.mine_order_line:
                //我的订单
                gotoActivity(OrderActivity.class);
                break;

            case R.id.mine_evaluate_line:
                //我的评价
                gotoActivity(MineEvaluateActivity.class);
                break;

            // Opens a web page instead of a native activity.
            case R.id.mine_customer_line:
                //在线客服
                openWebView("https://app.example/#/common/mine/serve");
                break;

            case R.id.mine_settled_line:
                //商家入驻
                openWebView("https://app.example/#/app/application/application");
                break;

            case R.id.mine_yelp_line:
                //我的测评
                Bundle b = new Bundle();
                // Passes type 0 under the key "type" in the extras Bundle for MarkMineActivity.
                b.putInt("type", 0);
                gotoActivity(MarkMineActivity.class, b);
                break;

            case R.id.mine_set:
                //我的设置
                gotoActivity(SettingActivity.class);
                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Pairs with the register call in initView. Without it, EventBus would keep a reference to
        // the destroyed fragment and still deliver events that touch its views.
        super.onDestroy();
        //防止出现内存泄露
        EventBus.getDefault().unregister(this);
    }


    //接口回调
    @Override
    public void onMineDate(UserInfoBean bean) {
        // Only rtncode 1 updates the views and stops the refresh spinner. 100504 also clears the
        // local login before the toast. Any other code only shows rtnmsg, and both of these paths
        // also stop the refresh spinner.
        if (bean.getRtncode() == 1) {
            //请求成功
            setUserInfo(bean);
        } else if (bean.getRtncode() == 100504) {
            //Token失效
            changeUnLogin();
            refreshLayout.finishRefresh();
            showToast(bean.getRtnmsg());
        } else {
            refreshLayout.finishRefresh();
            showToast(bean.getRtnmsg());
        }
    }


    /**
     * Any failure of the profile request is handled like the expired-token case. The local login
     * is cleared, so the screen drops to the logged-out state, not just the spinner.
     */
    @Override
    public void onMineError(String msg) {
        //变为未登录状态
        changeUnLogin();
        refreshLayout.finishRefresh();
        showToast(msg);
    }


    /**
     * Reply to the mPresenter.userSign request made in setUserInfo when IM was not logged in.
     */
    @Override
    public void userSign(String customerId, String imSign) {
        //腾讯IM登录
        imLogin(customerId, imSign);
    }

    @Override
    public void queryAuditingApp(AuditingAppBean bean) {
        // Only the exact string "1000" shows the entry. Any other status, or null, leaves the
        // current visibility unchanged, and calling equals on the literal keeps a null status from
        // throwing.
        if ("1000".equals(bean.getStatus())) {
            llSettledView.setVisibility(View.VISIBLE);
            vSettledView.setVisibility(View.VISIBLE);
        }
    }


    //腾讯IM登录

    private void imLogin(final String customerid, final String sign) {
        // On success, the same id and signature go to TUIKitImpl and the user's own IM profile is
        // refreshed. On failure, only the error code is shown, and the fragment's login views are
        // not changed.
        TencentImUtils.getInstance().login(customerid, sign, new V2TIMCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                toast("code : " + errorCode);
            }

            @Override
            public void onSuccess() {
                TUIKitImpl.setLogin(customerid, sign);
                //刷新自己的头像
                TencentImUtils.getInstance().updateImProfile();
            }

        });
    }


    //设置userInfo
    private void setUserInfo(UserInfoBean bean) {
        //腾讯IM登录
        if (TencentImUtils.getInstance().isLogin()) {

            // IMType is 0 until a UserRefreshEvent with a non-zero type arrives. After that, an IM
            // session that is already logged in gets no profile update here, while the
            // not-logged-in branch requests a signature no matter what IMType is.
            if (IMType == 0) {
                TencentImUtils.getInstance().updateImProfile();
            }
        } else {
            mPresenter.userSign(bean.getCustomerid());
        }


        // An empty nickname or avatar leaves whatever the views already show, for example the
        // "立即登录" text set by setLoginFail.
        if (CheckUtil.isNotEmpty(bean.getNickname())) {
            tvName.setText(bean.getNickname());
        }
        if (CheckUtil.isNotEmpty(bean.getHeaderimg())) {
            Glide.with(_mActivity).load(bean.getHeaderimg()).into(ivHead);
        }
        //关注
        tvFollow.setText(String.valueOf(bean.getSubscribesCount()));
        //收藏
        tvCollection.setText(String.valueOf(bean.getCollectionCount()));
        //订单评价
        tvEvaluate.setText(String.valueOf(bean.getCommentCount()));
        //优惠券
        if (bean.getCouponcount() == 0) {
            // Same text that setLoginFail uses when there is no data.
            tvCoupon.setText("暂无可用");
        } else {
            // With couponcount 3, the format gives "3张可用".
            tvCoupon.setText(String.format("%s%s", bean.getCouponcount(), "张可用"));
        }

        // The bean is saved as the current user. The log line below reads it back through
        // AppDataManager.getUserInfo, which initView also uses on the next start.
        AppDataManager.setUserInfo(bean);
        //设置登录状态 成功
        setLoginSuccess();
        //停止刷新
        refreshLayout.finishRefresh();

        LogUtil.e("用户id:" + AppDataManager.getUserInfo().getCustomerid());
    }

    private void setListener() {

        //关于
        llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关于我们
                gotoActivity(AboutUsActivity.class);
            }
        });


        // onLoadMore is empty and load-more is turned off below, so only pull-to-refresh does
        // anything.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                mPresenter.getMineDate(new HashMap<>());
                // refreshLayout here is the fragment field, not the parameter named layout. When
                // logged out, the spinner is closed right away; when logged in, onMineDate or
                // onMineError closes it.
                if (!AppManager.isLogin()) {
                    refreshLayout.finishRefresh();
                }
                // The auditing status is queried again on every refresh, so the settle-in entry
                // can appear without restarting the screen.
                getAuditingApp();
            }
        });

        refreshLayout.setEnableLoadMore(false);
    }


}
