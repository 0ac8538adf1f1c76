/*
 * Fills each organization row with an image, a name, an address, a distance, a star score and an
 * evaluation count, and nests a list of the entry's courses drawn by OgCourseListAdapter. The
 * score follows the same rule as the teacher list. Rows are recycled, so both branches of the
 * course check set rv_course, and stale courses from an earlier entry are never left behind.
 */
package com.zalrivan.gart.android.ui.home.organization.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class OrganizationListAdapter extends BaseQuickAdapter<OrganizationBean.RowsDTO, BaseViewHolder> {

    public OrganizationListAdapter() {
        super(R.layout.adapter_organization_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationBean.RowsDTO item) {
        RoundImageView homeHead = helper.getView(R.id.home_head);
        AppCompatTextView homeTitle = helper.getView(R.id.home_title);
        AppCompatTextView homeNum = helper.getView(R.id.home_num);
        AppCompatTextView homeAddress = helper.getView(R.id.home_address);
        AppCompatTextView homeRange = helper.getView(R.id.home_range);
        AppCompatTextView starNum = helper.getView(R.id.home_star_num);
        // JumpHelper.getRange writes the distance text into home_range from the entry's two
        // coordinates.
        JumpHelper.getRange(homeRange, Double.valueOf(item.getLocationx()), Double.valueOf(item.getLocationy()));
        // The nested list is only set up when the entry has at least one course. Otherwise
        // rv_course is cleared.
        if (item.getCourseDTOs()!=null&&item.getCourseDTOs().size()>0){
            //rv_course
            OgCourseListAdapter adapter1 = new OgCourseListAdapter();
            // Each bind creates a new layout manager and adapter for the nested list rather than
            // reusing the previous ones.
            RecyclerView recyclerView = helper.getView(R.id.rv_course);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter1);
            adapter1.setNewData(item.getCourseDTOs());
        } else {
            RecyclerView recyclerView = helper.getView(R.id.rv_course);
            // Without this, a recycled row would still show the previous entry's courses.
            recyclerView.setAdapter(null);
        }
        StarBar starBar = helper.getView(R.id.home_bar);
        GlideUtil.loadImg(mContext, item.getImage(), homeHead);
        // Zero evaluations gives 5, which avoids dividing by zero.
        double score = item.getEvaluationcount() == 0 ? 5 : NumberUtils.setEvaluation((double) (item.getStaringcount() / item.getEvaluationcount()));
        starBar.setStarMark((float) score);
        // score is a double, so a score of 5 appears as "5.0".
        starNum.setText(score + "");
        starBar.setClick(false);
        homeTitle.setText(item.getName());
        homeAddress.setText(item.getAddress());
        homeNum.setText(String.format("%s%s", item.getEvaluationcount(), "条评价"));
    }

}
