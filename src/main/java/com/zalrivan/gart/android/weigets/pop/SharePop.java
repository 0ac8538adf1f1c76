/*
 * Shows share targets for WeChat friends, WeChat Moments and Sina Weibo, plus copy-link and
 * cancel, and forwards the choice to OnShareListenner. initViews binds all five views to this
 * class's onClick. onClick maps the tapped view to a ShareSDK platform name or to copyLink, and
 * then dismisses the pop whatever was tapped.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

public class SharePop extends BasePopup<SharePop> implements View.OnClickListener {
    private LinearLayoutCompat llWechat,llWechatComnet,llWeibo,llCopylink;

    private AppCompatTextView tvCancel;

    private SharePop.OnShareListenner onShareListenner;

    public SharePop(Context context){
        setContext(context);
    }

    @Override
    protected void initAttributes() {

        setContentView(R.layout.pop_share,-1,-2)
        .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.PopAnimationTabslation);


    }

    @Override
    protected void initViews(View view, SharePop popup) {
            llWechat=view.findViewById(R.id.ll_sharewechat);
            llWechatComnet=view.findViewById(R.id.ll_sharewechatcomment);
            llWeibo=view.findViewById(R.id.ll_shareweibo);
            llCopylink=view.findViewById(R.id.ll_copylink);
            tvCancel=view.findViewById(R.id.tv_cancel);
            llWechat.setOnClickListener(this);
            llWechatComnet.setOnClickListener(this);
            llWeibo.setOnClickListener(this);
            llCopylink.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_sharewechat:
                if(onShareListenner!=null){
                    // Each share case passes the NAME constant of a ShareSDK platform class; this
                    // row sends Wechat.NAME.
                    onShareListenner.share(Wechat.NAME);
                }
                break;
            case R.id.ll_sharewechatcomment:
                if(onShareListenner!=null){
                    onShareListenner.share(WechatMoments.NAME);
                }
                break;
            case R.id.ll_shareweibo:
                if(onShareListenner!=null){
                    onShareListenner.share(SinaWeibo.NAME);
                }
                break;
            case R.id.ll_copylink:
                if(onShareListenner!=null){
                    onShareListenner.copyLink();
                }
                break;
            // Cancel calls no listener method and only falls through to the dismiss below.
            case R.id.tv_cancel:
                break;
        }
        // Reached by every case, so sharing, copying and cancelling all close the pop, with the
        // listener called before the close.
        dismiss();
    }

    public void setOnShareListenner(OnShareListenner onShareListenner) {
        this.onShareListenner = onShareListenner;
    }

    public interface OnShareListenner{
        /**
         * share receives one of Wechat.NAME, WechatMoments.NAME or SinaWeibo.NAME, while copyLink
         * is the separate path for ll_copylink.
         */
        void share(String platform);
        void copyLink();
    }
}
