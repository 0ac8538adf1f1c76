/*
 * Drives an ExpandableListView of chapters and their lessons: parentList holds one title per
 * chapter, and childList holds that chapter's lessons at the same index. Both row kinds reuse
 * inflated views through view holders kept in the view tag. getChildView derives each lesson's
 * badge, lock, progress text, colors and background from isPay, courseType and the lesson's stat
 * and study fields. Callers swap data with setNewData and start or stop the highlighted lesson's
 * BeatView with setBeatView.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.BeatView;

import java.util.List;

public class CourseListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Chapter titles; childList must have an entry at every index of this list, because
     * getChildrenCount and getChildView index it by the same groupPosition.
     */
    private List<String> parentList;
    //二级标题
    private List<List<CourseListBean.ChaptersBean.LessonsBean>> childList;
    /**
     * True when the course is paid for; it hides the trial badge and lock, and switches the
     * progress and play-icon rules in getChildView.
     */
    private boolean isPay;
    /**
     * Holds the BeatView of the most recently bound lesson with stat 1 while courseType is 1;
     * setBeatView acts on it and does nothing while it is null.
     */
    BeatView selBeatView;
    /**
     * Defaults to 1. In type 1 the BeatView, play icon and red highlight follow stat; in other
     * types only the tvLast label does, and only when the course is paid.
     */
    private int courseType = 1;

    public CourseListAdapter(Context context, boolean isPay, List<String> parentList, List<List<CourseListBean.ChaptersBean.LessonsBean>> childList) {
        this.context = context;
        this.isPay = isPay;
        this.parentList = parentList;
        this.childList = childList;
    }

    /**
     * Replaces both lists by reference and also the paid flag, then calls notifyDataSetChanged so
     * visible rows are rebound under the new rules.
     */
    public void setNewData(List<String> parentList, List<List<CourseListBean.ChaptersBean.LessonsBean>> childList, boolean isPay) {
        this.isPay = isPay;
        this.parentList = parentList;
        this.childList = childList;
        notifyDataSetChanged();
    }

    /**
     * Empties, in place, the same list objects the caller passed in, and does not notify, so views
     * change only on a later notify or setNewData.
     */
    public void setClearDate() {
        parentList.clear();
        childList.clear();
    }

    /**
     * Stores the type without notifying, so it applies only to rows bound afterwards.
     */
    public void setCourseType(int type) {
        this.courseType = type;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.partent_courseitem, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.label_group_normal);
            holder.ivStatus = convertView.findViewById(R.id.iv_status);
            holder.vDividing = convertView.findViewById(R.id.v_dividingline);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(parentList.get(groupPosition));
        // An expanded group shows the up icon and hides its divider; a collapsed group shows the
        // dropdown icon and the divider.
        holder.ivStatus.setImageResource(isExpanded ? R.drawable.icon_v2_up : R.drawable.icon_v2_dropdown);
        holder.vDividing.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        // The last group never shows the divider, whatever its state; with 4 groups, position 3
        // hides it.
        if (groupPosition == parentList.size() - 1) {
            holder.vDividing.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.child_courseitem, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.expand_child);
            holder.tvTrysee = convertView.findViewById(R.id.tv_trysee);
            holder.beatView = convertView.findViewById(R.id.beatv);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            holder.ivCoursePlay = convertView.findViewById(R.id.iv_courseplay);
            holder.vline = convertView.findViewById(R.id.v_line);
            holder.rlExternal = convertView.findViewById(R.id.rl_external);
            holder.llStudyPercent = convertView.findViewById(R.id.ll_studypercent);
            holder.tvNoStart = convertView.findViewById(R.id.tv_no_start);
            holder.tvStudyPercent = convertView.findViewById(R.id.tv_studypercent);
            holder.tvStudyComplate = convertView.findViewById(R.id.tv_studycomplate);
            holder.ivLock = convertView.findViewById(R.id.iv_courselock);
            holder.tvLast = convertView.findViewById(R.id.tv_last);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Lessons are numbered from 1 within their chapter, so childPosition 0 with the name Intro
        // shows 1.Intro.
        holder.tvTitle.setText(String.format("%s.%s", childPosition + 1, childList.get(groupPosition).get(childPosition).getName()));
        // The trial badge shows only for an unpaid course whose lesson has a non-null
        // getNeedLogin(). It is made INVISIBLE, not GONE, because the lines below test for
        // INVISIBLE.
        holder.tvTrysee.setVisibility(isPay ? View.INVISIBLE : (childList.get(groupPosition).get(childPosition).getNeedLogin() == null ? View.INVISIBLE : View.VISIBLE));
        if (courseType == 1) {
            holder.beatView.setVisibility(childList.get(groupPosition).get(childPosition).getStat() == 1 ? View.VISIBLE : View.GONE);
            holder.ivCoursePlay.setVisibility(childList.get(groupPosition).get(childPosition).getStat() == 0 ? View.VISIBLE : View.GONE);
        } else {
            if (isPay) {
                holder.tvLast.setVisibility(childList.get(groupPosition).get(childPosition).getStat() == 1 ? View.VISIBLE : View.GONE);
            }
        }
        // This reads the badge set just above, so the order matters: the lock shows only for an
        // unpaid course whose lesson has no trial badge.
        holder.ivLock.setVisibility((!isPay && holder.tvTrysee.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.GONE);
        // Following the two earlier results, the progress block shows only for a paid course with
        // a nonzero percent, since an unpaid row always has either the badge or the lock visible.
        holder.llStudyPercent.setVisibility(holder.tvTrysee.getVisibility() == View.INVISIBLE && holder.ivLock.getVisibility() == View.GONE && childList.get(groupPosition).get(childPosition).getLessonstudypercent() != 0 ? View.VISIBLE : View.GONE);
        holder.tvStudyComplate.setText("Y".equals(childList.get(groupPosition).get(childPosition).getLessonsstudyfinish()) ? "已学完" : "");
        holder.tvStudyPercent.setVisibility("Y".equals(childList.get(groupPosition).get(childPosition).getLessonsstudyfinish()) ? View.GONE : View.VISIBLE);
        // Builds the progress text, so a percent of 35 gives 已学35%; a finished lesson hides this
        // text and shows 已学完 instead.
        holder.tvStudyPercent.setText(String.format("%s%s%s", "已学", childList.get(groupPosition).get(childPosition).getLessonstudypercent(), "%"));
        // For the lesson with stat 1, the not-started label and the completion text are cleared,
        // and in type 1 the percent text is hidden as well.
        if (childList.get(groupPosition).get(childPosition).getStat() == 1) {
            holder.tvNoStart.setVisibility(View.GONE);
            if (courseType == 1) {
                holder.tvStudyPercent.setVisibility(View.GONE);
            }
            holder.tvStudyComplate.setText("");
        } else {
            holder.tvStudyComplate.setText("Y".equals(childList.get(groupPosition).get(childPosition).getLessonsstudyfinish()) ? "已学完" : "");
            if (isPay) {
                // In a paid course, the not-started label shows only when the visible percent text
                // reads exactly 已学0% and there is no completion text, as for an unfinished lesson
                // at 0 percent.
                if (holder.tvStudyPercent.getVisibility() == View.VISIBLE && CheckUtil.isEmpty(holder.tvStudyComplate.getText().toString().trim()) && "已学0%".equals(holder.tvStudyPercent.getText().toString().trim())) {
                    holder.tvNoStart.setVisibility(View.VISIBLE);
                } else {
                    holder.tvNoStart.setVisibility(View.GONE);
                }
            } else {
                holder.tvNoStart.setVisibility(View.GONE);
            }
        }
        LogUtil.e("现在播放的状态：" + holder.tvStudyPercent.getVisibility() + ":是否播放：" + holder.tvStudyPercent.getText().toString() + ":现在是否：" + holder.tvStudyComplate.getText().toString() + ":是否播放完成：" + childList.get(groupPosition).get(childPosition).getLessonsstudyfinish() + ":上次学到：" + childList.get(groupPosition).get(childPosition).getLessonsstudyfinish());
        // Stat 1 starts the BeatView animation. In type 1 the BeatView is also made visible and
        // stored in selBeatView, and the title turns bold and red along with the time and percent
        // text. Other rows cancel the animation, hide the BeatView and restore normal colors and
        // weight.
        if (childList.get(groupPosition).get(childPosition).getStat() == 1) {
            holder.beatView.start();
            if (courseType == 1) {
                holder.beatView.setVisibility(View.VISIBLE);
                selBeatView = holder.beatView;
                setTextColorRed(holder.tvTitle);
                setTextTypeface(holder.tvTitle);
                setTextColorRed(holder.tvTime);
                setTextColorRed(holder.tvStudyPercent);
            }
            setTextColorRed(holder.tvStudyComplate);
        } else {
            holder.beatView.cancel();
            holder.beatView.setVisibility(View.GONE);
            setTextColorBack(holder.tvTitle);
            setTextTypefaceNo(holder.tvTitle);
            holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.mark_indicator_2d2d2d_15));
            holder.tvStudyComplate.setTextColor(ContextCompat.getColor(context, R.color.home_like));
            holder.tvStudyPercent.setTextColor(ContextCompat.getColor(context, R.color.home_like));
        }
        // The background follows the lesson's place in its chapter. A single lesson gets the fully
        // rounded background; otherwise the first gets the top-rounded one, the last the
        // bottom-rounded one and the rest a flat color. With 3 lessons, 0 is top, 1 flat and 2
        // bottom.
        if (childList.get(groupPosition).size() == 1) {
            holder.rlExternal.setBackgroundResource(R.drawable.common_white_4_bg);
        } else {
            if (childPosition == 0) {
                holder.rlExternal.setBackgroundResource(R.drawable.round2_t2_r4_f7);
            } else {
                if (isLastChild) {
                    holder.rlExternal.setBackgroundResource(R.drawable.round2_b2_r4_f7);
                } else {
                    holder.rlExternal.setBackgroundResource(R.color.while_fff7f7f7);
                }
            }
        }
        // In a paid course, a finished lesson or a percent text other than 已学0% gets
        // icon_blackcourseplay. In an unpaid course the icon follows the lock, with
        // icon_courseplay only while the lock is visible.
        if (isPay) {
            if ("Y".equals(childList.get(groupPosition).get(childPosition).getLessonsstudyfinish()) || !"已学0%".equals(holder.tvStudyPercent.getText().toString().trim())) {
                holder.ivCoursePlay.setImageResource(R.drawable.icon_blackcourseplay);
            } else {
                holder.ivCoursePlay.setImageResource(R.drawable.icon_courseplay);
            }
        } else {
            if (holder.ivLock.getVisibility() != View.VISIBLE) {
                holder.ivCoursePlay.setImageResource(R.drawable.icon_blackcourseplay);
            } else {
                holder.ivCoursePlay.setImageResource(R.drawable.icon_courseplay);
            }
        }
        // The duration comes from Android's DateUtils.formatElapsedTime, reading getTimelength()
        // as seconds (125 gives 02:05), and is followed by the formatted play count.
        holder.tvTime.setText(String.format("%s%s%s%s%s", "时长 ", DateUtils.formatElapsedTime(childList.get(groupPosition).get(childPosition).getTimelength()), " / ", NumberUtils.getformatNumber(childList.get(groupPosition).get(childPosition).getVplaycount()), " 人学过"));
        holder.vline.setVisibility(isLastChild ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 一级标题布局
     */
    public static class GroupViewHolder {
        AppCompatTextView tvTitle;
        AppCompatImageView ivStatus;
        View vDividing;
    }

    /**
     * 二级标题布局
     */
    public static class ChildViewHolder {
        AppCompatTextView tvTitle;
        View vline;
        AppCompatTextView tvTrysee;
        RelativeLayout rlExternal;
        AppCompatImageView ivLock;
        AppCompatTextView tvTime;
        AppCompatImageView ivCoursePlay;
        BeatView beatView;
        LinearLayoutCompat llStudyPercent;
        AppCompatTextView tvNoStart;
        AppCompatTextView tvStudyPercent;
        AppCompatTextView tvStudyComplate;
        AppCompatTextView tvLast;
    }

    private void setTextColorRed(AppCompatTextView tvStudyComplate) {
        tvStudyComplate.setTextColor(ContextCompat.getColor(context, R.color.mark_indicator_C9373D));
    }

    private void setTextTypeface(AppCompatTextView appCompatTextView) {
        appCompatTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void setTextTypefaceNo(AppCompatTextView appCompatTextView) {
        appCompatTextView.setTypeface(Typeface.DEFAULT);
    }

    private void setTextColorBack(AppCompatTextView appCompatTextView) {
        appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.mark_indicator_2d2d2d));
    }

    /**
     * Starts or stops the stored BeatView; if no stat 1 lesson has been bound yet in type 1, the
     * call does nothing.
     */
    public void setBeatView(boolean isPlay) {
        if (selBeatView != null) {
            if (isPlay) {
                selBeatView.start();
            } else {
                selBeatView.cancel();
            }
        }
    }
}
