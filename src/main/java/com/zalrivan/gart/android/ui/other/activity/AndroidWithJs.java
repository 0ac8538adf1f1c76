/*
 * Bridge object whose @JavascriptInterface methods let page JavaScript share content, open course,
 * purchase or search screens, save a base64 image, close the page or log out. Calling share parses
 * the JSON payload into shareBean, shareType and shareId, and the popup callbacks and WeChat
 * success listener read these fields later, so share must run before either is used. WebView calls
 * these methods on a background thread, so popup display and permission requests are moved to the
 * UI thread. The WeChat listener holds the bridge only weakly, so the WechatUtil singleton does
 * not keep it alive.
 */
package com.zalrivan.gart.android.ui.other.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.SearchActivity;
import com.zalrivan.gart.android.ui.other.bean.SavePictureBean;
import com.zalrivan.gart.android.ui.other.bean.ShareBean;
import com.zalrivan.gart.android.utils.ImageBase64Utils;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.SaveBitmapUtil;
import com.zalrivan.gart.android.utils.ShareUtils;
import com.zalrivan.gart.android.utils.WechatShareListenner;
import com.zalrivan.gart.android.utils.WechatUtil;
import com.zalrivan.gart.android.weigets.pop.SharePop;
import com.just.agentweb.AgentWeb;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * : 与h5交换数据
 */
public class AndroidWithJs {

    private BaseActivity mActivity;
    private AgentWeb agentWeb;

    private int shareType;
    private String shareId;

    private SharePop sharePop;
    /**
     * This stays null until share has run once. The popup callbacks read it when they are clicked,
     * so they use the most recent payload.
     */
    ShareBean shareBean;

    /**
     * SHARE_NON, SHARE_WECHAT and SHARE_WECHATMOMENTS are the shareBean.getType() values that
     * share switches on. Any other value does nothing.
     */
    private final static int SHARE_NON = -1;
    private final static int SHARE_WECHAT = 0;
    private final static int SHARE_WECHATMOMENTS = 1;
    private final static int SHARE_COURSE = 2;
    private final static int SHARE_TEACHER = 1;


    public AndroidWithJs(BaseActivity activity, AgentWeb agentWeb) {
        mActivity = activity;
        this.agentWeb = agentWeb;
        sharePop = new SharePop(activity);
        // Listeners are registered once here, and each new bridge replaces the singleton's WeChat
        // listener.
        setListenner();
    }

    private void setListenner() {
        //微信分享返回结果回调
        WechatUtil.getInstance().setWechatShareListenner(weakListenner(new WeakReference<>(this)));

        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String platform) {
                ShareUtils.getInstance().shareWechatShare(platform, shareBean.getTitle(), shareBean.getContent(),
                        shareBean.getImgUrl(), shareBean.getUrl());
            }

