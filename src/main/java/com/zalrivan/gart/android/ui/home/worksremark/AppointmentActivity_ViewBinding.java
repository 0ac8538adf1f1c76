/*
 * Binds the views of AppointmentActivity's layout into the activity's fields and sends clicks on
 * eight of them to its onViewClick method. The two-argument constructor looks up every view under
 * the given root and assigns it to its target field. For clickable views it also keeps the View in
 * a private field and installs a listener that passes the clicked view on. unbind reverses this:
 * it clears the target's fields, detaches each stored listener and drops the stored views, and it
 * works only once per binding.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.video.NewArtCourseVideoPlay;

public class AppointmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private AppointmentActivity target;

  /**
   * This field and the seven below hold the clickable views only so unbind can remove the
   * listeners installed on them. ivIconPlayView has no matching field on the activity.
   */
  private View llTimeSelectView;

  private View tvPictureView;

  private View tvVideoView;

  private View llVideoBgView;

  private View ivDeleteVideoView;

  private View btnCommitView;

  private View ivVideoImgView;

  private View ivIconPlayView;

  /**
   * Uses the window's decor view as the root, so every id must exist in the activity's content and
   * the layout must already be set when this runs.
   */
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so the same View can be cast into the
    // target field and also kept for unbind.
    View view;
    // Each lookup throws if the id is missing from the layout, and the message names the quoted
    // field. The AsType variant also checks the view's class, so a layout change that drops or
    // retypes a view fails here at bind time rather than later.
    target.vImmersion = Utils.findRequiredView(source, R.id.v_immersion, "field 'vImmersion'");
    target.ivToolbarback = Utils.findRequiredViewAsType(source, R.id.iv_toolbarback, "field 'ivToolbarback'", AppCompatImageView.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.ivToolbarend = Utils.findRequiredViewAsType(source, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
    target.markTitle1 = Utils.findRequiredViewAsType(source, R.id.mark_title_1, "field 'markTitle1'", AppCompatTextView.class);
    target.markTitle2 = Utils.findRequiredViewAsType(source, R.id.mark_title_2, "field 'markTitle2'", AppCompatTextView.class);
    target.markTitle3 = Utils.findRequiredViewAsType(source, R.id.mark_title_3, "field 'markTitle3'", AppCompatTextView.class);
    target.markTitle4 = Utils.findRequiredViewAsType(source, R.id.mark_title_4, "field 'markTitle4'", AppCompatTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A clickable view is found once as a plain View and then cast into the field. That same View
    // is stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_time_select, "field 'llTimeSelect' and method 'onViewClick'");
    target.llTimeSelect = Utils.castView(view, R.id.ll_time_select, "field 'llTimeSelect'", LinearLayout.class);
    llTimeSelectView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches
    // onViewClick once. The clicked view is passed on so onViewClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_picture, "field 'tvPicture' and method 'onViewClick'");
    target.tvPicture = Utils.castView(view, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    tvPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvEtcount = Utils.findRequiredViewAsType(source, R.id.tv_etcount, "field 'tvEtcount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    // The video player is bound with its own class, so the view under this id must be a
    // NewArtCourseVideoPlay or a subclass of it.
    target.jzvd = Utils.findRequiredViewAsType(source, R.id.jzvd, "field 'jzvd'", NewArtCourseVideoPlay.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_video_bg, "field 'llVideoBg' and method 'onViewClick'");
    target.llVideoBg = Utils.castView(view, R.id.ll_video_bg, "field 'llVideoBg'", LinearLayout.class);
    llVideoBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'ivDeleteVideo' and method 'onViewClick'");
    target.ivDeleteVideo = Utils.castView(view, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
    ivDeleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llUploadBtn = Utils.findRequiredViewAsType(source, R.id.ll_upload_btn, "field 'llUploadBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tvComfir is checked as a FrameLayout, so the view under this id must be a FrameLayout or a
    // subclass of it, whatever its name suggests.
    target.tvComfir = Utils.findRequiredViewAsType(source, R.id.tv_comfir, "field 'tvComfir'", FrameLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_img, "field 'ivVideoImg' and method 'onViewClick'");
    target.ivVideoImg = Utils.castView(view, R.id.iv_video_img, "field 'ivVideoImg'", ImageView.class);
    ivVideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    // The play icon is needed only for its click, so no field on the activity is set. It is still
    // stored so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_icon_play, "method 'onViewClick'");
    ivIconPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code that reads these fields gets null, so nothing should touch the views
    // past this point.
    target.vImmersion = null;
    target.ivToolbarback = null;
    target.tvToolbartitle = null;
    target.ivToolbarend = null;
    target.markTitle1 = null;
    target.markTitle2 = null;
    target.markTitle3 = null;
    target.markTitle4 = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.llTimeSelect = null;
    target.tvPicture = null;
    target.tvVideo = null;
    target.tvEtcount = null;
    target.etContent = null;
    target.rvPicture = null;
    target.flVideo = null;
    target.jzvd = null;
    target.llVideo = null;
    target.llVideoBg = null;
    target.ivDeleteVideo = null;
    target.llUploadBtn = null;
    target.btnCommit = null;
    target.tvComfir = null;
    target.tvPrice = null;
    target.ivVideoImg = null;
    target.tvVideoTime = null;
    target.tvTips = null;
    target.tvTips2 = null;

    // Each listener captures target, so the listeners are removed as well as the stored views
    // being dropped. Otherwise the views would keep the activity reachable.
    llTimeSelectView.setOnClickListener(null);
    llTimeSelectView = null;
    tvPictureView.setOnClickListener(null);
    tvPictureView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    llVideoBgView.setOnClickListener(null);
    llVideoBgView = null;
    ivDeleteVideoView.setOnClickListener(null);
    ivDeleteVideoView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivVideoImgView.setOnClickListener(null);
    ivVideoImgView = null;
    ivIconPlayView.setOnClickListener(null);
    ivIconPlayView = null;
  }
}
