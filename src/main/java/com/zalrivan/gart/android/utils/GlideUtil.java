/*
 * Wraps Glide loads into ImageViews with optional rounded corners from ConerTranfomerUtils,
 * placeholder and error drawables, or a video-frame cover. Each call starts a new request bound to
 * the given Context, so the request follows that context's lifecycle. The two loadImgScale
 * overloads work differently. They load a Bitmap into a custom target and resize the view's height
 * so the image keeps its aspect ratio at the view's current width.
 */
package com.zalrivan.gart.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideUtil {

    /**
     * 不作特殊处理加载图片
     *
     */
    public static void loadImg(Context context, Object object, ImageView view) {
        Glide.with(context)
                .load(object)
                .into(view);
    }

    /**
     * corner goes straight to ConerTranfomerUtils.getAllCorners, and the options it returns are
     * merged into this request before into.
     */
    public static void loadImg(Context context, Object object, int corner, ImageView imageView){
        Glide.with(context)
                .load(object)
                // 圆角
                .apply(ConerTranfomerUtils.getAllCorners(corner))
                .into(imageView);
    }

    public static void loadImgCover(Context context, Object object, int corner, ImageView imageView){
        // frame takes a time in microseconds, so 1000000 picks the frame one second into a video
        // source as its cover; centerCrop then fills the view, with the corner options layered
        // after it.
        RequestOptions frame = new RequestOptions()
                .frame(1000000);
        RequestOptions override = frame.centerCrop();
        // These options apply to this load only. The corner options applied below are layered on top.
        Glide.with(context)
                .load(object)
                .apply(override)
               // 圆角
                .apply(ConerTranfomerUtils.getAllCorners(corner))
                .into(imageView);
    }

    /**
     * 加载图片
     * 缺省显示图片
     */
    public static void loadImgDef(Context context, Object object, int rid, ImageView view) {
        // rid appears only when the load fails; nothing is shown in the view while the request is
        // running.
        Glide.with(context)
                .load(object)
                .error(rid)
                .into(view);
    }

    /**
     * 加载图片
     * 缺省显示图片
     */
    public static void loadImgDef(Context context, Object object, int placeholder ,int rid, ImageView view) {
        // placeholder shows while the request runs, and rid replaces it if the load fails.
        Glide.with(context)
                .load(object)
                .placeholder(placeholder)
                .error(rid)
                .into(view);
    }

    /**
     * 加载图片
     * 缺省显示图片
     */
    public static void loadImgDefRound(Context context, Object object, int corner ,int rid, ImageView view) {
        // Combines the rounded-corner options with an error drawable rid; no placeholder is set.
        Glide.with(context)
                .load(object)
                // 圆角
                .apply(ConerTranfomerUtils.getAllCorners(corner))
                .error(rid)
                .into(view);
    }


    /**
     * Loads the source as a Bitmap and sizes the view by hand, so the view must already be
     * measured: its width is read when the bitmap arrives.
     */
    public static void loadImgScale(final Context context, Object object, final ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(object)
                .into(new CustomTarget<Bitmap>() {
                    // Left empty, so clearing the target does not remove the bitmap already set on
                    // the view.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int intrinsicWidth = resource.getWidth();
                        double intrinsicHeight = imageView.getWidth()*0.1;
                        // realHeight = viewWidth / bitmapWidth × bitmapHeight, because the two 0.1
                        // factors cancel. A 1080-wide view and an 800×600 bitmap give 108 / 80 ×
                        // 600 = 810; a view with width 0 gets height 0.
                        int realHeight = (int) ((float) intrinsicHeight/(float)(intrinsicWidth*0.1) *resource.getHeight());
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.height = realHeight;
                        imageView.setLayoutParams(params);
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Same behaviour as the ImageView overload, typed for AppCompatImageView.
     */
    public static void loadImgScale(final Context context, Object object, final AppCompatImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(object)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int intrinsicWidth = resource.getWidth();
                        double intrinsicHeight = imageView.getWidth()*0.1;
                        // Same formula as above; the int cast truncates, so 810.9 becomes 810.
                        int realHeight = (int) ((float) intrinsicHeight/(float)(intrinsicWidth*0.1) *resource.getHeight());
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.height = realHeight;
                        imageView.setLayoutParams(params);
                        imageView.setImageBitmap(resource);
                    }
                });
    }
}
