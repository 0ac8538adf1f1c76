/*
 * Fills each teacher row of an organization with a name, a score, an evaluation count, the
 * organization and level line, an avatar and a star bar. The score is computed once per row and
 * used for both the text and the star bar, so the two always match.
 */
package com.zalrivan.gart.android.ui.home.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListBean;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

/**
 * 机构老师列表适配器
 */
public class OrganTeacherListAdapter extends BaseQuickAdapter<OgTeacherListBean.RowsDTO, BaseViewHolder> {

    public OrganTeacherListAdapter() {
        super(R.layout.item_organization_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, OgTeacherListBean.RowsDTO item) {
        // With zero evaluations the score is 5 instead of a division by zero; otherwise the star
        // total per evaluation is passed through setEvaluation.
        double score = item.getEvaluationcount() == 0 ? 5 : NumberUtils.setEvaluation((double) (item.getStaringcount() / item.getEvaluationcount()));
        RoundImageView homeHead = helper.getView(R.id.courses_head);
        StarBar starBar = helper.getView(R.id.courses_bar);

        // setText returns the holder, so the four text fields are set in one chain.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_score, score+ "")
                .setText(R.id.tv_comment_count, String.format("%s%s", item.getEvaluationcount(), "条评价"))
                .setText(R.id.tv_og_name,String.format("%s%s%s",item.getOrganizationname()," · ",item.getLevelcn()));
        GlideUtil.loadImg(mContext,item.getImage(),homeHead);
        starBar.setStarMark(score);
        // Applied on every bind, so a recycled row's bar stays non-clickable.
        starBar.setClick(false);
    }

}
