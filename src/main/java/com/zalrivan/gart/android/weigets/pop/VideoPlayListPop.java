package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.SizeUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.other.adapter.CoursePlayListAdapter;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

import java.util.List;

/**
 * Chapter and lesson list that slides over the player. A tapped lesson is reported with its
 * chapter and lesson index; the lists are the caller's own, so their play marks show after
 * changeData or notifyChanged.
 */
public class VideoPlayListPop extends BasePopup<VideoPlayListPop> {

    private final CoursePlayListAdapter adapter;
    private ExpandableListView listView;
    private OnVideoItemClick onVideoItemClick;

    public VideoPlayListPop(Context context, boolean isPay, List<String> parentList,
                            List<List<CourseListBean.ChaptersBean.LessonsBean>> childList) {
        setContext(context);
        adapter = new CoursePlayListAdapter(context, isPay, parentList, childList);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.pop_video_play_list, SizeUtils.dp2px(320), -1);
    }

    @Override
    protected void initViews(View view, VideoPlayListPop popup) {
        listView = view.findViewById(R.id.pop_video_list);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            if (onVideoItemClick != null) {
                onVideoItemClick.onVideoClcik(groupPosition, childPosition,
                        (CourseListBean.ChaptersBean.LessonsBean) adapter.getChild(groupPosition, childPosition));
            }
            dismiss();
            return true;
        });
    }

    /** Unfolds the chapter at index (once the list has been shown). */
    public void openList(int index) {
        if (listView != null && index >= 0 && index < adapter.getGroupCount()) {
            listView.expandGroup(index);
        }
    }

    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    /** Whether the playing lesson's beat animation runs. */
    public void setStarOut(boolean isStartOut) {
        adapter.setBeatView(isStartOut);
        adapter.notifyDataSetChanged();
    }

    /** The lesson at parent/child became the current one; the caller has already set its mark. */
    public void changeData(int parent, int child, boolean isPlay) {
        adapter.setBeatView(isPlay);
        openList(parent);
        adapter.notifyDataSetChanged();
    }

    public void setOnVideoItemClick(OnVideoItemClick onVideoItemClick) {
        this.onVideoItemClick = onVideoItemClick;
    }

    public interface OnVideoItemClick {
        void onVideoClcik(int index, int position, CourseListBean.ChaptersBean.LessonsBean bean);
    }
}
