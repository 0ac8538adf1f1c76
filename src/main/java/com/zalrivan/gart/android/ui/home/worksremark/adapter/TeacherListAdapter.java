/*
 * Binds teacher cards from TeacherListBean.RowsDTO: score, review count, name, organisation, level
 * text, number of people served, specialty and avatar. A StarBar shows the score and is set
 * read-only. Each card also holds a nested RecyclerView of that teacher's services, which
 * RMTeacherServiceAdapter renders.
 */
package com.zalrivan.gart.android.ui.home.worksremark.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.TeacherListBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherListBean.RowsDTO, BaseViewHolder> {
    public TeacherListAdapter() {
        super(R.layout.adapter_teacher_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.RowsDTO item) {
        helper.setText(R.id.tv_score, String.valueOf(item.getScore()));
        // The review count goes through NumberUtils.getformatNumberNew before it fills the "%s条评价"
        // template. The specialty passes through CheckUtil.isTextview before "擅长：%s".
        helper.setText(R.id.home_num, String.format("%s条评价", NumberUtils.getformatNumberNew(item.getEvaluationcount())));
        helper.setText(R.id.name, item.getTeachername());
        helper.setText(R.id.organization, item.getOrganizationname());
        helper.setText(R.id.desc, item.getLevencn());
        helper.setText(R.id.home_address, String.format("已服务%s人", item.getServicecount()));
        helper.setText(R.id.tv_search_key, String.format("擅长：%s", CheckUtil.isTextview(item.getSpecialty())));
        StarBar home_bar = helper.getView(R.id.home_bar);
        AppCompatImageView home_head = helper.getView(R.id.home_head);
        GlideUtil.loadImg(mContext, item.getHeadimg(), home_head);
        // The score is turned into a float through its string form. getScore() must therefore
        // print as a number that Float.parseFloat accepts; for example, 4.5 gives a mark of 4.5f.
        home_bar.setClick(false);
        home_bar.setStarMark(Float.parseFloat(String.valueOf(item.getScore())));
        // The nested list is built only when services exist. A new layout manager and adapter are
        // created on each bind. With no services, rv_service is emptied.
        if (item.getHomeindexpriceList() != null && item.getHomeindexpriceList().size() > 0) {
            RMTeacherServiceAdapter adapter = new RMTeacherServiceAdapter();
            RecyclerView rv_service = helper.getView(R.id.rv_service);
            rv_service.setLayoutManager(new LinearLayoutManager(mContext));
            rv_service.setAdapter(adapter);
            adapter.setNewData(item.getHomeindexpriceList());
        } else {
            RecyclerView rv_service = helper.getView(R.id.rv_service);
            // Detaching the adapter keeps a recycled card from showing the services of the teacher
            // it was bound to before.
            rv_service.setAdapter(null);
        }
    }
}
