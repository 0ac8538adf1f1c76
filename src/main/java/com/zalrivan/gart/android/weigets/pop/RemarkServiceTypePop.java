/*
 * Offers three service-type filters as tappable rows and reports the chosen one as a code plus its
 * display label. initViews binds each row to this class's onClick. onClick marks the tapped row
 * selected and the other two unselected, notifies OnCompletelistenner with the matching pair, and
 * then dismisses the pop.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

public class RemarkServiceTypePop extends BasePopup<RemarkServiceTypePop> implements View.OnClickListener {

    /**
     * Codes and labels pair by name: ll0 sends ALL with ALL_CN, ll1 sends TYPE1 with TYPE1_CN, and
     * ll2 sends TYPE2 with TYPE2_CN.
     */
    private static String ALL="all";
    private static String ALL_CN="全部";
    private static String TYPE1="type1";
    private static String TYPE1_CN="作品点评";
    private static String TYPE2="type2";
    private static String TYPE2_CN="视频连线";



    private OnCompletelistenner onCompletelistenner;
    private LinearLayout ll0,ll1,ll2;


    public RemarkServiceTypePop(Context context){
            setContext(context);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll0:
                // Here the listener runs before the selection states change, unlike the sort pop,
                // which updates selection first.
                if (onCompletelistenner != null) onCompletelistenner.onComplete(ALL, ALL_CN);
                ll0.setSelected(true);
                ll1.setSelected(false);
                ll2.setSelected(false);
                break;
            case R.id.ll1:
                if (onCompletelistenner != null) onCompletelistenner.onComplete(TYPE1, TYPE1_CN);
                ll0.setSelected(false);
                ll1.setSelected(true);
                ll2.setSelected(false);
                break;
            case R.id.ll2:
                if (onCompletelistenner != null) onCompletelistenner.onComplete(TYPE2, TYPE2_CN);
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(true);
                break;
            default:
                break;
        }
        // Runs for every click, including ids the switch does not handle, so any click routed here
        // closes the pop.
        dismiss();
    }



    private void initView(View view){
        ll0=view.findViewById(R.id.ll0);
        ll1=view.findViewById(R.id.ll1);
        ll2=view.findViewById(R.id.ll2);
        setListenner();
    }
    private void setListenner(){
        ll0.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);

    }


    @Override
    protected void initAttributes() {
            // remark_pop_type2 must contain views with ids ll0, ll1 and ll2 for the lookups in
            // initView.
            setContentView(R.layout.remark_pop_type2,-1,-2);
    }

    @Override
    protected void initViews(View view, RemarkServiceTypePop popup) {
        initView(view);
    }


    public void setOnCompletelistenner(OnCompletelistenner onCompletelistenner) {
        this.onCompletelistenner = onCompletelistenner;
    }

    public interface OnCompletelistenner{
        void onComplete(String type,String typeCn);
    }
}
