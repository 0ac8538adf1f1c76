/*
 * Loads the user's collected courses and collected "face" items, and sends course-collection
 * requests, reporting each result to the bound MineCollectionContract.View. Each method converts
 * the caller's parameter map with GsonDateUtils.getDate, sends it through RetrofitManager, unwraps
 * it with ResponseHande.rxResponseHelper, and disposes the subscription on the activity's
 * ON_DESTROY. Only getCourseCollection shows the LatteLoader dialog.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.mine.bean.MineCollectionBean;
import com.zalrivan.gart.android.ui.mine.bean.MineCollectionFaceBean;
import com.zalrivan.gart.android.ui.mine.contract.MineCollectionContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class MineCollectionPresenter implements MineCollectionContract.Presenter {
    /**
     * Cast to LifecycleOwner in every request, so it must implement that interface.
     */
    private Activity mActivity;
    private MineCollectionContract.View mView;

    public MineCollectionPresenter(Activity mActivity, MineCollectionContract.View view) {
        this.mActivity = mActivity;
        this.mView = view;
    }

    @Override
    public void getMineCollectionCourse(Map<String, Object> map) {
        // The map is not read here; it is passed whole to GsonDateUtils.getDate, and the result
        // becomes the request body, so the keys are set entirely by the caller.
        RetrofitManager.getServer(MineApi.class).mineCourse(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MineCollectionBean>() {
                    @Override
                    public void onNext(MineCollectionBean mineCollectionBean) {
                        // No loader was started for this list request, so there is nothing to
                        // close here.
                        mView.onMineCollectionCourse(mineCollectionBean);
                    }
                });
    }

    @Override
    public void getMineCollectionFace(Map<String, Object> map) {
        // Uses the same map-to-body conversion as the course request, but calls the mineFace
        // endpoint.
        RetrofitManager.getServer(MineApi.class).mineFace(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MineCollectionFaceBean>() {
                    @Override
                    public void onNext(MineCollectionFaceBean mineCollectionFaceBean) {
                        mView.onMineCollectionFace(mineCollectionFaceBean);
                    }
                });
    }

    @Override
    public void getCourseCollection(Map<String, Object> map) {
        // This is the only request in this class that shows the loader.
        LatteLoader.startLoading(mActivity);
        // Goes to MainApi rather than MineApi, while the two list requests above use MineApi.
        RetrofitManager.getServer(MainApi.class).courseCollection(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CollectionBean>() {
                    @Override
                    public void onNext(CollectionBean mineCollectionFaceBean) {
                        // The view gets the result before the loader is closed.
                        mView.onCourseCollection(mineCollectionFaceBean);
                        LatteLoader.stopLoading();
                    }
                });
    }
}
