/*
 * Shows a confirm/cancel dialog for an order and picks one of two layouts by the isDelete flag.
 * initAttributes sets the content view and the background dim, and initViews binds the two
 * buttons. Both buttons close the pop, and only the confirm button first notifies the registered
 * OnComfirListenner.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

public class OrderCancelPop extends BasePopup<OrderCancelPop> {

    private AppCompatTextView tvComfire,tvCancel;

    private Context context;

    private OnComfirListenner onComfirListenner;

    /**
     * Defaults to false, so the one-argument constructor always gets the cancel layout.
     */
    private boolean isDelete=false;

    public OrderCancelPop(Context context){
            this.context=context;
            setContext(context);
    }
    public OrderCancelPop(Context context,boolean isDelete){
        this.context=context;
        // Assigned before setContext, so the flag is already in place whenever the base class runs
        // initAttributes.
        this.isDelete=isDelete;
        setContext(context);
    }
    @Override
    protected void initAttributes() {
        // Both layouts must define tv_comfir and tv_cancel, since initViews looks up the same ids
        // for either layout.
        setContentView(isDelete?R.layout.pop_order_delete:R.layout.pop_ordercancel,-1,-2)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, OrderCancelPop popup) {
        tvComfire=view.findViewById(R.id.tv_comfir);
        tvCancel=view.findViewById(R.id.tv_cancel);
        setListenner();
    }


    private void setListenner(){
        tvComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onComfirListenner!=null){
                    onComfirListenner.onComfir();
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnComfirListenner(OnComfirListenner onComfirListenner) {
        this.onComfirListenner = onComfirListenner;
    }

    public interface OnComfirListenner{
        void onComfir();
    }
}
