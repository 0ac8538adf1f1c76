/*
 * Binds message list rows with a title, a content line, a relative date and a status icon. The
 * type passed to the constructor picks the content source: 2003 uses the subtitle and any other
 * value uses the message text.
 */
package com.zalrivan.gart.android.ui.news.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.news.bean.NewsAllBean;
import com.zalrivan.gart.android.utils.DateUtils;

import java.util.Date;

/**
 * Describe:首页系统消息&互动消息列表适配器
 */
public class MsgAdapter extends BaseQuickAdapter<NewsAllBean.RowsBean, BaseViewHolder> {

    private int type;

    public MsgAdapter(int type) {
        super(R.layout.adapter_msg);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsAllBean.RowsBean item) {
        String contentStr = "";
        if (type == 2003) {
            contentStr = item.getSubtitle();
        } else {
            contentStr = item.getMessage();
        }
        // The created timestamp is formatted against the current device time.
        Date date = new Date();
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, contentStr)
                .setText(R.id.tv_date, DateUtils.timeStampFormat(item.getCreatedtimestamp(), date.getTime()));

        //这里是否已读
        AppCompatImageView ivMsgStatus = helper.getView(R.id.iv_msgstatus);
        ivMsgStatus.setVisibility(View.VISIBLE);
        // The icon ends up visible only when the status equals 1000, and gone otherwise.
        ivMsgStatus.setVisibility(item.getStatus() == 1000 ? View.VISIBLE : View.GONE);
    }
}
