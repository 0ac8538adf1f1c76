/*
 * A Glide image target that shows a loaded bitmap, then resizes the ImageView's height so the
 * bitmap keeps its aspect ratio at the view's current width.
 */
package com.zalrivan.gart.android.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView  target;

    public TransformationUtils(ImageView imageView) {
        super(imageView);
        target = imageView;
    }

    @Override
    protected void  setResource(Bitmap resource) {
        /** 按图片宽高比自适应ImageView的高度*/
        view.setImageBitmap(resource);
        /** ImageView的宽度*/
        float selfWidth = (float) (target.getWidth() * 0.1);
        /** 图片的宽度*/
        float exceptWidth = (float) (resource.getWidth() * 0.1);
        /** 要自适应的高度*/
        int newHeight = (int) (selfWidth / exceptWidth * resource.getHeight());
        /** 重新设置imageview的高度*/
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = newHeight;
        target.setLayoutParams(params);
    }
}
