/*
 * Connects LiveDetailsFragment's @BindView fields to the views of an inflated layout and later
 * releases them. The constructor looks each id up in the source view, checks it against the
 * field's declared type and assigns it to the fragment. unbind, which may run only once, sets
 * every one of those fields back to null.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.RoundImageView;

public class LiveDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it becomes null in unbind, which is how a second unbind call is detected.
   */
  private LiveDetailsFragment target;

  /**
   * findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
   * the view has another type. A layout missing any of these ids therefore cannot be bound at all.
   */
  public LiveDetailsFragment_ViewBinding(LiveDetailsFragment target, View source) {
    this.target = target;

    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvLiveName'", TextView.class);
    target.tvLiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tvLiveDesc'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.tvLiveCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvLiveCount'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tvTeacherDesc'", TextView.class);
    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_img, "field 'ivTeacherHead'", CircleImageView.class);
    target.llllTeacherLine = Utils.findRequiredViewAsType(source, R.id.ll_teacher_line, "field 'llllTeacherLine'", LinearLayoutCompat.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayoutCompat.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", AppCompatTextView.class);
    target.llLiveView = Utils.findRequiredViewAsType(source, R.id.live_line_view, "field 'llLiveView'", LinearLayoutCompat.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.live_line, "field 'llLive'", LinearLayoutCompat.class);
    target.tvStartDay = Utils.findRequiredViewAsType(source, R.id.live_start_day, "field 'tvStartDay'", AppCompatTextView.class);
    target.tvStartHour = Utils.findRequiredViewAsType(source, R.id.live_start_hour, "field 'tvStartHour'", AppCompatTextView.class);
    target.tvStartMinute = Utils.findRequiredViewAsType(source, R.id.live_start_minute, "field 'tvStartMinute'", AppCompatTextView.class);
    target.tvStartSecond = Utils.findRequiredViewAsType(source, R.id.live_start_second, "field 'tvStartSecond'", AppCompatTextView.class);
    target.llStartLine = Utils.findRequiredViewAsType(source, R.id.live_start_line, "field 'llStartLine'", LinearLayoutCompat.class);
    // vStartXian is declared as a plain View, so it is looked up without a type check.
    target.vStartXian = Utils.findRequiredView(source, R.id.live_start_xian, "field 'vStartXian'");
    target.tvStartConfirm = Utils.findRequiredViewAsType(source, R.id.live_start_confirm, "field 'tvStartConfirm'", AppCompatTextView.class);
    target.ivHeadVenue = Utils.findRequiredViewAsType(source, R.id.tv_head_venue, "field 'ivHeadVenue'", RoundImageView.class);
    target.tvTitleVenue = Utils.findRequiredViewAsType(source, R.id.tv_title_venue, "field 'tvTitleVenue'", AppCompatTextView.class);
    target.tvTimeVenue = Utils.findRequiredViewAsType(source, R.id.tv_time_venue, "field 'tvTimeVenue'", AppCompatTextView.class);
    target.tvAddressVenue = Utils.findRequiredViewAsType(source, R.id.tv_address_venue, "field 'tvAddressVenue'", AppCompatTextView.class);
    target.tvRangeVenue = Utils.findRequiredViewAsType(source, R.id.tv_range_venue, "field 'tvRangeVenue'", AppCompatTextView.class);
    target.llVenue = Utils.findRequiredViewAsType(source, R.id.ll_item_venue, "field 'llVenue'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    LiveDetailsFragment target = this.target;
    // Because this.target is cleared before the fields are nulled, a repeated unbind throws here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, fragment code that touches these views sees null; setTvLiveCount's null check
    // on tvLiveCount guards this case.
    target.tvLiveName = null;
    target.tvLiveDesc = null;
    target.tvLiveTime = null;
    target.tvLiveStatus = null;
    target.tvLiveCount = null;
    target.tvTeacherName = null;
    target.tvTeacherDesc = null;
    target.ivTeacherHead = null;
    target.llllTeacherLine = null;
    target.llTeacher = null;
    target.tvFollow = null;
    target.tvContent = null;
    target.tvProfile = null;
    target.llLiveView = null;
    target.llLive = null;
    target.tvStartDay = null;
    target.tvStartHour = null;
    target.tvStartMinute = null;
    target.tvStartSecond = null;
    target.llStartLine = null;
    target.vStartXian = null;
    target.tvStartConfirm = null;
    target.ivHeadVenue = null;
    target.tvTitleVenue = null;
    target.tvTimeVenue = null;
    target.tvAddressVenue = null;
    target.tvRangeVenue = null;
    target.llVenue = null;
  }
}
