/*
 * Offers five teacher categories, an "all" option plus four types, as tappable rows and reports
 * the chosen one as a code plus its display label. initViews binds rows ll0 to ll4 to this class's
 * onClick. onClick marks only the tapped row selected, passes the matching pair to
 * OnCompletelistenner, and then dismisses the pop.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

public class RemarkTeacherTypePop extends BasePopup<RemarkTeacherTypePop> implements View.OnClickListener {

    /**
     * ll0 sends ALL/ALL_CN, and llN for N from 1 to 4 sends TYPEN/TYPEN_CN; for example, tapping
     * ll3 yields "type3" with TYPE3_CN.
     */
    private static String ALL="all";
    private static String ALL_CN="全部";
    private static String TYPE1="type1";
    private static String TYPE1_CN="文化馆管员工部";
    private static String TYPE2="type2";
    private static String TYPE2_CN="文化艺术院团成员";
    private static String TYPE3="type3";
    private static String TYPE3_CN="文化志愿者";

    private static String TYPE4="type4";
    private static String TYPE4_CN="社会艺术教育工作者";

    /**
     * Every case in onClick calls this listener directly, so setOnCompletelistenner has to be
     * called before the user can tap a row.
     */
    private OnCompletelistenner onCompletelistenner;
    private LinearLayout ll0,ll1,ll2,ll3,ll4;


    public RemarkTeacherTypePop(Context context){
            setContext(context);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll0:
                // Each case makes five setSelected calls to keep exactly one row selected. Adding
                // a row means adding a field, a lookup, a listener binding and a setSelected line
                // in every case.
                ll0.setSelected(true);
                ll1.setSelected(false);
                ll2.setSelected(false);
                ll3.setSelected(false);
                ll4.setSelected(false);
                onCompletelistenner.onComplete(ALL,ALL_CN);
                break;
            case R.id.ll1:
                ll0.setSelected(false);
                ll1.setSelected(true);
                ll2.setSelected(false);
                ll3.setSelected(false);
                ll4.setSelected(false);
                onCompletelistenner.onComplete(TYPE1,TYPE1_CN);
                break;
            case R.id.ll2:
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(true);
                ll3.setSelected(false);
                ll4.setSelected(false);
                onCompletelistenner.onComplete(TYPE2,TYPE2_CN);
                break;
            case R.id.ll3:
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(false);
                ll3.setSelected(true);
                ll4.setSelected(false);
                onCompletelistenner.onComplete(TYPE3,TYPE3_CN);
                break;
            case R.id.ll4:
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(false);
                ll3.setSelected(false);
                ll4.setSelected(true);
                onCompletelistenner.onComplete(TYPE4,TYPE4_CN);
                break;
            default:
                break;
        }
        // Runs after every click, including ids the switch does not handle, so the pop closes on
        // any tap routed here.
        dismiss();
    }



    private void initView(View view){
        ll0=view.findViewById(R.id.ll0);
        ll1=view.findViewById(R.id.ll1);
        ll2=view.findViewById(R.id.ll2);
        ll3=view.findViewById(R.id.ll3);
        ll4=view.findViewById(R.id.ll4);
        setListenner();
    }
    private void setListenner(){
        ll0.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);
    }


    @Override
    protected void initAttributes() {
            // Uses remark_pop_type1, which must contain ll0 through ll4 for the lookups in
            // initView.
            setContentView(R.layout.remark_pop_type1,-1,-2);
    }

    @Override
    protected void initViews(View view, RemarkTeacherTypePop popup) {
            initView(view);
    }


    public void setOnCompletelistenner(OnCompletelistenner onCompletelistenner) {
        this.onCompletelistenner = onCompletelistenner;
    }

    public interface OnCompletelistenner{
        void onComplete(String type,String typeCn);
    }
}
