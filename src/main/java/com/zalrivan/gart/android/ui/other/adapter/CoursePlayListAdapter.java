/*
 * Backs an ExpandableListView of course chapters. parentList holds chapter titles, and childList
 * holds each chapter's lessons at the same index, so the two lists must be the same length. Group
 * rows show the title with its lesson count and an arrow that reflects expansion. Child rows set
 * their try label, lock, progress, completion text, play icon and beat animation from each
 * lesson's fields and the isPay flag. Views are reused through holders stored as view tags.
 */
package com.zalrivan.gart.android.ui.other.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.BeatView;

import java.util.List;

public class CoursePlayListAdapter extends BaseExpandableListAdapter {

    //上下文对象，为了后续设置布局资源文件做准备的。
    private Context context;
    // 是否播放正在播放的指示动画
    private boolean beatView=true;

    //父文本集合
    private List<String> parentList;

    //子文本集合
    private List<List<CourseListBean.ChaptersBean.LessonsBean>> childList;

    //课程是否已购买
    private boolean isPay;

    /**
     * The lists are kept by reference, so later changes to them show up on the next refresh.
     */
    public CoursePlayListAdapter(Context context, boolean isPay,List<String> parentList, List<List<CourseListBean.ChaptersBean.LessonsBean>> childList) {
        this.context = context;
        this.isPay = isPay;
        this.parentList = parentList;
        this.childList = childList;
    }
    /**
     * Both lists are replaced together. If childList has fewer entries than parentList,
     * getChildrenCount throws for the extra groups.
     */
    public void setNewData(List<String> parentList, List<List<CourseListBean.ChaptersBean.LessonsBean>> childList) {
        this.parentList = parentList;
        this.childList = childList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Indexes childList with a group position counted from parentList, so it relies on the two
        // lists lining up.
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

        // The child id is only unique within its group, because it is just the child position.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder = null;
        // The row is inflated with attachToRoot false so that the list view can attach it itself.
        if (convertView == null) {
            //如果缓存没有，就实例化一个
            convertView = LayoutInflater.from(context).inflate(R.layout.partentplay_courseitem,parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvTitle = convertView.findViewById(R.id.label_group_normal);

            groupViewHolder.ivStatus = convertView.findViewById(R.id.iv_status);
            //放入缓存
            convertView.setTag(groupViewHolder);
        }else {
            //如果有，就从缓存里拿出来
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        //给组名控件赋值
        groupViewHolder.tvTitle.setText(String.format("%s (%s讲)",parentList.get(groupPosition),childList.get(groupPosition).size()));
        // With the title set above, a chapter "Basics" with 3 lessons reads "Basics (3讲)". The
        // arrow shows the up icon when the group is expanded and the dropdown icon otherwise.
        groupViewHolder.ivStatus.setImageResource(isExpanded ? R.drawable.icon_v2whilte_up:R.drawable.icon_whiltev2_dropdown);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            //如果缓存没有，就实例化一个
            convertView = LayoutInflater.from(context).inflate(R.layout.childplay_courseitem, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = convertView.findViewById(R.id.expand_child);
            childViewHolder.tvTrysee = convertView.findViewById(R.id.tv_trysee);
            childViewHolder.beatView = convertView.findViewById(R.id.beatv);
            childViewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            childViewHolder.ivCoursePlay = convertView.findViewById(R.id.iv_courseplay);
            childViewHolder.llStudyPercent = convertView.findViewById(R.id.ll_studypercent);
            childViewHolder.tvStudyPercent = convertView.findViewById(R.id.tv_studypercent);
            childViewHolder.tvStudyComplate = convertView.findViewById(R.id.tv_studycomplate);
            childViewHolder.ivLock = convertView.findViewById(R.id.iv_courselock);
            //放入缓存
            convertView.setTag(childViewHolder);
        }else {
            //如果有，就从缓存里拿出来
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        //给子项控件赋值
        childViewHolder.tvTitle.setText(String.format("%s.%s",childPosition+1,childList.get(groupPosition).get(childPosition).getName()));

        // The title above numbers lessons from 1, so child 0 named "Intro" reads "1.Intro". The
        // try label is hidden for paid courses; otherwise it shows only when getNeedLogin() is
        // non-null.
        childViewHolder.tvTrysee.setVisibility(isPay ? View.INVISIBLE : childList.get(groupPosition).get(childPosition).getNeedLogin()==null?
                View.INVISIBLE:View.VISIBLE);

        // The beat indicator is visible only for the lesson whose stat is 1.
        childViewHolder.beatView.setVisibility(childList.get(groupPosition).get(childPosition).getStat()==1? View.VISIBLE:View.GONE);

        // This reads the try label's visibility that was just set, so it must stay after that
        // line. The lock shows only in an unpaid course for a lesson whose needLogin is null.
        childViewHolder.ivLock.setVisibility(isPay||childViewHolder.tvTrysee.getVisibility()!=View.INVISIBLE?View.GONE:View.VISIBLE);

        // The progress row appears when the try label is invisible and the percent is non-zero.
        // For example, a paid lesson at 40 shows it, while an unpaid lesson with needLogin set
        // hides it.
        childViewHolder.llStudyPercent.setVisibility(childViewHolder.tvTrysee.getVisibility()==View.INVISIBLE&&childList.get(groupPosition).get(childPosition).getLessonstudypercent()!=0?
                View.VISIBLE:View.GONE);

        // Comparing against the "Y" literal treats a null finish flag as not finished, which keeps
        // the percent visible.
        childViewHolder.tvStudyPercent.setVisibility("Y".equals(childList.get(groupPosition).get(childPosition).getLessonsstudyfinish())?View.GONE:View.VISIBLE);

        childViewHolder.tvStudyComplate.setText("Y".equals(childList.get(groupPosition).get(childPosition).getLessonsstudyfinish())?"已学完":"已学");

        // The doubled percent sign prints a literal one, so 40 becomes "40%".
        childViewHolder.tvStudyPercent.setText(String.format("%s%%",childList.get(groupPosition).get(childPosition).getLessonstudypercent()));

        //控制播放中
        if (childList.get(groupPosition).get(childPosition).getStat() == 1) {
            // For the playing lesson the animation runs only while beatView is true.
            if (beatView) {
                childViewHolder.beatView.start();
            } else {
                childViewHolder.beatView.cancel();
            }
        } else {
            // Non-playing rows cancel as well, so a recycled view that was animating stops.
            childViewHolder.beatView.cancel();
        }

        // stat 0 shows the play icon and stat 1 shows the beat view, so any other value shows
        // neither.
        childViewHolder.ivCoursePlay.setVisibility(childList.get(groupPosition).get(childPosition).getStat()==0?View.VISIBLE:View.GONE);

        // formatElapsedTime takes seconds, so 125 renders as "02:05". The play count is formatted
        // by NumberUtils and followed by " 人学过".
        childViewHolder.tvTime.setText(String.format("%s%s%s%s%s","时长 ",DateUtils.formatElapsedTime(childList.get(groupPosition).get(childPosition).getTimelength())," / ",
                NumberUtils.getformatNumber(childList.get(groupPosition).get(childPosition).getVplaycount()), " 人学过"));

        LogUtil.e("这是播放的状态："+childList.get(groupPosition).get(childPosition).getStat());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * No refresh is triggered here, so the new value takes effect only when child rows are next
     * bound.
     */
    public void setBeatView(boolean beatView) {
        this.beatView = beatView;
        LogUtil.e("这是播放的状态："+beatView);

    }

    /**
     * 组名的ViewHolder
     */
    public static class GroupViewHolder{
        AppCompatTextView   tvTitle;
        AppCompatImageView ivStatus;

    }

    /**
     * 子名的ViewHolder 介绍文字和播放状态
     */
    public static class ChildViewHolder{
        /**
         * These are filled once when the row is inflated and reused for every later bind of that
         * view.
         */
        AppCompatTextView tvTitle,tvTrysee,tvTime,tvStudyPercent,tvStudyComplate;
        AppCompatImageView ivCoursePlay,ivLock;
        BeatView beatView;
        LinearLayoutCompat llStudyPercent;
    }
}
