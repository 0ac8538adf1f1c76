/*
 * Binds a user's order list. Each row shows the teacher avatar, name, creation time, a title
 * chosen by work type, a status label, and up to two action buttons whose text depends on status
 * and work type. Rows then differ by item type: 1000 adds a grid of source images in a nested
 * RecyclerView, 1001 a video cover and length, and 2001 an appointment date and time. The buttons
 * only register child clicks, so the handler outside must read the item's status to know which
 * action a button currently shows. A LayoutParams instance passed to the constructor sizes every
 * grid image.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.decoretion.GridItemDecoration;

import java.util.List;

public class MarkMineAdapter extends BaseMultiItemQuickAdapter<MarkMineBean.EowsBean, BaseViewHolder> {

    /**
     * Applied to every grid image, so all of them share this one object.
     */
    private LinearLayout.LayoutParams layoutParams;
    private int status;

    public MarkMineAdapter(List<MarkMineBean.EowsBean> data, LinearLayout.LayoutParams layoutParams, int status) {
        super(data);
        this.layoutParams = layoutParams;
        this.status = status;
        // Item types come from EowsBean.getItemType: 1001 is a video row, 1000 an image grid, and
        // 2001 a text-only appointment row, each handled by the matching case in convert.
        addItemType(1001, R.layout.item_list_mark_mine_video);
        addItemType(1000, R.layout.item_list_mark_mine_image);

        addItemType(2001, R.layout.item_list_mark_mine_text);
    }


    @Override
    protected void convert(BaseViewHolder helper, MarkMineBean.EowsBean item) {


        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        AppCompatTextView tv_title = helper.getView(R.id.tv_title);
        AppCompatTextView tv_type = helper.getView(R.id.tv_type);
        AppCompatTextView tv_time = helper.getView(R.id.tv_time);
        CircleImageView iv_head = helper.getView(R.id.iv_head);
        AppCompatTextView btn1 = helper.getView(R.id.btn_1);
        AppCompatTextView btn2 = helper.getView(R.id.btn_2);

        // Both buttons report through the adapter's child click listener. Their labels change per
        // status, so the listener must decide the action from the item, not from the view id
        // alone.
        helper.addOnClickListener(R.id.btn_1).addOnClickListener(R.id.btn_2);


        GlideUtil.loadImgDef(mContext, item.getTeacherimg(), R.drawable.ic_icon_userlogo_defaulte, iv_head);

        // Runs on every bind because holders are recycled; it rewrites labels, backgrounds and
        // visibility for the statuses it knows.
        setBtnStatus(btn1, btn2, tv_type, item.getStatus(), item.getWorktype());

        tv_name.setText(CheckUtil.isTextview(item.getTeachername()));

        // Creation timestamp formatted as year/month/day hour:minute.
        tv_time.setText(DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyyy/MM/dd HH:mm"));

        CheckUtil.isNotEmpty(item.getTitle());
        // Work type 2000 gives the 作品点评 title and any other value gives 视频连线, matching the
        // worktype branching in setBtnStatus.
        tv_title.setText(item.getWorktype() == 2000 ? "作品点评" : "视频连线");


        switch (item.getItemType()) {
            case 1000:

                RecyclerView recyclerView = helper.getView(R.id.recycler);

                // Touches on the nested grid are handed to the row's itemView, and its result is
                // returned. A tap on the images can then act as a tap on the whole row instead of
                // being kept by the inner list.
                recyclerView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return helper.itemView.onTouchEvent(event);
                    }
                });
                // Rebuilds the grid on each bind; see setRvList.
                setRvList(recyclerView, item.getSources());
                break;
            case 1001:
                AppCompatImageView iv_video = helper.getView(R.id.iv_video);
                GlideUtil.loadImg(mContext, item.getVideo().getImgsrc(), 5, iv_video);
                //视频时长
                helper.setText(R.id.video_time, DateUtils.formatTimeS(item.getVideo().getLength()));
                break;
            case 2001:
                // Joins the appointment date as MM月dd日, the weekday from DateUtils.getWeek and the
                // appointment time, with no separators between the three parts.
                String video_time = String.format("%s%s%s", DateUtils.timeStamp2Date(item.getAppointmentdate(), "MM月dd日"), DateUtils.getWeek(item.getAppointmentdate()), item.getAppointmenttime());

                AppCompatTextView tv_video_time = helper.getView(R.id.tv_video_time);
                tv_video_time.setText(video_time);

                break;
        }
    }

    /**
     * Maps order status 2000–2008 to the status label and the two buttons; worktype 2000 versus
     * any other value only changes the wording in 2002–2004. Each listed status sets the
     * visibility of both buttons, and btn2's text colour is set whenever btn2 is shown, since a
     * recycled view keeps the colour of its previous row. A status outside these cases changes
     * nothing, so the views keep their earlier state.
     */
    private void setBtnStatus(AppCompatTextView btn1, AppCompatTextView btn2, AppCompatTextView tv_type, int status, int worktype) {

        switch (status) {
            case 2000:   //待支付
                tv_type.setText("待支付");
                btn1.setText("取消订单");
                btn2.setText("立即支付");
                btn1.setBackgroundResource(R.drawable.mark_btn1_bg);
                btn2.setBackgroundResource(R.drawable.mark_btn2_bg);
                btn2.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                break;
            case 2001:   //待接单
                tv_type.setText("待接单");
                btn1.setText("取消订单");

                btn1.setBackgroundResource(R.drawable.mark_btn1_bg);

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.GONE);


                break;
            case 2002:   //发给老师未回复
                // Both branches use the same button label; only the status text differs between
                // 待点评 and 待连线.
                if (worktype == 2000) {
                    tv_type.setText("待点评");
                    btn1.setText("申请退款");
                } else {
                    tv_type.setText("待连线");
                    btn1.setText("申请退款");
                }
                btn1.setBackgroundResource(R.drawable.mark_btn1_bg);

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.GONE);
                break;
            case 2003:  // 发给老师已回复
                if (worktype == 2000) {
                    tv_type.setText("待评价");
                    btn1.setText("服务评价");
                    btn2.setText("查看点评");

                } else {
                    tv_type.setText("待评价");
                    btn1.setText("服务评价");
                    btn2.setText("查看回放");
                }

                btn1.setBackgroundResource(R.drawable.mark_btn1_bg);
                btn2.setBackgroundResource(R.drawable.mark_btn2_bg);
                btn2.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                break;
            // Only btn2 is shown here, so btn1's text and background are left untouched.
            case 2004:   //已评价
                if (worktype == 2000) {
                    tv_type.setText("已评价");
                    btn2.setText("查看点评");
                } else {
                    tv_type.setText("已评价");
                    btn2.setText("查看回放");
                }
                btn2.setBackgroundResource(R.drawable.mark_btn2_bg);
                btn2.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);
                break;
            case 2005:   //老师拒绝
                tv_type.setText("已拒绝");
                btn1.setText("删除订单");
                btn1.setBackgroundResource(R.drawable.mark_btn1_bg);

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.GONE);

                break;
            case 2006:   //已取消
                tv_type.setText("已取消");
                btn1.setText("删除订单");
                btn1.setBackgroundResource(R.drawable.mark_btn1_bg);

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.GONE);
                break;
            case 2007:   //退款中
                tv_type.setText("退款中");
                btn1.setText("退款进度");
                btn2.setText("取消退款");
                btn1.setBackgroundResource(R.drawable.mark_btn1_bg);
                btn2.setBackgroundResource(R.drawable.mark_btn1_bg);
                // Refunding uses the plain background for btn2, so its text colour is set back to
                // black after other statuses made it white.
                btn2.setTextColor(ContextCompat.getColor(mContext, R.color.black));

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                break;
            case 2008:   //已退款
                tv_type.setText("已退款");
                btn1.setText("删除订单");
                btn1.setBackgroundResource(R.drawable.mark_btn1_bg);

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.GONE);
                break;
        }


    }


    /**
     * Shows the sources in a 3-column grid. Each call creates a new layout manager and adapter for
     * the given RecyclerView; the decoration is added only once per RecyclerView.
     */
    private void setRvList(RecyclerView recyclerView, List<MarkMineBean.EowsBean.SourcesBean> sources) {

        GridLayoutManager manager = new GridLayoutManager(mContext, 3);

        recyclerView.setLayoutManager(manager);

        // A recycled holder reuses the same RecyclerView, so adding a decoration on every bind
        // would stack them; the count check keeps a single one.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(mContext, 0.0F, R.color.mark_bg_f5f6f7));
        }

        BaseQuickAdapter<MarkMineBean.EowsBean.SourcesBean, BaseViewHolder> adapter = new BaseQuickAdapter<MarkMineBean.EowsBean.SourcesBean, BaseViewHolder>(R.layout.item_grid_mark_mine_image) {

            @Override
            protected void convert(BaseViewHolder helper, MarkMineBean.EowsBean.SourcesBean item) {

                AppCompatImageView image = helper.getView(R.id.image);
                GlideUtil.loadImg(mContext, item.getResourceurl(), 3, image);

                // Every cell's image gets the shared layoutParams from the constructor.
                image.setLayoutParams(layoutParams);
            }
        };
        recyclerView.setAdapter(adapter);
        // The data goes to the fresh adapter only after it is attached to the RecyclerView.
        adapter.setNewData(sources);

    }


}
