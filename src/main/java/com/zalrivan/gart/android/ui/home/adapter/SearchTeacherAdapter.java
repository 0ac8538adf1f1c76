/*
 * Binds one teacher search-result row: teacher name, organization and level, review count,
 * address, specialty, a rating shared by the text and the star bar, the distance via
 * JumpHelper.getRange, and the teacher image. A row may also carry a nested list of schedule
 * prices, which is rebuilt with a new SearchTeacherListAdapter on every bind.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchTeacherBean;
import com.zalrivan.gart.android.ui.home.organization.adapter.SearchTeacherListAdapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.NoTouchRecyclerView;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class SearchTeacherAdapter extends BaseQuickAdapter<SearchTeacherBean.RowsBean, BaseViewHolder> {


    public SearchTeacherAdapter() {
        super(R.layout.adapter_search_teacher);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchTeacherBean.RowsBean bean) {

        // Zero evaluations show 5 and skip the division. Otherwise the star count over the
        // evaluation count, such as 9 over 2, is passed to NumberUtils.setEvaluation, and the
        // result drives both the text and the star bar.
        double num;
        if (bean.getEvaluationcount() == 0) {
            num = 5;
        } else {
            num = NumberUtils.setEvaluation(bean.getStaringcount() / bean.getEvaluationcount());
        }
        RoundImageView headImg = helper.getView(R.id.home_head);
        helper.setText(R.id.home_title, bean.getTeachername())
                .setText(R.id.home_name, String.format("%s%s%s", bean.getOrganizationname(), " · ", bean.getLevencn()))
                .setText(R.id.home_num, String.format("%s%s", NumberUtils.getformatNumberNew(bean.getEvaluationcount()), "条评价"))
                .setText(R.id.home_address, bean.getAddress())
                .setText(R.id.tv_san, String.format("%s%s", "擅长: ", CheckUtil.isTextview(bean.getSpecialty())))
                .setText(R.id.home_bar_num, num + "");

        AppCompatTextView tvRange = helper.getView(R.id.home_range);

        JumpHelper.getRange(tvRange, bean.getLocationx(), bean.getLocationy());

        StarBar bar = helper.getView(R.id.home_bar);

        GlideUtil.loadImg(mContext, bean.getTeacherimage(), headImg);
        bar.setStarMark((float) num);
        bar.setClick(false);


        ((NoTouchRecyclerView) helper.getView(R.id.rv_service)).setAdapter(null);
        // The nested list was detached just above because rows are reused, so a row whose
        // schedulingpriceDTOs is null or empty shows nothing left over from the previous row. Only
        // a non-empty list gets a fresh vertical layout manager and adapter, and the data is set
        // after the adapter is attached.
        if (bean.getSchedulingpriceDTOs() != null) {

            if (bean.getSchedulingpriceDTOs().size() > 0) {
                SearchTeacherListAdapter adapter = new SearchTeacherListAdapter();
                NoTouchRecyclerView rvCourse = helper.getView(R.id.rv_service);
                rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
                rvCourse.setAdapter(adapter);
                adapter.setNewData(bean.getSchedulingpriceDTOs());
            }
        }
    }
}
