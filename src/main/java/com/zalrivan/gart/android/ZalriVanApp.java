/*
 * Application class that exposes itself as a static singleton and puts off third-party SDK setup
 * until an InitEvent arrives on EventBus. The static block installs global SmartRefreshLayout
 * header and footer factories before any refresh layout is built. onCreate stores the instance,
 * starts network listening and registers for events. The init handler then sets up screen casting,
 * WeChat, UMeng and ShareSDK, Getui push, the Qiniu upload manager, Tencent IM, Stetho and Bugly
 * in that order. iwxapi and uploadManager stay null until init runs.
 */
package com.zalrivan.gart.android;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.AppUtils;
import com.facebook.stetho.Stetho;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.zalrivan.gart.android.chat.ConfigHelper;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.service.ArtPushService;
import com.zalrivan.gart.android.service.GetuiService;
import com.zalrivan.gart.android.utils.Tools;
import com.zalrivan.gart.android.weigets.ClassicsNewFooter;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.qiniu.android.utils.UrlSafeBase64;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.umeng.commonsdk.UMConfigure;

import deal.ArtAop;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZalriVanApp extends MultiDexApplication {

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static ZalriVanApp artApp;

    /** The app's id and secret at WeChat's open platform. */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    public IWXAPI iwxapi;

    public UploadManager uploadManager;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The footer factory below applies the same primary colors, so headers and footers
                // match.
                layout.setPrimaryColorsId(R.color.translation, R.color.refresh_head_text);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为自定义的经典Footer
                layout.setPrimaryColorsId(R.color.translation, R.color.refresh_head_text);//全局设置主题颜色
                // Footers use the custom ClassicsNewFooter, while headers use the library's
                // ClassicsHeader.
                return new ClassicsNewFooter(context);
            }
        });
    }

    public static ZalriVanApp getInstance() {
        return artApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        artApp = this;
        ArtAop.initNetworkListenner(getApplicationContext());
        // Registering here means init runs only for an InitEvent posted after onCreate. EventBus
        // then delivers it on the main thread, whichever thread posted it.
        EventBus.getDefault().register(this);
    }

    /* 收到InitEvent后执行各第三方SDK的初始化 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void init(InitEvent initEvent) {
        // The steps run one after another on the main thread, so an exception thrown by one step
        // skips every step after it.
        initLb();
        initWechatPay();
        initUM();
        initGetui();
        initQiniu();
        initIM();
        initStetho();
        initBugly();
    }


    /**
     * 初始化乐播Tv
     */
    private void initLb() {
        // The callback ignores the success flag, so a failed bind is not reported anywhere.
        LelinkSourceSDK.getInstance().bindSdk(this, "YOUR_LELINK_APP_ID", "YOUR_LELINK_APP_SECRET", new IBindSdkListener() { // 绑定乐播投屏SDK
            @Override
            public void onBindCallback(boolean success) {
            }
        });
    }

    /**
     * 初始化微信支付
     */
    private void initWechatPay() {
        // The same id is used both to create the API object and to register the app, and the two
        // must match for WeChat calls to be routed to this app.
        iwxapi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID);
        iwxapi.registerApp(WECHAT_APP_ID);
    }

    private void initUM() {
        //初始化Push
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, 1, "");
        //提交ShareSdk隐私授权结果
        MobSDK.submitPolicyGrantResult(true, null);
    }

    private void initGetui(){
        /*-----个推-----*/
        PushManager.getInstance().initialize(getApplicationContext(), ArtPushService.class);
        // initialize starts push with ArtPushService, and the second call sets GetuiService as the
        // service that receives push intents.
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GetuiService.class);
    }

    /** 七牛 上传管理器初始化 */
    private void initQiniu() {
        try {
            // FileRecorder keeps upload progress records under the QiniuAndroid folder in app
            // storage, so an interrupted upload can find its record and resume.
            uploadManager = new UploadManager(new FileRecorder(getFilesDir() + "/QiniuAndroid"), new KeyGenerator() {
                @Override
                public String gen(String key, File file) {
                    // 以key、文件路径和修改时间的hash值作为进度记录名
                    String fileInfo = key + ":" + file.getAbsolutePath() + ":" + file.lastModified();
                    // This timestamp name is a fallback that is used only if hashing fails. Such a
                    // name differs on every call, so a retried upload cannot find its earlier
                    // record. Normally the key, path and modification time, for example
                    // "a.jpg:/sdcard/a.jpg:1000", are hashed with Tools.sha1 and URL-safe Base64
                    // encoded.
                    String newKey = System.currentTimeMillis() + ".progress";
                    try {
                        newKey = UrlSafeBase64.encodeToString(Tools.sha1(fileInfo)) + ".progress";
                    } catch (NoSuchAlgorithmException e) {
                        Log.e("QiniuLab", e.getMessage());
                    } catch (UnsupportedEncodingException e) {
                        Log.e("QiniuLab", e.getMessage());
                    }

                    return newKey;
                }
            }, 5);
        } catch (IOException e) {
            // If the recorder cannot be created, uploadManager stays null.
            Log.e("QiniuLab", e.getMessage());

        }
    }

    private void initIM(){
            /*-----IM-----*/
        ConfigHelper helper = new ConfigHelper();
        TUIKit.init(this, 1400624302, helper.getConfigs());
    }


    private void initBugly(){
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppVersion(AppUtils.getAppVersionName());
        strategy.setAppPackageName(AppUtils.getAppPackageName());
        // The delay is in milliseconds, so reporting starts 20 seconds after initialization.
        strategy.setAppReportDelay(20000);
        // The false argument turns off Bugly's debug mode, and the strategy supplies the version
        // and package name read through AppUtils.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initStetho(){
        // Stetho is enabled only when the app is debuggable, which keeps its inspection bridge out
        // of release builds.
        if (AppUtils.isAppDebug()) {
            Stetho.initializeWithDefaults(this);
        }
    }

}
