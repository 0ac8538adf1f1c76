/*
 * Binds chat message rows, picking a layout for each item type registered in the constructor and
 * filling it in convert from the item's LiveC2CBean. Every row first gets the sender avatar and a
 * relative time label, whose visibility depends on the next item's time. A type-specific branch
 * then fills in emoji text, a zoomable image with progress, a voice duration, a video player, a
 * group call status line, or a custom text or video message. Clicks and long clicks on child views
 * are only registered here; they reach whatever child listeners the adapter's owner sets. The
 * video branch fetches its URL asynchronously and uses a view tag to guard against recycled
 * holders.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.CustomGroupMessage;
import com.zalrivan.gart.android.ui.mine.bean.LiveC2CBean;
import com.zalrivan.gart.android.ui.mine.bean.LiveC2CMuiltpleBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.video.JzViewOutLineProvider;
import com.zalrivan.gart.android.weigets.video.NewArtCourseVideoPlay;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveMarkAdapter extends BaseMultiItemQuickAdapter<LiveC2CMuiltpleBean, BaseViewHolder> {


    //群通话相关
    public static final String KEY_ACTION = "call_type";
    /**
     * 默认圆角半径
     */
    private static final int DEFAULT_RADIUS = 10;

    /**
     * Maps each integer item type from LiveC2CMuiltpleBean to a layout. Types 9 and 16 share the
     * custom layout and are bound by the same branch of convert, as are 1 and 2, 3 and 4, and 17
     * and 18.
     */
    public LiveMarkAdapter(List<LiveC2CMuiltpleBean> data) {
        super(data);
        /**
         * 自己的文字
         */
        addItemType(1, R.layout.adapter_livec2cself_mark);
        /**
         * 自己的图片
         */
        addItemType(3, R.layout.adapter_livec2cselfimg_mark);
        /**
         * 对方的文字
         */
        addItemType(2, R.layout.adapter_livec2cother_mark);
        /**
         * 对方的图片
         */
        addItemType(4, R.layout.adapter_livec2cotherimg_mark);
        /**
         * 对方的语音
         */
        addItemType(6, R.layout.adapter_livec2cothervoice_mark);
        /**
         * 视频
         */
        addItemType(8, R.layout.adapter_livec2cothervideo_mark);
        //自定义
        addItemType(9, R.layout.adapter_livec2cothercustom_mark);

        addItemType(16, R.layout.adapter_livec2cothercustom_mark);

        addItemType(17, R.layout.adapter_livec2cothergroup_self_mark);

        addItemType(18, R.layout.adapter_livec2cothergroup_mark);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveC2CMuiltpleBean item) {

        // The row's message bean is dereferenced below without a null check, so every item must
        // carry one.
        LiveC2CBean liveCommentBean = item.getLiveCommentBean();


        CircleImageView imageView = helper.getView(R.id.iv_headimg);
        Glide.with(mContext).load(liveCommentBean.getImgUrl()).into(imageView);
        AppCompatTextView tvTime = helper.getView(R.id.tv_time);
        Date date = new Date();
        // Times are treated as seconds and multiplied by 1000L to get milliseconds. The long
        // literal keeps the product from overflowing int: 3,000,000 s gives 3,000,000,000 ms,
        // which is past int's 2,147,483,647. The label is relative to the moment taken just above.
        tvTime.setText(DateUtils.handleDate(liveCommentBean.getTime() * 1000L, date.getTime()));
        // Index of the following item, using the adapter position as the index into getData().
        int i = helper.getAdapterPosition() + 1;
        if (i < getData().size()) {
            // setGone shows the view when its flag is true and hides it otherwise. The label
            // therefore shows only when compareTimeByMin(next item's time, this item's time, 3)
            // returns true, and the last row always shows it.
            helper.setGone(R.id.tv_time, DateUtils.compareTimeByMin(getData().get(i).getLiveCommentBean().getTime() * 1000L, liveCommentBean.getTime() * 1000L, 3));
        } else {
            helper.setGone(R.id.tv_time, true);
        }
        // Branches that toggle views set both states, because holders are recycled and would
        // otherwise keep the previous row's visibility.
        switch (item.getItemType()) {
            case 1:
            case 2:
                AppCompatTextView face = helper.getView(R.id.text_msg);
                RelativeLayout face1 = helper.getView(R.id.ll_msg);
                // Long presses on tv_msg are delivered to the adapter's child long-click listener
                // with this row's position.
                helper.addOnLongClickListener(R.id.tv_msg);
                // Status 6 shows the fixed text_msg view instead of the message container. Any
                // other status renders the message with emoji into tv_msg through FaceManager.
                if (liveCommentBean.getStatus() == 6) {
                    face.setVisibility(View.VISIBLE);
                    face1.setVisibility(View.GONE);
                } else {
                    FaceManager.handlerEmojiText((AppCompatTextView) helper.getView(R.id.tv_msg), liveCommentBean.getMsg(), false);
                    face1.setVisibility(View.VISIBLE);
                    face.setVisibility(View.GONE);
                }
                break;
            case 3:
            case 4:
                helper.addOnClickListener(R.id.iv_img);

                RoundImageView iv_img = helper.getView(R.id.iv_img);
                ProgressBar iv_pro = helper.getView(R.id.iv_pro);

                // Hands the content image URL, the image view and its progress bar together to
                // JumpHelper.setImgZoom.
                JumpHelper.setImgZoom(mContext, liveCommentBean.getContentImgUrl(), iv_img, iv_pro);
                break;
            case 6:

                AppCompatTextView tv_voice = helper.getView(R.id.tv_voice);
                // Duration gets two apostrophes appended, so 12 becomes 12''.
                String t = liveCommentBean.getSoundElem().getDuration() + "''";
                tv_voice.setText(t);
                // Taps on the voice container go to the child click listener; nothing is played
                // from this adapter.
                helper.addOnClickListener(R.id.ll_voice);
                break;
            case 8:
                LogUtil.e("这是视频消息：" + liveCommentBean.getVideoElem().toString());

                NewArtCourseVideoPlay iv_video = helper.getView(R.id.videoplayer);
                // Clips the player to an outline built from 5 dp converted to pixels.
                iv_video.setOutlineProvider(new JzViewOutLineProvider(SizeUtils.dp2px(5)));
                iv_video.setClipToOutline(true);
                iv_video.setMsgInfo(true);
                // Tags the player with this bean so the asynchronous URL callback can tell whether
                // the holder has since been rebound to another message.
                iv_video.setTag(R.id.videoplayer, liveCommentBean);

                liveCommentBean.getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String videoUrl) {
                        // If the view was recycled for a different bean before the URL arrived,
                        // the result is dropped so the wrong video is not set up.
                        if (iv_video.getTag(R.id.videoplayer) != liveCommentBean) return;
                        iv_video.setUp(videoUrl,"");

                        LogUtil.e("这是视频消息："+videoUrl);

                    }

                    @Override
                    public void onError(int code, String desc) {


                    }
                });


                break;
            case 17:
            case 18:

                TextView tv_group = helper.getView(R.id.tv_group);

                // Stays empty when there is no group element, no action type, or an action type
                // other than 1 to 5; the row then shows blank text.
                String callStatus = "";

                CustomGroupMessage groupmElem = liveCommentBean.getGroupmElem();

                if (groupmElem != null) {
                    if (groupmElem.getActionType() != null) {
                        if (groupmElem.getActionType().equals("1")) {
                            String call_end = null;
                            try {
                                // For action type 1 the data string is parsed as JSON. getString
                                // throws JSONException when call_end is absent; that is caught and
                                // leaves call_end null, so the row reads as a call being started.
                                // A non-empty call_end marks the call as ended.
                                JSONObject dataJsonobj = new JSONObject(groupmElem.getData());
                                call_end = dataJsonobj.getString("call_end");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (CheckUtil.isEmpty(call_end)) {
                                callStatus = "发起通话";
                            } else {
                                callStatus = "已结束";
                            }

                        } else if (groupmElem.getActionType().equals("2")) {
                            callStatus = "取消通话";
                        } else if (groupmElem.getActionType().equals("3")) {
                            callStatus = "已接听";
                        } else if (groupmElem.getActionType().equals("4")) {
                            callStatus = "已拒绝";
                        } else if (groupmElem.getActionType().equals("5")) {
                            callStatus = "无人接听";
                        }

                    }


                }

                tv_group.setText(callStatus);


                break;
            case 16:
            case 9:
                TextView test_custom_message_tv = helper.getView(R.id.test_custom_message_tv);

                // Without a custom element the method returns early, and the custom views are left
                // as they are.
                if (liveCommentBean.getCustomElem() == null) return;
                // getView returns null when the inflated layout lacks chat_custom_line, hence the
                // null checks before each use.
                LinearLayout linearLayout = helper.getView(R.id.chat_custom_line);

                // Status 1000013 shows the line and the text and hides the video area. Status
                // 1000018 shows only the player, and any other status shows the text alone.
                if (liveCommentBean.getCustomElem().getStatue().equals("1000013")) {
                    if (linearLayout != null)
                        linearLayout.setVisibility(View.VISIBLE);
                    test_custom_message_tv.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.ll_video,false);
                    test_custom_message_tv.setText(liveCommentBean.getCustomElem().getText());
                } else {

                    if (linearLayout != null)
                        linearLayout.setVisibility(View.GONE);

                    if (liveCommentBean.getCustomElem().getStatue().equals("1000018")){

                        test_custom_message_tv.setVisibility(View.GONE);

                        NewArtCourseVideoPlay customVideo = helper.getView(R.id.videoplayer);
                        customVideo.setOutlineProvider(new JzViewOutLineProvider(SizeUtils.dp2px(5)));
                        customVideo.setClipToOutline(true);
                        customVideo.setMsgInfo(true);
                        // For 1000018 the custom element's text is passed to the player as its
                        // URL.
                        customVideo.setUp(liveCommentBean.getCustomElem().getText(),"");

                        helper.setGone(R.id.ll_video,true);


                    }else {
                        test_custom_message_tv.setVisibility(View.VISIBLE);
                        test_custom_message_tv.setText(liveCommentBean.getCustomElem().getText());
                        helper.setGone(R.id.ll_video,false);

                    }

                }
                break;

        }
    }
}
