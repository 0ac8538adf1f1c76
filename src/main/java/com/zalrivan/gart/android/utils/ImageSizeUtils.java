/*
 * Computes LayoutParams in pixels for image grids, a chat list, an offline image and a home
 * advertisement. Most widths are ScreenUtils.getScreenWidth minus a dp margin converted by
 * SizeUtils.dp2px, so the results scale with display density.
 */
package com.zalrivan.gart.android.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.tools.ScreenUtils;

public class ImageSizeUtils {
    /**
     * 设置下载标记图片
     * @param context
     * @return
     */
    public static LinearLayout.LayoutParams getMarkMineIvSize(Context context) {
        // Three square cells share the width left after 48 dp. On a 1080 px screen at density 3
        // this gives (1080 − 144) / 3 = 312 px; integer division drops any remainder, and the
        // margins of 4 are raw pixels.
        int imageWidth = (ScreenUtils.getScreenWidth(context)-(SizeUtils.dp2px(48)))/3;
        LinearLayout.LayoutParams markLayoutParams = new LinearLayout.LayoutParams(imageWidth,imageWidth);
        markLayoutParams.setMargins(4, 4, 4, 4);
        return markLayoutParams;
    }
    /**
     * 设置下载标记图片
     * @param context
     * @return
     */
    public static LinearLayout.LayoutParams getMarkMineIvSizeNew(Context context) {
        // Same layout with 80 dp reserved: (1080 − 240) / 3 = 280 px on that screen.
        int imageWidth = (ScreenUtils.getScreenWidth(context)-(SizeUtils.dp2px(80)))/3;
        LinearLayout.LayoutParams markLayoutParams = new LinearLayout.LayoutParams(imageWidth,imageWidth);
        markLayoutParams.setMargins(4, 4, 4, 4);
        return markLayoutParams;
    }

    /**
     * 设置消息记录页面动态
     * @param context
     * @return
     */
    public static RelativeLayout.LayoutParams getChatRvSize(Context context) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin of 200 is in pixels, not dp, so its visible size changes with screen
        // density.
        layoutParams.setMargins(0, 0, 0, 200);
        return layoutParams;
    }

    public static LinearLayout.LayoutParams getOfflineSize(Context context) {
        // A square whose side is the screen width minus 142 dp: 1080 − 426 = 654 px at density 3.
        int imageWidth = ScreenUtils.getScreenWidth(context)-(SizeUtils.dp2px(142));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth,imageWidth);

        return params;
    }

    public static LinearLayoutCompat.LayoutParams getHomeAdvertisement(Context context) {
        int imageWidth = ScreenUtils.getScreenWidth(context)-(SizeUtils.dp2px(120));
        // Height is 1.23 times the width, truncated: a width of 1080 − 360 = 720 gives a height of
        // 885.
        int imgHeight = (int)(imageWidth*1.23);
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(imageWidth,imgHeight);
        return params;
    }

}
