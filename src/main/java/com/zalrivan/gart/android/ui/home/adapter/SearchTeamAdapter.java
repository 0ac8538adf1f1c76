/*
 * Binds one organization search-result row with a nested course list whose source depends on the
 * type fixed at construction. convert first looks up the views and sends the coordinates to
 * JumpHelper.getRange. It then fills or clears the nested list, and finally sets the rating, logo,
 * name, address and review count.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchTeamBean;
import com.zalrivan.gart.android.ui.home.organization.adapter.SearchOgCourseListAdapter;
import com.zalrivan.gart.android.ui.home.organization.adapter.SearchOgCourseListAllAdapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class SearchTeamAdapter extends BaseQuickAdapter<SearchTeamBean.RowsBean, BaseViewHolder> {


    /**
     * Chooses the nested course source. A value of 0 uses getAdjcourses with
     * SearchOgCourseListAllAdapter; any other value uses getCourseDTOs with
     * SearchOgCourseListAdapter. It is set once in the constructor.
     */
    private int type;

    public SearchTeamAdapter(int type) {
        super(R.layout.adapter_organization_item);
        this.type = type;

    }


    @Override
    protected void convert(BaseViewHolder helper, SearchTeamBean.RowsBean item) {

        RoundImageView head = helper.getView(R.id.home_head);
        AppCompatTextView title = helper.getView(R.id.home_title);
        AppCompatTextView num = helper.getView(R.id.home_num);
        AppCompatTextView address = helper.getView(R.id.home_address);
        AppCompatTextView tvRange = helper.getView(R.id.home_range);
        AppCompatTextView tvBarNum = helper.getView(R.id.home_star_num);
        JumpHelper.getRange(tvRange, item.getLocationx(), item.getLocationy());

        // Both branches detach the adapter when their list is empty according to
        // CheckUtil.isListNotEmpty, so a reused row never keeps another organization's courses. A
        // non-empty list gets a new layout manager and adapter on every bind.
        if (type == 0) {
            if (CheckUtil.isListNotEmpty(item.getAdjcourses())) {
                RecyclerView rvCourse = helper.getView(R.id.rv_course);
                rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
                SearchOgCourseListAllAdapter adapter = new SearchOgCourseListAllAdapter();
                rvCourse.setAdapter(adapter);
                adapter.setNewData(item.getAdjcourses());
            } else {
                ((RecyclerView) helper.getView(R.id.rv_course)).setAdapter(null);
            }
        } else {
            if (CheckUtil.isListNotEmpty(item.getCourseDTOs())) {
                RecyclerView rvCourse = helper.getView(R.id.rv_course);
                rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
                SearchOgCourseListAdapter adapter = new SearchOgCourseListAdapter();
                rvCourse.setAdapter(adapter);
                adapter.setNewData(item.getCourseDTOs());
            } else {
                ((RecyclerView) helper.getView(R.id.rv_course)).setAdapter(null);
            }
        }

        // No evaluations gives 5 without dividing. Otherwise the star count over the evaluation
        // count, for example 20 over 5, goes through NumberUtils.setEvaluation.
        double star;
        if (item.getEvaluationcount() == 0) {
            star = 5;
        } else {
            star = NumberUtils.setEvaluation(item.getStaringcount() / item.getEvaluationcount());
        }
        StarBar bar = helper.getView(R.id.home_bar);

        GlideUtil.loadImg(mContext, item.getLogo(), head);
        tvBarNum.setText(star + "");
        bar.setStarMark(star);
        bar.setClick(false);
        title.setText(item.getName());
        address.setText(item.getAddress());
        // The evaluation count is printed as it comes, without NumberUtils.getformatNumberNew.
        num.setText(String.format("%s%s", item.getEvaluationcount(), "条评价"));

    }

}
