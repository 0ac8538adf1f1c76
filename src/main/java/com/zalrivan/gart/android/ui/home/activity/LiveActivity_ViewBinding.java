/*
 * Binds a LiveActivity's video player, indicator, image, layout and pager to its fields, and sends
 * clicks on the back and share views to onViewClicked. unbind clears the fields and the listeners,
 * and a second unbind throws IllegalStateException.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.video.NewArtCourseVideoPlay;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View viewIvBack;

  private View viewIvLiveshare;

  public LiveActivity_ViewBinding(LiveActivity target) {
    // The decor view is the search root, so the ids may be anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view is of another
    // type; the quoted field name goes into the message.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", NewArtCourseVideoPlay.class);
    target.magicindictor = Utils.findRequiredViewAsType(source, R.id.magicindictor, "field 'magicindictor'", MagicIndicator.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", AppCompatImageView.class);
    target.rlLiveunstart = Utils.findRequiredViewAsType(source, R.id.rl_liveunstart, "field 'rlLiveunstart'", RelativeLayout.class);
    target.vpage = Utils.findRequiredViewAsType(source, R.id.vpage, "field 'vpage'", ViewPager.class);
    // The back and share views are held only here, not in activity fields, so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The listener captures target and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liveshare, "method 'onViewClicked'");
    viewIvLiveshare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
    target.magicindictor = null;
    target.ivVideo = null;
    target.rlLiveunstart = null;
    target.vpage = null;

    // Removing the listeners ends the views' references to the activity through the captured
    // target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvLiveshare.setOnClickListener(null);
    viewIvLiveshare = null;
  }
}
