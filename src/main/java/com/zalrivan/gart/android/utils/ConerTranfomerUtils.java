/*
 * Builds Glide request options that center-crop an image and, for a positive corner size, round
 * its corners.
 */
package com.zalrivan.gart.android.utils;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 圆角
 */
public class ConerTranfomerUtils {

    /**
     * 四个角都为 corner dp 的圆角，0 时只裁剪
     */
    public static RequestOptions getAllCorners(int corner) {
        if (corner <= 0) {
            return new RequestOptions().transform(new CenterCrop());
        }
        // Cropping first means the corners round the final frame; the dp value is turned into
        // pixels for the device.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(corner)));
    }
}
