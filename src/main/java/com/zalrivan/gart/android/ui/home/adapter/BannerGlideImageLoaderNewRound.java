/*
 * Feeds banner slides to the youth banner library's ImageLoaderInterface. createImageView inflates
 * banner_layout_new into a LinearLayoutCompat container. displayImage then takes that container
 * and one banner item, casts the item to BannerDataBean and loads its image URL into the inner
 * iv_banner_img view through GlideUtil.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.BannerDataBean;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.youth.banner.loader.ImageLoaderInterface;

public class BannerGlideImageLoaderNewRound implements ImageLoaderInterface<LinearLayoutCompat> {    
  @Override    
  public void displayImage(Context context, Object path, LinearLayoutCompat imageView) {
        // The item must be a BannerDataBean; any other type fails here with a ClassCastException.
        BannerDataBean banner = (BannerDataBean) path;
        AppCompatImageView bannerImg = imageView.findViewById(R.id.iv_banner_img);
        GlideUtil.loadImg(context,banner.getImgUrl(),bannerImg);
  }  
  @Override    
  public LinearLayoutCompat createImageView(Context context) {
        LinearLayoutCompat imageView = (LinearLayoutCompat) LayoutInflater.from(context).inflate(R.layout.banner_layout_new,null);
        return imageView;    
  }
}
