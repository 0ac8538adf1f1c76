/*
 * Works the same way as the banner_layout_new loader, but for HomeBannerBean items and the
 * banner_layout layout. createImageView inflates the container, and displayImage finds
 * iv_banner_img inside it and passes the item's getImage() URL to GlideUtil.loadImg with the extra
 * value 8.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.HomeBannerBean;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.youth.banner.loader.ImageLoaderInterface;

public class BannerGlideImageLoaderRound implements ImageLoaderInterface<LinearLayoutCompat> {    
  @Override    
  public void displayImage(Context context, Object path, LinearLayoutCompat imageView) {
        HomeBannerBean banner = (HomeBannerBean) path;
        AppCompatImageView bannerImg = imageView.findViewById(R.id.iv_banner_img);
        GlideUtil.loadImg(context,banner.getImage(),8,bannerImg);
  }  
  @Override    
  public LinearLayoutCompat createImageView(Context context) {
        // A null root makes inflate return the layout's own root, unattached, which is why the
        // cast to LinearLayoutCompat holds.
        LinearLayoutCompat imageView = (LinearLayoutCompat) LayoutInflater.from(context).inflate(R.layout.banner_layout,null);
        return imageView;    
  }
}
