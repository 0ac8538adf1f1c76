/*
 * Shows a course's lessons grouped under chapter titles in an expandable list, and keeps track of
 * which lesson is selected or playing. initExpandList builds the adapter on its first call and
 * afterwards only pushes new data to it. A child click publishes a CoursePlayEvent on the
 * "changePlay" LiveDataBus channel. When the fragment was created with type 1, it also observes
 * the "changePlayCourse", "course_play" and "course_pause" channels to move the highlight, and in
 * every type it observes "changeListItem" to update a lesson's progress. Each change rewrites the
 * stat field on the shared lesson beans and hands the same lists back to the adapter.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.CoursePlayEvent;
import com.zalrivan.gart.android.event.CourseStatusEvent;
import com.zalrivan.gart.android.ui.home.adapter.CourseListAdapter;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.weigets.NetstedExpandableListView;

import java.util.Collections;
import java.util.List;

/**
 * 描述 课程详情list页共用的fragment
 */
public class CourseDetailslistFragment extends BaseFragment {

    /**
     * Bundle key under which getInstance stores the type that initView reads back.
     */
    public static final String TYPE = "type";
    @BindView(R.id.expandList)
    NetstedExpandableListView expandableListView;
    @BindView(R.id.iv_sort)
    AppCompatImageView ivSort;
    @BindView(R.id.tv_sort)
    AppCompatTextView tvSort;
    /**
     * Read from the arguments. Value 1 registers the playback observers and lets a click
     * re-highlight its row; value 0 makes changeSort always mark the selected lesson.
     */
    private int type;
    private CourseListAdapter courselistAdapter;
    private List<String> parentList;
    private List<List<CourseListBean.ChaptersBean.LessonsBean>> chirldList;
    /**
     * Indexes into the current order of chirldList; changeSort rewrites them after reversing the
     * lists so they still point at the same lesson.
     */
    private int currentSelectParent;
    private int currentSelectChild;
    /**
     * Set through setType and separate from type. Only the click handler reads it: it is passed
     * into CoursePlayEvent, and when it is 1 a click on the already selected lesson is ignored.
     */
    private int mType;
    /**
     * Last known play state; changeSort uses it to decide the selected row's stat when type is not
     * 0.
     */
    private boolean isPlay;
    private boolean isPay=false;
    /**
     * Gates adapter creation, so initExpandList must run before setStartOut or the sort click,
     * because both use courselistAdapter.
     */
    private boolean isFirst = true;

    private final static int SORT_UP = 0;//升序
    private final static int SORT_DOWN = 1;//降序
    /**
     * Starts ascending; each sort click flips it.
     */
    private int sort = SORT_UP;


    public static CourseDetailslistFragment getInstance(int type) {
        CourseDetailslistFragment mineFragment = new CourseDetailslistFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }


