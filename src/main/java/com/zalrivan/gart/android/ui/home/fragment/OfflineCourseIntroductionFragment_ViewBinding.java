/*
 * Connects each view of the course introduction layout to its field on the fragment and empties
 * those fields again when released. The constructor looks up every view by ID in the given root
 * and assigns it. unbind detaches the fragment and nulls the same set of fields. The two methods
 * must cover the same fields so that no view outlives the binding.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;

/**
 * Holds its fragment only between construction and unbind. After unbind the binding can no longer
 * be used.
 */
public class OfflineCourseIntroductionFragment_ViewBinding implements Unbinder {
  private OfflineCourseIntroductionFragment target;

  /**
   * Every lookup is required. If a view is missing, or has a type other than the one requested,
   * the lookup throws and names the field in its message. The fields must be filled before the
   * fragment's initView uses them.
   */
  public OfflineCourseIntroductionFragment_ViewBinding(
      OfflineCourseIntroductionFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", AppCompatTextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", AppCompatTextView.class);
    target.llTeacherInfo = Utils.findRequiredViewAsType(source, R.id.teacher_info, "field 'llTeacherInfo'", LinearLayoutCompat.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tv_study_time = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tv_study_time'", TextView.class);
    target.tv_study_time2 = Utils.findRequiredViewAsType(source, R.id.tv_study_time2, "field 'tv_study_time2'", TextView.class);
    target.tv_study_address = Utils.findRequiredViewAsType(source, R.id.tv_study_address, "field 'tv_study_address'", TextView.class);
    target.ll_navigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'll_navigation'", LinearLayout.class);
    target.iv_organization = Utils.findRequiredViewAsType(source, R.id.iv_organization, "field 'iv_organization'", ImageView.class);
    target.tv_organization_name = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tv_organization_name'", TextView.class);
    target.tv_organization_time = Utils.findRequiredViewAsType(source, R.id.tv_organization_time, "field 'tv_organization_time'", TextView.class);
    target.tv_organization_address = Utils.findRequiredViewAsType(source, R.id.tv_organization_address, "field 'tv_organization_address'", TextView.class);
    target.tv_organization_distance = Utils.findRequiredViewAsType(source, R.id.tv_organization_distance, "field 'tv_organization_distance'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineCourseIntroductionFragment target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment reference before clearing the views, so the binding no longer keeps the
    // fragment alive.
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the fragment stops holding views that
    // belong to a destroyed layout.
    target.ivHead = null;
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.tvContent = null;
    target.tvIntroduction = null;
    target.tvFollow = null;
    target.llTeacherInfo = null;
    target.tvSignTime = null;
    target.tv_study_time = null;
    target.tv_study_time2 = null;
    target.tv_study_address = null;
    target.ll_navigation = null;
    target.iv_organization = null;
    target.tv_organization_name = null;
    target.tv_organization_time = null;
    target.tv_organization_address = null;
    target.tv_organization_distance = null;
  }
}
