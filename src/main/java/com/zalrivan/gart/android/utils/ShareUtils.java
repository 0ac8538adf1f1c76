/*
 * Shares a web page through ShareSDK to the platform named by platformName. shareWechatShare fills
 * one ShareParams, attaches a listener and then calls share; a completed share calls success on
 * the share listener held by WechatUtil, an error shows a toast, and a cancel does nothing.
 */
package com.zalrivan.gart.android.utils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * 通过 ShareSDK 分享网页到微信、朋友圈、微博
 */
public class ShareUtils {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ShareUtils shareUtils;

    public static ShareUtils getInstance() {
        if (shareUtils == null) {
            shareUtils = new ShareUtils();
        }
        return shareUtils;
    }

    /**
     * @param platformName 平台的 NAME，如 Wechat.NAME；分享成功后通知 WechatUtil 的分享监听
     */
    public void shareWechatShare(String platformName, String title, String text, String imageUrl, String url) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        // 微博没有网页卡片，链接放在正文里
        params.setText(SinaWeibo.NAME.equals(platformName) ? text + " " + url : text);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // The listener is read from WechatUtil when the share completes, so whichever one
                // was set last gets the result, for Weibo shares as well as WeChat ones.
                WechatShareListenner listenner = WechatUtil.getInstance().getWechatShareListenner();
                if (listenner != null) {
                    listenner.success();
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        // The listener is attached before share so that the result callbacks reach it.
        platform.share(params);
    }
}
