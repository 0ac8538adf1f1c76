/*
 * Connects CourseDetailsIntroductionFragment's view fields to the views of its inflated layout,
 * and later clears them. The constructor looks up each id in the source view and assigns the cast
 * result straight into the fragment's package-visible fields. unbind nulls those same fields and
 * its own target reference, so it works once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;

public class CourseDetailsIntroductionFragment_ViewBinding implements Unbinder {
  private CourseDetailsIntroductionFragment target;

  public CourseDetailsIntroductionFragment_ViewBinding(CourseDetailsIntroductionFragment target,
      View source) {
    this.target = target;

    // Each lookup is required; the quoted string names the field in the error raised when the id
    // is absent from the layout.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", AppCompatTextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", AppCompatTextView.class);
    target.llTeacherInfo = Utils.findRequiredViewAsType(source, R.id.teacher_info, "field 'llTeacherInfo'", LinearLayoutCompat.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.course_wv, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.tvContent = null;
    target.tvIntroduction = null;
    target.tvFollow = null;
    target.llTeacherInfo = null;
    // Because mWebView is nulled here too, the WebView teardown in the fragment's onDestroy only
    // acts if onDestroy runs before this unbind.
    target.mWebView = null;
  }
}