    @Override
    protected void initView() {
        // Must be read before setListenner, because the observers that get registered depend on
        // it. Arguments exist only when the fragment was made through getInstance.
        type = getArguments().getInt(TYPE);
        setListenner();
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected int setLayout() {
        return R.layout.frg_coursedetailslist;
    }

    public void initData(String data, int postion) {

    }


    public void setStartOut(boolean isStartOut) {
        // Needs the adapter, so initExpandList must already have been called.
        courselistAdapter.setBeatView(isStartOut);
    }

    public void initExpandList(boolean isPay, List<String> parentList, List<List<CourseListBean.ChaptersBean.LessonsBean>> chirldList, int groupPosition, int courseType, int selectChirld) {
        this.isPay = isPay;
        this.parentList = parentList;
        this.chirldList = chirldList;
        // Later calls refresh only the lists and isPay; their groupPosition, courseType and
        // selectChirld are ignored.
        if (isFirst) {
            isFirst = false;
            courselistAdapter = new CourseListAdapter(_mActivity, isPay, parentList, chirldList);
            //设置课程的类型
            courselistAdapter.setCourseType(courseType);
            expandableListView.setAdapter(courselistAdapter);
            // Only courseType 0 expands a chapter and seeds the selection; otherwise the selection
            // stays at the int defaults 0 and 0.
            if (courseType == 0) {
                expandableListView.expandGroup(groupPosition);
                currentSelectParent = groupPosition;
                currentSelectChild = selectChirld;
            }
            //设置点击事件
            expandableListView.setOnChildClickListener((parent, v, groupPosition1, pos, id) -> {
                // Nothing happens on a click unless checkState2Login returns true.
                if (checkState2Login()) {
                    if (mType == 1) {
                        //点击的不是当前选中的item才切换播放
                        if (currentSelectParent != groupPosition1 || currentSelectChild != pos) {
                            isPlay = true;
                            currentSelectParent = groupPosition1;
                            currentSelectChild = pos;
                            CourseListBean.ChaptersBean.LessonsBean lessonsBean = this.chirldList.get(groupPosition1).get(pos);
                            //如果点击的是列表页item 就把列表页上的播放至item显示在列表的选中item(事件)上
                            if (type == 1) {
                                changeData(groupPosition1, pos, true);
                            }
                            //发送播放事件
                            CoursePlayEvent playEvent = new CoursePlayEvent(mType, lessonsBean, groupPosition1, pos, true);
                            LiveDataBus.get().with("changePlay").setValue(playEvent);
                        }
                    } else {
                        isPlay = true;
                        currentSelectParent = groupPosition1;
                        currentSelectChild = pos;
                        CourseListBean.ChaptersBean.LessonsBean lessonsBean = this.chirldList.get(groupPosition1).get(pos);
                        //如果点击的是列表页item 就把列表页上的播放至item显示在列表的选中item(事件)上
                        if (type == 1) {
                            changeData(groupPosition1, pos, true);
                        }
                        //发送播放事件
                        CoursePlayEvent playEvent = new CoursePlayEvent(mType, lessonsBean, groupPosition1, pos, true);
                        LiveDataBus.get().with("changePlay").setValue(playEvent);
                    }

                }
                return true;
            });
        } else {
            courselistAdapter.setNewData(parentList, chirldList, isPay);
        }
    }

    private void setListenner() {
        //作用 从列表播放至播放详情 进行事件的监听 然后改变列表项的状态
        if (type == 1) {
            // Observers registered with observe(this, ...) follow this fragment's lifecycle.
            LiveDataBus.get().with("changePlayCourse", CoursePlayEvent.class).observe(this, (coursePlayEvent -> {
                //点击后就变成当前点击的值
                isPlay = coursePlayEvent.isPlay();
                currentSelectParent = coursePlayEvent.getSelectParent();
                currentSelectChild = coursePlayEvent.getSelectChirld();
                // Expands the chapter so that the highlighted lesson is visible.
                expandableListView.expandGroup(currentSelectParent);
                changeData(coursePlayEvent.getSelectParent(), coursePlayEvent.getSelectChirld(), coursePlayEvent.isPlay());
            }));
            LiveDataBus.get().with("course_play", CoursePlayEvent.class).observe(this, (coursePlayEvent -> {
                isPlay = coursePlayEvent.isPlay();
                currentSelectParent = coursePlayEvent.getSelectParent();
                currentSelectChild = coursePlayEvent.getSelectChirld();
                changeData(coursePlayEvent.getSelectParent(), coursePlayEvent.getSelectChirld(), coursePlayEvent.isPlay());
            }));
            LiveDataBus.get().with("course_pause", CoursePlayEvent.class).observe(this, (coursePlayEvent -> {
                isPlay = coursePlayEvent.isPlay();
                currentSelectParent = coursePlayEvent.getSelectParent();
                currentSelectChild = coursePlayEvent.getSelectChirld();
                changeData(coursePlayEvent.getSelectParent(), coursePlayEvent.getSelectChirld(), coursePlayEvent.isPlay());
            }));
        }

        // Registered for every type, unlike the playback observers above.
        LiveDataBus.get().with("changeListItem", CourseStatusEvent.class).observe(this, (courseStatusEvent -> {
            changeData(courseStatusEvent.getSelectParent(), courseStatusEvent.getSelectChild(), courseStatusEvent.getIsFinished(), courseStatusEvent.getPlayPercent());

        }));
    }

    //判断是不是播放至item , 显示选中状态，否则不显示
    private void changeData(int parent, int child, boolean isPlay) {
        // Clears stat on every lesson first, so at most one lesson ends up marked. For example,
        // parent 1, child 2 with isPlay false leaves every lesson at 0.
        for (List<CourseListBean.ChaptersBean.LessonsBean> list : chirldList) {
            for (CourseListBean.ChaptersBean.LessonsBean bean : list) {
                bean.setStat(0);
            }
        }
        if (isPlay) {
            chirldList.get(parent).get(child).setStat(1);
        }
        courselistAdapter.setNewData(parentList, chirldList, isPay);
    }

    /**
     * Unlike the other overload, this does not clear other rows. The percent is truncated by the
     * cast, so 42.9 becomes 42.
     */
    private void changeData(int parent, int child, String isFinished, double playPercent) {
        //修改播放至item的状态
        chirldList.get(parent).get(child).setStat(1);
        chirldList.get(parent).get(child).setLessonsstudyfinish(isFinished);
        chirldList.get(parent).get(child).setLessonstudypercent((int) playPercent);
        courselistAdapter.setNewData(parentList, chirldList, isPay);
    }

    @OnClick(R.id.ll_sort)
    public void onViewClicked() {
        sort = sort == SORT_UP ? SORT_DOWN : SORT_UP;
        ivSort.setImageDrawable(getResouceDrawable(sort == SORT_UP ? R.drawable.icon_coursesortup : R.drawable.icon_coursesort));
        tvSort.setText(sort == SORT_UP ? "升序" : "降序");
        // Calls setBeatView(false) on the adapter before the lists are reordered.
        courselistAdapter.setBeatView(false);
        changeSort(currentSelectParent, currentSelectChild);
    }

    //排序
    private void changeSort(int currentSelectParent, int currentSelectChild) {
        // The lesson id is captured before reversing, because the selection's indices change
        // afterwards.
        if (CheckUtil.isListNotEmpty(chirldList)) {
            String lessonid = chirldList.get(currentSelectParent).get(currentSelectChild).getLessonid();

            // Reverses the chapter titles and the outer chapter list in place; each chapter's
            // inner lesson list keeps its order. With 3 chapters, a selection at (0, 2) becomes
            // (2, 2).
            Collections.reverse(parentList);
            Collections.reverse(chirldList);
            for (int i = 0; i < chirldList.size(); i++) {
                List<CourseListBean.ChaptersBean.LessonsBean> chirldList1 = chirldList.get(i);
                for (int j = 0; j < chirldList1.size(); j++) {
                    // Every lesson whose id matches gets the selected stat; all others are reset
                    // to 0.
                    if (lessonid.equals(chirldList.get(i).get(j).getLessonid())) {
                        this.currentSelectParent = i;
                        this.currentSelectChild = j;
                        // Type 0 always marks the match as selected; other types mark it only
                        // while isPlay is true.
                        if (type == 0) {
                            chirldList.get(i).get(j).setStat(1);
                        } else {
                            chirldList.get(i).get(j).setStat(isPlay ? 1 : 0);
                        }
                        LogUtil.e("排序现在播放的状态上id:" + j + "：现在的播放status：" + chirldList.get(i).get(j).getStat());
                    } else {
                        chirldList.get(i).get(j).setStat(0);
                        LogUtil.e("排序现在播放的状态下id:" + j + "：现在的播放status：" + chirldList.get(i).get(j).getStat());
                    }
                }
            }
            // The reordered lists are pushed to the adapter so the list redraws in the new order.
            courselistAdapter.setNewData(parentList, chirldList, isPay);
        }
    }
}
