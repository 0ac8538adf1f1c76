/*
 * Hosts the app's four bottom tabs (home, map, news, mine), switching them through the bottom
 * RadioGroup, EventBus events and new intents. On start it may prompt the user to enable
 * notifications, loads the user profile when logged in and checks for an app update through
 * MinePresenter. The presenter's callbacks form a chain: a profile result leads to an IM signature
 * request, then an IM login. Each resume re-checks location permissions and broadcasts the result
 * as a LocationPermissionEvent. Two one-shot flags keep the granted event from being posted more
 * than once per activity instance.
 */
package com.zalrivan.gart.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.AppUtils;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.ChangeHomeFragmentEvent;
import com.zalrivan.gart.android.event.LocationPermissionEvent;
import com.zalrivan.gart.android.event.LoginExpiredEvent;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.activity.ForcedUpdateActivity;
import com.zalrivan.gart.android.ui.home.bean.AuditingAppBean;
import com.zalrivan.gart.android.ui.home.bean.MainFinishEvent;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.home.fragment.HomeFragment;
import com.zalrivan.gart.android.ui.map.fragment.MapFragment;
import com.zalrivan.gart.android.ui.mine.bean.AppVersionBean;
import com.zalrivan.gart.android.ui.mine.contract.MineContract;
import com.zalrivan.gart.android.ui.mine.fragment.MineFragment;
import com.zalrivan.gart.android.ui.mine.presenter.MinePresenter;
import com.zalrivan.gart.android.ui.news.fragment.NewsFragment;
import com.zalrivan.gart.android.utils.AppVersionComparedUtils;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NotificationUtils;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.utils.TencentImUtils;
import com.zalrivan.gart.android.utils.UpdateApkUtil;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.pop.NoticePop;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zzhoujay.richtext.RichText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    /**
     * Each constant is both an index into mFragments and the child position of the matching
     * RadioButton in rgBottom, so the layout's button order must match these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BottomType {
        int HOME = 0, CELL = 1, CURSOR = 2, MINE = 3;
    }

    public static final String NAME = "MainActivity";
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;
    /**
     * Filled either with new instances or with fragments recovered after recreation; each slot
     * must hold the type that the casts below expect, for example HomeFragment at HOME.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];

    private NoticePop noticePop;

    private BaseDialog dialog;
    /**
     * Set by queryAppVersion before setDialog runs, because the dialog and the download read the
     * version name and resource URL from it.
     */
    private AppVersionBean appVersionBean;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * One-shot flag for the branch of onResume where permissions are already held, so that branch
     * posts the granted event only once.
     */
    private boolean permissionBoo = true;
    /**
     * One-shot flag shared by every path that posts the granted location event; once cleared,
     * later grants in this instance post nothing further.
     */
    private boolean locationBoo = true;

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the fragment manager has restored any saved fragments
        // before findFragment looks them up.
        initFragments(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; the @Subscribe methods below only receive
        // events while registered.
        EventBus.getDefault().register(this);
        noticePop = new NoticePop(this);
        RichText.initCacheDir(this);

        //判断是否打开了通知
        if (!NotificationUtils.isPermissionOpen(this)) {
            //设置背景阴影
            setBackgroundAlpha(0.5f);
            // Showing is deferred through the decor view's queue so the popup is attached after
            // the activity window is set up; the dimming set just above is undone by the dismiss
            // listener.
            getWindow().getDecorView().postDelayed(() -> {
                noticePop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }, 50);
        }

        // Result callbacks arrive on this activity's MineContract.View methods: onMineDate,
        // userSign and queryAppVersion.
        mPresenter = new MinePresenter(this, this);
        if (AppManager.isLogin()) {
            //获取个人信息
            mPresenter.getMineDate(new HashMap<>());
        }

        // The answer comes back in queryAppVersion(AppVersionBean), which decides between the
        // optional dialog and the forced update screen.
        mPresenter.queryAppVersion(1000);
        setListenner();
    }

    private void setListenner() {
        // Every selection first clears all buttons to the normal colour, then checks and colours
        // the chosen one and shows its fragment while hiding the others.
        rgBottom.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            resetColor();
            switch (checkedId) {
                case R.id.rb_home:
                    //首页
                    changeColor(BottomType.HOME, R.color.home_sel);
                    showHideFragment(mFragments[BottomType.HOME]);
                    break;
                case R.id.rb_cell:
                    //地图
                    changeColor(BottomType.CELL, R.color.home_sel);
                    showHideFragment(mFragments[BottomType.CELL]);
                    break;
                case R.id.rb_cursor:
                    //资讯
                    changeColor(BottomType.CURSOR, R.color.home_sel);
                    showHideFragment(mFragments[BottomType.CURSOR]);
                    break;
                case R.id.rb_mine:
                    //我的
                    changeColor(BottomType.MINE, R.color.home_sel);
                    showHideFragment(mFragments[BottomType.MINE]);
                    break;
            }
        });

        noticePop.setOnNoticeListenner(new NoticePop.OnNoticeListenner() {
            @Override
            public void onComfirm() {
                // Confirming the notice sends the user to the system notification settings for
                // this app.
                NotificationUtils.openPermissionSetting(MainActivity.this);
            }
        });

        noticePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    private void changeColor(int position, int res) {
        // The cast requires every child of rgBottom to be a RadioButton; position is a BottomType
        // value.
        RadioButton radioButton = (RadioButton) rgBottom.getChildAt(position);
        radioButton.setChecked(true);
        radioButton.setTextColor(getResourceColor(res));
    }

    private void resetColor() {
        int count = rgBottom.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton childAt = (RadioButton) rgBottom.getChildAt(i);
            childAt.setChecked(false);
            childAt.setTextColor(getResourceColor(R.color.home_nor));
        }
    }

    /**
     * 弹窗提示升级
     */
    private void setDialog() {
        // A new dialog is built on every call; the field keeps only the latest one, which the
        // button handlers dismiss.
        dialog = new BaseDialog(1, this) {
            @Override
            public int getLayoutResId() {
                return R.layout.pop_updateapk;
            }
        };

        AppCompatTextView tv_versionname = dialog.findViewById(R.id.tv_versionname);
        AppCompatTextView dialog_content = dialog.findViewById(R.id.dialog_content);

        // When the content is missing or empty, the layout's own default text is left in place.
        if (appVersionBean != null && CheckUtil.isNotEmpty(appVersionBean.getContent())) {
            dialog_content.setText(appVersionBean.getContent());
        }
        // Builds the heading from the server version name, for example "2.1.0" becomes "发现新版本
        // (v2.1.0)".
        tv_versionname.setText(String.format("%s%s%s", "发现新版本 (v", appVersionBean.getVersionname(), ")"));

        dialog.findViewById(R.id.tv_comfirm).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                //请求权限
                new RxPermissions(MainActivity.this)
                        .requestEachCombined(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"
                        )
                        .subscribe(new NetObserver<Permission>(MainActivity.this) {
                            @Override
                            public void onNext(Permission permission) {
                                // requestEachCombined emits one combined Permission, granted only
                                // when both storage permissions are granted.
                                if (permission.granted) {
                                    //用户已经同意了该权限
                                    downloadApk(appVersionBean.getResourceurl());
                                    // The dialog stays open when permission is denied, so the user
                                    // can retry or cancel.
                                    dialog.dismiss();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //用户拒绝了该权限，没有选中「不再询问」
                                    toast("获取权限失败");
                                } else {
                                    //用户拒绝了该权限，并且选中「不再询问」（提醒打开权限）
                                    toast("权限获取失败，请前往设置页面授权");
                                }

                            }
                        });
            }
        });

        //取消
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 下载安装包
     *
     */
    private void downloadApk(String url) {
        LogUtil.e("下载地址："+url);
        // The file name is the last path segment of the URL, for example "a/b/app.apk" gives
        // "app.apk".
        String[] split = url.split("/");
        String filename=split[split.length-1];
        //下载apk
        UpdateApkUtil.getInstance().initNotification(MainActivity.this,null).download(url,filename);
        toast("开始下载");
    }

    /**
     * On a fresh start new fragments are created; after recreation the existing ones are looked up
     * by class so duplicates are not added to the container.
     */
    private void initFragments(Bundle savedInstanceState) {
        // 重建时取回已有的Fragment
        if (savedInstanceState == null) {
            initMainFragments();
        } else {
            mFragments[BottomType.HOME] = findFragment(HomeFragment.class);
            mFragments[BottomType.CELL] = findFragment(MapFragment.class);
            mFragments[BottomType.CURSOR] = findFragment(NewsFragment.class);
            mFragments[BottomType.MINE] = findFragment(MineFragment.class);
        }
    }

    private void initMainFragments() {
        mFragments[BottomType.HOME] = HomeFragment.newInstance();
        mFragments[BottomType.CELL] = MapFragment.newInstance();
        mFragments[BottomType.CURSOR] = NewsFragment.newInstance();
        mFragments[BottomType.MINE] = MineFragment.newInstance();

        // Show position 0 refers to the first fragment passed, HOME; the other three are added
        // hidden. Their argument order differs from the array order, but every later lookup goes
        // through mFragments.
        loadMultipleRootFragment(R.id.contentContainer, 0,
                mFragments[BottomType.HOME],
                mFragments[BottomType.CURSOR],
                mFragments[BottomType.CELL],
                mFragments[BottomType.MINE]
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            // Missing keys read as 0, so an intent with extras but no "type" selects home with
            // inner position 0. A type of 1 or any value other than 0, 2 or 3 changes nothing.
            int type = intent.getExtras().getInt("type");
            int position = intent.getExtras().getInt("position");
            switch (type) {
                case 0:
                    //首页
                    resetColor();
                    changeColor(BottomType.HOME, R.color.home_sel);
                    showHideFragment(mFragments[BottomType.HOME]);
                    ((HomeFragment) mFragments[BottomType.HOME]).changeFragment(position);
                    break;
                case 2:
                    //地图
                    resetColor();
                    changeColor(BottomType.CELL, R.color.home_sel);
                    showHideFragment(mFragments[BottomType.CELL]);
                    break;
                case 3:
                    //我的
                    resetColor();
                    changeColor(BottomType.MINE, R.color.home_sel);
                    showHideFragment(mFragments[BottomType.MINE]);
                    break;
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The video player gets the key first, e.g. to leave fullscreen.
            if (JzvdStd.backPress()) {
                return true;
            }
            // Double press to exit: a press at t=10000 after none before shows the toast and
            // records 10000; a press at 11500 is 1500 ms later, not over 2000, so the activity
            // finishes.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                toast(getString(R.string.exit_again_toast));
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                RichText.recycle();
            }
            // The back key is always consumed here, so the default back handling never finishes
            // the activity on a single press.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 切换到首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHomeFragment(ChangeHomeFragmentEvent event) {
        // Delivered on the main thread; selects the home tab, then tells HomeFragment which inner
        // page to show.
        changeColor(BottomType.HOME, R.color.home_sel);
        showHideFragment(mFragments[BottomType.HOME]);
        ((HomeFragment) mFragments[BottomType.HOME]).changeFragment(event.getPosition());
    }

    /**
     * 切换到首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToHome(LoginExpiredEvent event) {
        // On login expiry only the home tab is selected; the inner home page is not changed.
        changeColor(BottomType.HOME, R.color.home_sel);
        showHideFragment(mFragments[BottomType.HOME]);
    }

    /**
     * 退出Activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainFinish(MainFinishEvent event) {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(UserLoginEvent event) {

    }

    @Override
    public void onMineError(String msg) {

    }

    @Override
    public void onMineDate(UserInfoBean userInfoBean) {
        // The profile is stored before the IM check, so it is kept even when no IM login follows.
        AppDataManager.setUserInfo(userInfoBean);
        // A signature is requested only when IM is not already logged in; the presenter then
        // answers through userSign, which performs the IM login.
        if (!TencentImUtils.getInstance().isLogin()) {
            mPresenter.userSign(userInfoBean.getCustomerid());
        }
    }

    @Override
    public void queryAuditingApp(AuditingAppBean auditingAppBean) {

    }

    @Override
    public void userSign(String cusId, String sign) {
        imLogin(cusId, sign);
    }

    @Override
    public void queryAppVersion(AppVersionBean appVersionBean) {
        // A true result means the server version is treated as newer than the installed one;
        // otherwise nothing happens.
        boolean result = AppVersionComparedUtils.getInstance().compareVersion(AppUtils.getAppVersionName(), appVersionBean.getVersionname());
        if (result) {
            // Stored before the delayed dialog runs, because setDialog reads this field.
            this.appVersionBean = appVersionBean;
            // Only an exact, case-sensitive "Y" forces the update screen; null, empty, "N" or "y"
            // all lead to the optional dialog after a one-second delay.
            if (CheckUtil.isEmpty(appVersionBean.getUrgent())) {
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setDialog();
                    }
                }, 1000);
            } else {
                if (appVersionBean.getUrgent().equals("Y")) {
                    Bundle bundle = new Bundle();
                    // The forced update screen receives the download URL under the key "dateUrl".
                    bundle.putString("dateUrl", appVersionBean.getResourceurl());
                    gotoActivity(ForcedUpdateActivity.class, bundle);
                } else {
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setDialog();
                        }
                    }, 1000);
                }
            }
        }
    }

    private void imLogin(String customerid, String sign) {

        // The callback may run off the main thread, depending on the IM SDK; onSuccess records the
        // login in TUIKit and then pushes the profile to IM.
        TencentImUtils.getInstance().login(customerid, sign, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                toast("code : " + i);
            }

            @Override
            public void onSuccess() {
                TUIKitImpl.setLogin(customerid, sign);
                TencentImUtils.getInstance().updateImProfile();
            }

        });
    }

    @Override
    public void onBackPressedSupport() {
        // Fragmentation's back handling also lets the video player consume back first, matching
        // onKeyDown.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
        // Checked on every resume, so while permissions are missing the system request repeats
        // each time the activity returns to the foreground.
        if (JumpHelper.lacksPermission(mContext, JumpHelper.permissions)) {
            JumpHelper.setLocationStart(mContext, 0);
            new RxPermissions(this).requestEachCombined(
                    JumpHelper.permissions
            ).subscribe(new NetObserver<Permission>() {
                @Override
                public void onNext(Permission permissions) {
                    // Posted events use these codes: (true, 0) for granted, (false, 1) for denied
                    // while the system can still ask, and (false, 2) for denied with "don't ask
                    // again".
                    if (permissions.granted) {
                        JumpHelper.setLocationStart(mContext, 0);
                        if (locationBoo) {
                            EventBus.getDefault().post(new LocationPermissionEvent(true, 0));
                            locationBoo = false;
                        }
                    } else if (permissions.shouldShowRequestPermissionRationale) {
                        LogUtil.e("不會提示请求权限的对话框");
                        EventBus.getDefault().post(new LocationPermissionEvent(false, 1));

                    } else {
                        EventBus.getDefault().post(new LocationPermissionEvent(false, 2));
                        LogUtil.e("不會提示请求权限的对话框");
                    }
                }
            });

        } else {
            // When permissions are already held, the granted event is posted only on the first
            // such resume; clearing locationBoo also stops the request paths from posting it
            // again.
            if (permissionBoo) {
                JumpHelper.setLocationStart(mContext, 0);
                EventBus.getDefault().post(new LocationPermissionEvent(true, 0));
                permissionBoo = false;
                locationBoo = false;
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        // 销毁ConversationManager
        ConversationManagerKit.getInstance().destroyConversation();

        super.onDestroy();
        EventBus.getDefault().unregister(this);
        JzvdStd.releaseAllVideos();
    }

    private void startAppSettings() {
        try {
            // Opens this app's system details page; any failure, for example no activity to handle
            // the intent, is caught and only printed.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void gotoLocServiceSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets this static helper start the settings screen from a
        // non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Runtime permissions exist only from API 23 (M), so older devices post no event here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (JumpHelper.lacksPermission(mContext, JumpHelper.permissions)) {
                    // Reports (false, 1) whenever any location permission is still missing,
                    // without telling apart the "don't ask again" case.
                    EventBus.getDefault().post(new LocationPermissionEvent(false, 1));
                } else {
                    if (locationBoo) {
                        EventBus.getDefault().post(new LocationPermissionEvent(true, 0));
                        locationBoo = false;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
