/*
 * Sends a student's leave request for one course detail and tells the view when the server
 * answers. The id and remark go into a two-key map that GsonDateUtils.getDate converts before it
 * reaches MineApi.studentLeave. The reply passes through ResponseHande.rxResponseHelper and the
 * thread transformer, and the subscription is disposed at the activity's ON_DESTROY.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.mine.contract.ILeaveContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class LeavePresenter implements ILeaveContract.Presenter {
    private Activity mActivity;
    private ILeaveContract.View view;

    /**
     * Here the view is passed in separately instead of cast from the activity, but mActivity must
     * still be a LifecycleOwner for the cast in leave.
     */
    public LeavePresenter(Activity mActivity, ILeaveContract.View view) {
        this.mActivity = mActivity;
        this.view = view;
    }

    @Override
    public void leave(String courseDetailsId, String remarks) {
        Map<String,Object> map = new HashMap<>();
        // The map keys are the request's field names; a null remarks value is stored in the
        // HashMap as is.
        map.put("custadjcoursedetailsid",courseDetailsId);
        map.put("remarks",remarks);
        RetrofitManager.getServer(MineApi.class).studentLeave(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        view.leave();
                    }
                });
    }
}
