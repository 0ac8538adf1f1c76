/*
 * Popup built on BasePopup: initAttributes sets the layout, initViews keeps the pager and counter,
 * and setNewPotoDataAndshow shows the popup, then binds a PhotoViewAdapter for the given URLs.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.other.adapter.PhotoViewAdapter;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

import java.util.List;

/**
 * Full-screen image viewer: swipes through the given URLs from the given position, shows "n/total",
 * and closes on a tap.
 */
public class PhotoViewPop extends BasePopup<PhotoViewPop> {

    private final Context context;
    private ViewPager viewPager;
    private TextView tvIndex;

    public PhotoViewPop(Context context) {
        this.context = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.pop_photo_view, -1, -1);
    }

    @Override
    protected void initViews(View view, PhotoViewPop popup) {
        viewPager = view.findViewById(R.id.pop_photo_pager);
        tvIndex = view.findViewById(R.id.pop_photo_index);
    }

    /**
     * position should be a valid index into urls; the counter uses urls.size() as its total.
     */
    public void setNewPotoDataAndshow(View parent, List<String> urls, int position) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        PhotoViewAdapter adapter = new PhotoViewAdapter(context, urls);
        adapter.setOnPhotoClickListenner(this::dismiss);
        // The counter is one-based: index 0 of 5 URLs reads 1/5.
        adapter.setOnPageChangeListenner((index, data) -> tvIndex.setText((index + 1) + "/" + urls.size()));
        adapter.bindViewPage(viewPager);
        // Jumps to the requested page after binding, and the counter is then also set directly for
        // that starting page.
        viewPager.setCurrentItem(position);
        tvIndex.setText((position + 1) + "/" + urls.size());
    }
}