            @Override
            public void copyLink() {
                copy(shareBean.getUrl());
            }
        });
    }

    /**
     * Being static, the anonymous listener captures no implicit outer reference, only the weak
     * one. Once the bridge has been collected, success does nothing.
     */
    private static WechatShareListenner weakListenner(final WeakReference<AndroidWithJs> ref) {
        return new WechatShareListenner() {
            @Override
            public void success() {
                AndroidWithJs bridge = ref.get();
                if (bridge != null) {
                    // Uses the shareType and shareId stored by the latest share call.
                    bridge.shareCourse(bridge.shareType, bridge.shareId);
                }
            }
        };
    }

    /**
     * 复制功能用于复制链接到剪切板
     */
    public void copy(String url) {
        //获取剪贴板管理器：
        ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData;
        // The clip's description is the fixed text "Label", and its content is the url.
        mClipData = ClipData.newPlainText("Label", url);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
        mActivity.toast("已复制到剪切板");
    }

    @JavascriptInterface
    public void share(final String shareJson) {
        // Gson throws on malformed JSON, which leaves the earlier shareBean and fields unchanged.
        shareBean = new Gson().fromJson(shareJson, ShareBean.class);
        shareType = shareBean.getShareType();
        shareId = shareBean.getId();

        LogUtil.e("推广分享的下标：" + shareBean.getType());

        switch (shareBean.getType()) {
            case SHARE_NON://非可直接分享的弹出底部弹窗
                // The popup must be shown on the UI thread, so it is posted from the bridge
                // thread.
                mActivity.post(new Runnable() {
                    @Override
                    public void run() {
                        sharePop.showAtLocation(mActivity.getWindow().getDecorView(),
                                Gravity.BOTTOM, 0, 0);
                    }
                });
                break;
            case SHARE_WECHAT://微信分享
                // Unlike the popup, the direct WeChat and Moments shares are started on the bridge
                // thread itself.
                ShareUtils.getInstance().shareWechatShare(Wechat.NAME, shareBean.getTitle(), shareBean.getContent(),
                        shareBean.getImgUrl(), shareBean.getUrl());
                break;
            case SHARE_WECHATMOMENTS://朋友圈分享
                ShareUtils.getInstance().shareWechatShare(WechatMoments.NAME, shareBean.getTitle(), shareBean.getContent(),
                        shareBean.getImgUrl(), shareBean.getUrl());
                break;
            default:
                break;
        }

    }

    /**
     * @param params 课程id
     */
    @JavascriptInterface
    public void toCourseDetails(final String params) {
        // Mode 0 opens the course details. toBuyMark passes 1 for the purchase page.
        CourseDetailsActivity.startActivity(mActivity, params, 0);
    }

    @JavascriptInterface
    public void exitPage() {
        mActivity.finish();
    }

    /**
     * @param courseStr 未裁剪图片
     */
    @JavascriptInterface
    public void savePicture(final String courseStr) {
        // The permission request is started on the UI thread, not the JavaScript bridge thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // requestEachCombined emits one Permission for both storage permissions. granted
                // requires both. Otherwise the rationale flag means at least one was denied but
                // can be asked again, and the remaining case is a permanent denial, which points
                // the user to settings.
                new RxPermissions(mActivity)
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new NetObserver<Permission>(mActivity) {
                            @Override
                            public void onNext(Permission permission) {
                                if (permission.granted) {
                                    saveBitmap(courseStr);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                                            .show("获取权限失败");
                                } else {
                                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                                            .show("权限获取失败，请前往设置页面授权");
                                }
                            }
                        });
            }
        });
    }

    private void saveBitmap(String courseStr) {
        SavePictureBean savePictureBean = new Gson().fromJson(courseStr, SavePictureBean.class);
        String imgSource = savePictureBean.getImgSource();
        // Drops everything up to and including the first comma, so "data:image/png;base64,AAAA"
        // becomes "AAAA". With no comma, indexOf returns -1, the substring starts at 0, and the
        // whole string is decoded.
        Bitmap bitmap = ImageBase64Utils.base64ToBitmap(imgSource.substring(imgSource.indexOf(",") + 1));

        // The toast shown depends only on the boolean returned by saveImageToGallery.
        if (SaveBitmapUtil.saveImageToGallery(mActivity, bitmap, null)) {
            mActivity.toast("保存成功");
        } else {
            mActivity.toast("保存失败");
        }
    }

    @JavascriptInterface
    public void toVipDetails(final String params) {
    }

    @JavascriptInterface
    public void loginOut() {
        // Logout is handed entirely to AppManager.loginInvalid with this activity.
        AppManager.loginInvalid(mActivity);
    }

    @JavascriptInterface
    public void toSearch() {
        ActivityUtils.startActivity(mActivity, SearchActivity.class);
    }

    /**
     * 打开课程详情的购买页（同过期课程的"重新购买"）
     */
    @JavascriptInterface
    public void toBuyMark(final String courseId) {
        // Mode 1 opens the purchase page of the same course details screen used by
        // toCourseDetails.
        CourseDetailsActivity.startActivity(mActivity, courseId, 1);
    }

    @JavascriptInterface
    public void toBuyVip(String subscribeId) {
    }

    public boolean isMainThread() {
        // myLooper is null on a thread without a looper, so such threads count as not being the
        // main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private void shareCourse(int shareType, String courseId) {
    }

}
