/*
 * Pager adapter that shows one zoomable PhotoView per image source string in the adapter_photoview
 * layout and loads each image with Glide. Taps on any page go to a single optional listener.
 */
package com.zalrivan.gart.android.ui.other.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.adapter.BasePageAdapter;

import java.util.List;

//图片预览
public class PhotoViewAdapter extends BasePageAdapter<String> {

    /**
     * Stays null until a listener is set, and taps are ignored while it is null.
     */
    private OnPhotoClickListenner onPhotoClickListenner;

    public PhotoViewAdapter(Context context, List<String> data) {
        super(context, data, R.layout.adapter_photoview);
    }

    @Override
    protected void conver(View view, int position, String item) {

        PhotoView photoView=view.findViewById(R.id.photoview);

        // Glide's with(mContext) ties the load to that context's lifecycle, and item is passed
        // straight to load.
        Glide.with(mContext).load(item).into(photoView);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at tap time, so a listener set after pages are built still
                // receives taps.
                if (onPhotoClickListenner!=null)onPhotoClickListenner.onPhotoClick();;
            }
        });
    }

    public void setOnPhotoClickListenner(OnPhotoClickListenner onPhotoClickListenner) {
        this.onPhotoClickListenner = onPhotoClickListenner;
    }

    public interface OnPhotoClickListenner{
        void onPhotoClick();
    };
}
