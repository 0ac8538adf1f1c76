/*
 * Stand-in for ShareSDK's Platform: share records the content in ShareSDK and answers through the
 * listener on the main thread; it errs while the user hasn't granted MobSDK's privacy policy.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(final ShareParams params) {
        // Nothing reaches any platform. Where ShareSDK would hand the content to the chosen app or
        // service, this only adds the params to ShareSDK's in-memory list, and the listener gets
        // an empty result map on the main thread.
        final boolean granted = MobSDK.isPolicyGranted();
        if (granted) {
            params.platform = name;
            ShareSDK.record(params);
        }
        final PlatformActionListener answer = listener;
        if (answer == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (granted) {
                    answer.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    answer.onError(Platform.this, ACTION_SHARE, new IllegalStateException("privacy policy not granted"));
                }
            }
        });
    }

    public static class ShareParams {
        private String platform;
        private int shareType;
        private String title;
        private String text;
        private String imageUrl;
        private String url;

        public String getPlatform() {
            return platform;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
