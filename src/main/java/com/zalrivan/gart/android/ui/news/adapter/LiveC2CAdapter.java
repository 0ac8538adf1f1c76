/*
 * Binds chat rows for a live one-to-one chat list, picking one of four layouts by item type: 1 and
 * 2 are text rows and 3 and 4 are image rows, with 1 and 3 using the self layouts and 2 and 4 the
 * other-party layouts. For each row, convert loads the avatar, formats a time label, sets that
 * label's visibility from the following row's time, and then fills in the text or image content.
 */
package com.zalrivan.gart.android.ui.news.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.LiveC2CBean;
import com.zalrivan.gart.android.ui.mine.bean.LiveC2CMuiltpleBean;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

import java.util.Date;
import java.util.List;

/**
 * Describe:直播聊天布局
 */
public class LiveC2CAdapter extends BaseMultiItemQuickAdapter<LiveC2CMuiltpleBean, BaseViewHolder> {
    private long systemTime;

    /**
     * The item type codes registered below must match the four codes that the switch in convert
     * handles.
     */
    public LiveC2CAdapter(List<LiveC2CMuiltpleBean> data, long systemtime) {
        super(data);
        this.systemTime = systemtime;
        addItemType(1, R.layout.adapter_livec2cself);
        addItemType(3, R.layout.adapter_livec2cselfimg);
        addItemType(2, R.layout.adapter_livec2cother);
        addItemType(4, R.layout.adapter_livec2cotherimg);
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveC2CMuiltpleBean item) {
        LiveC2CBean liveCommentBean = item.getLiveCommentBean();
        //用户头像
        CircleImageView headImgIV = helper.getView(R.id.iv_headimg);
        Glide.with(mContext).load(liveCommentBean.getImgUrl())
                .placeholder(R.drawable.ic_icon_userlogo_defaulte) //图片未加载完成时显示的图片
                .error(R.drawable.ic_icon_userlogo_defaulte)//图片加载错误时显示的图片
                .into(headImgIV);

        //时间显示
        AppCompatTextView tvTime = helper.getView(R.id.tv_time);
        Date date = new Date();
        // The value is multiplied by 1000L in long arithmetic to reach the millisecond scale of
        // Date.getTime, so a stored 90 becomes 90000 before DateUtils formats it against the
        // current time.
        tvTime.setText(DateUtils.handleDate(liveCommentBean.getTime() * 1000L, date.getTime()));

        // The time label depends on the row at the next data index. With 5 rows, row 2 is compared
        // with row 3 using a threshold argument of 3. Row 4 has no next row, so it takes the else
        // branch, which passes true.
        int nextDataPosition=helper.getAdapterPosition()+1;
        if (nextDataPosition< getData().size()){
            LiveC2CBean lastLiveCommentBean=getData().get(nextDataPosition).getLiveCommentBean();//上一条数据的
            helper.setGone(R.id.tv_time, DateUtils.compareTimeByMin(lastLiveCommentBean.getTime()*1000L,liveCommentBean.getTime()*1000L,3));
        }else {
            helper.setGone(R.id.tv_time, true);
        }


        //消息显示
        switch (item.getItemType()) {
            // Case 2 falls through into case 1, so both text layouts share this branch; cases 4
            // and 3 below work the same way.
            case 2://对方文本消息
            case 1://自己文本消息
                AppCompatTextView textMsg = helper.getView(R.id.text_msg);
                RelativeLayout llMsg = helper.getView(R.id.ll_msg);
                // Long presses on tv_msg are reported to the adapter's child long-click listener.
                helper.addOnLongClickListener(R.id.tv_msg);

                //状态为6时只显示TextView
                if (liveCommentBean.getStatus()==6){
                    textMsg.setVisibility(View.VISIBLE);
                    llMsg.setVisibility(View.GONE);
                }else {
                    FaceManager.handlerEmojiText(helper.getView(R.id.tv_msg), liveCommentBean.getMsg(), false);
                    llMsg.setVisibility(View.VISIBLE);
                    textMsg.setVisibility(View.GONE);
                }

                break;
            case 4://对方照片消息
            case 3://自己照片消息
                helper.addOnClickListener(R.id.iv_img);
                //消息照片URL
                AppCompatImageView imgView = helper.getView(R.id.iv_img);
                Glide.with(mContext).load(liveCommentBean.getContentImgUrl())
                        .into(imgView);
                break;
        }
    }


}
