/*
 * Offers four sort orders as tappable rows and reports the chosen one as a code plus its display
 * label. initViews binds rows ll0 to ll3 to this class's onClick. onClick marks only the tapped
 * row selected, notifies OnCompletelistenner with the matching pair, and dismisses the pop.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

public class RemarkSynthesizeTypePop extends BasePopup<RemarkSynthesizeTypePop> implements View.OnClickListener {

    /**
     * Each row maps to a pair: ll0 to ALL/ALL_CN, ll1 to TYPE1/TYPE1_CN, ll2 to TYPE2/TYPE2_CN and
     * ll3 to TYPE3/TYPE3_CN. The codes "all", "type1" and "type2" are the same strings the other
     * Remark pops send, so a caller that handles several pops must track which pop produced a
     * code.
     */
    private static String ALL="all";
    private static String ALL_CN="综合排序";
    private static String TYPE1="type1";
    private static String TYPE1_CN="评价优先";
    private static String TYPE2="type2";
    private static String TYPE2_CN="人气优先";

    private static String TYPE3="type3";
    private static String TYPE3_CN="低价优先";

    private OnCompletelistenner onCompletelistenner;
    private LinearLayout ll0,ll1,ll2,ll3;


    public RemarkSynthesizeTypePop(Context context){
            setContext(context);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll0:
                // Selection is updated before the listener runs, so by the time of the callback
                // the tapped row is already the only one selected.
                ll0.setSelected(true);
                ll1.setSelected(false);
                ll2.setSelected(false);
                ll3.setSelected(false);
                if (onCompletelistenner != null) onCompletelistenner.onComplete(ALL, ALL_CN);
                break;
            case R.id.ll1:
                ll0.setSelected(false);
                ll1.setSelected(true);
                ll2.setSelected(false);
                ll3.setSelected(false);
                if (onCompletelistenner != null) onCompletelistenner.onComplete(TYPE1, TYPE1_CN);
                break;
            case R.id.ll2:
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(true);
                ll3.setSelected(false);
                if (onCompletelistenner != null) onCompletelistenner.onComplete(TYPE2, TYPE2_CN);
                break;
            case R.id.ll3:
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(false);
                ll3.setSelected(true);
                if (onCompletelistenner != null) onCompletelistenner.onComplete(TYPE3, TYPE3_CN);
                break;
            default:
                break;
        }
        // Reached after every click, so a tap on any bound row closes the pop after the listener
        // has been notified.
        dismiss();
    }



    private void initView(View view){
        ll0=view.findViewById(R.id.ll0);
        ll1=view.findViewById(R.id.ll1);
        ll2=view.findViewById(R.id.ll2);
        ll3=view.findViewById(R.id.ll3);
        setListenner();
    }
    private void setListenner(){
        ll0.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
    }


    @Override
    protected void initAttributes() {
            // Uses remark_pop_type3, which must hold views ll0 through ll3.
            setContentView(R.layout.remark_pop_type3,-1,-2);
    }

    @Override
    protected void initViews(View view, RemarkSynthesizeTypePop popup) {
            initView(view);
    }


    public void setOnCompletelistenner(OnCompletelistenner onCompletelistenner) {
        this.onCompletelistenner = onCompletelistenner;
    }

    public interface OnCompletelistenner{
        void onComplete(String type,String typeCn);
    }
}
