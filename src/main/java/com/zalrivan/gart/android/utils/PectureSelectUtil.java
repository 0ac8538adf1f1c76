/*
 * Opens a gallery picker for images or videos with a shared Glide-backed image engine, marks any
 * given items as already chosen and compresses the results. The picked items come back through the
 * Activity's result callback rather than as a return value.
 */
package com.zalrivan.gart.android.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开相册选择图片或视频，结果在 onActivityResult 的 PictureConfig.CHOOSE_REQUEST（188）中返回
 */
public class PectureSelectUtil {

    public static void openGallery(Activity activity, int mimeType, int maxNum) {
        openGallery(activity, mimeType, maxNum, new ArrayList<LocalMedia>());
    }

    /**
     * The short overload passes a new empty list, so nothing is preselected; a maxNum above 1
     * switches to multi-select, and 1 or less gives single select.
     */
    public static void openGallery(Activity activity, int mimeType, int maxNum, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GLIDE_ENGINE)
                .maxSelectNum(maxNum)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .selectionData(selected)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Declared after the methods, but as a static field it is set when the class initializes,
     * before any call can use it.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view and the completion callback go unused; the picture loads into
            // the plain ImageView.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers reuse the center-cropped grid loading.
            loadGridImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    };
}
