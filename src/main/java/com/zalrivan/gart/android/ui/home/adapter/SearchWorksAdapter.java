/*
 * Binds a teacher search-result row in the works layout, using the same SearchTeacherBean.RowsBean
 * as the teacher adapter. It shows the name, organization and level in separate views and adds a
 * served-count line. It also sets a rating shared by the text and a star bar, loads the teacher
 * image, and rebuilds a nested schedule-price list for each row.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchTeacherBean;
import com.zalrivan.gart.android.ui.home.organization.adapter.SearchTeacherListAdapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.NoTouchRecyclerView;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class SearchWorksAdapter extends BaseQuickAdapter<SearchTeacherBean.RowsBean, BaseViewHolder> {


    public SearchWorksAdapter() {
        super(R.layout.adapter_search_works);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTeacherBean.RowsBean homeHeadlineBean) {
        // Zero evaluations show 5 and avoid a zero divisor. Otherwise the stars-to-evaluations
        // quotient, for example 12 over 3, is passed to NumberUtils.setEvaluation, and that value
        // fills both the bar_num text and the star bar.
        double num;
        if (homeHeadlineBean.getEvaluationcount() == 0) {
            num = 5;
        } else {
            num = NumberUtils.setEvaluation(homeHeadlineBean.getStaringcount() / homeHeadlineBean.getEvaluationcount());
        }
        helper.setText(R.id.name, homeHeadlineBean.getTeachername())
                .setText(R.id.organization, homeHeadlineBean.getOrganizationname())
                .setText(R.id.desc, homeHeadlineBean.getLevencn())
                .setText(R.id.bar_num, num + "")
                .setText(R.id.home_num, String.format("%s%s", NumberUtils.getformatNumberNew(homeHeadlineBean.getEvaluationcount()), "条评价"))
                .setText(R.id.home_content, String.format("%s%s%s", "已服务", NumberUtils.getformatNumber(homeHeadlineBean.getServecount()), "人"))
                .setText(R.id.tv_search_key, String.format("%s%s", "擅长：", CheckUtil.isTextview(homeHeadlineBean.getSpecialty())));
        StarBar bar = helper.getView(R.id.home_bar);
        RoundImageView defaultImage = helper.getView(R.id.home_head);
        GlideUtil.loadImg(mContext, homeHeadlineBean.getTeacherimage(), defaultImage);
        bar.setStarMark((float) num);
        bar.setClick(false);

        ((NoTouchRecyclerView) helper.getView(R.id.rv_course)).setAdapter(null);
        // The nested list was cleared just above because rows are recycled. A new
        // SearchTeacherListAdapter with a vertical layout is attached only when
        // schedulingpriceDTOs is non-null and has at least one entry, and its data is set after
        // attachment.
        if (homeHeadlineBean.getSchedulingpriceDTOs() != null) {
            if (homeHeadlineBean.getSchedulingpriceDTOs().size() > 0) {
                SearchTeacherListAdapter adapter = new SearchTeacherListAdapter();
                NoTouchRecyclerView rv = helper.getView(R.id.rv_course);
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.setAdapter(adapter);
                adapter.setNewData(homeHeadlineBean.getSchedulingpriceDTOs());
            }
        }


    }

}
