/*
 * Asks the user to pick a sex and passes the choice to OnSexClickListenner as a one-letter code.
 * initViews routes the two choice views and the close area to this class's onClick. Choosing a sex
 * does not dismiss the pop, so it is closed only by the close area or by the caller.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

public class SexTypePop extends BasePopup<SexTypePop> implements View.OnClickListener {

    private Context context;

    private LinearLayoutCompat llClose;
    private AppCompatTextView tvMan,tvWoMan;
    private OnSexClickListenner onSexClickListenner;

    public SexTypePop(Context context){
            this.context=context;
            setContext(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.pop_sextype,-1,-2)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, SexTypePop popup) {
        tvMan=view.findViewById(R.id.tv_man);
        tvWoMan=view.findViewById(R.id.tv_woman);
        llClose=view.findViewById(R.id.ll_dismiss);
        tvMan.setOnClickListener(this);
        tvWoMan.setOnClickListener(this);
        llClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
            switch (v.getId()){
                // tv_man sends "M" and tv_woman sends "F"; if no listener is set, the tap does
                // nothing.
                case R.id.tv_man:
                    if(onSexClickListenner!=null){
                        onSexClickListenner.onSexClick("M");
                    }
                    break;
                case R.id.tv_woman:
                    if(onSexClickListenner!=null){
                        onSexClickListenner.onSexClick("F");
                    }
                    break;
                // Only this case dismisses the pop; the switch has no default, so other ids are
                // ignored.
                case R.id.ll_dismiss:
                dismiss();
                    break;
            }
    }

    public interface OnSexClickListenner{
        void onSexClick(String sex);
    }

    public void setOnSexClickListenner(OnSexClickListenner onSexClickListenner) {
        this.onSexClickListenner = onSexClickListenner;
    }
}
