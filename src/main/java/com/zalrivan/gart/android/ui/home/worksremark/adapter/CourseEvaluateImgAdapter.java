/*
 * Binds a grid of image slots from a list of strings: an item equal to TAG shows the upload tile,
 * and any other item is handed to Glide and shown with 5-unit rounded corners. The owning screen
 * gets taps through the adapter's child click callbacks, on ll_delete for picture rows and on
 * rl_upload for the marker row.
 */
package com.zalrivan.gart.android.ui.home.worksremark.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.utils.ConerTranfomerUtils;

public class CourseEvaluateImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Items equal to this value render as the upload tile instead of an image. UploadImgAdapter
     * uses the same marker value.
     */
    public static final String TAG = "up";

    public CourseEvaluateImgAdapter() {
        super(R.layout.adapter_evaluate);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        RelativeLayout rl_upload = helper.getView(R.id.rl_upload);
        RelativeLayout rl_showimg = helper.getView(R.id.rl_showimg);
        AppCompatImageView iv_uploadimg = helper.getView(R.id.iv_uploadimg);
        // Each branch sets the visibility of both layouts, because a recycled holder may still
        // show the other state from its previous item.
        if (!TAG.equals(item)) {
            rl_upload.setVisibility(View.GONE);
            rl_showimg.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.ll_delete);
            Glide.with(mContext)
                    .load(item)
                    .apply(ConerTranfomerUtils.getAllCorners(5))
                    .into(iv_uploadimg);
        } else {
            rl_upload.setVisibility(View.VISIBLE);
            rl_showimg.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.rl_upload);
        }
    }
}
