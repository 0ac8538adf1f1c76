/*
 * Sends guide and interest requests for an activity that is also the view and lifecycle owner, and
 * passes each decoded reply to the matching view callback. Every request first stores its request
 * bean with BaseObject.getInstance().setContent. It then goes through
 * ResponseHande.rxResponseHelper, the thread transformer and an AutoDispose scope that ends at the
 * activity's ON_DESTROY, so a reply arriving after that reaches no callback. Only upDataInterest
 * adds a progress bar.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.GuideApi;
import com.zalrivan.gart.android.net.api.SignApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.mine.bean.AnswerBean;
import com.zalrivan.gart.android.ui.mine.bean.GuideBean;
import com.zalrivan.gart.android.ui.mine.bean.GuideQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.GuideConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class GuidePresenter implements GuideConstract.GuidePresenter {
    private Activity  mActivity;
    private GuideConstract.GuideView guideView;
    /**
     * The activity must implement GuideConstract.GuideView, or this cast throws ClassCastException
     * when the presenter is built; each request also casts it to LifecycleOwner.
     */
    public GuidePresenter(Activity mActivity) {
        this.mActivity=mActivity;
        guideView = (GuideConstract.GuideView) mActivity;

    }

    @Override
    public void getGuide(String subjecttype, int pageNum, int pageSize) {
        GuideQuestBean guideQuestBean = new GuideQuestBean();
        guideQuestBean.setSubjecttype(subjecttype);
        guideQuestBean.setPageNum(pageNum);
        guideQuestBean.setPageSize(pageSize);
        // The bean is stored on the shared BaseObject before the request is built, the same order
        // every request in this class keeps.
        BaseObject.getInstance().setContent(guideQuestBean);
        RetrofitManager.getServer(GuideApi.class).getDuide(guideQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<GuideBean>(mActivity) {
                    @Override
                    public void onNext(@NonNull GuideBean guideBean) {
                        guideView.getGuide(guideBean);
                    }
                });
    }

    @Override
    public void getInterst(InterestQuestBean interestQuestBean) {
        BaseObject.getInstance().setContent(interestQuestBean);
        RetrofitManager.getServer(GuideApi.class).getInterest(interestQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<InterestBean>(mActivity) {
                    @Override
                    public void onNext(@NonNull InterestBean interestBean) {
                        guideView.getInterest(interestBean);
                    }
                });
    }

    @Override
    public void upDataInterest(AnswerBean answerBean) {
        BaseObject.getInstance().setContent(answerBean);
        RetrofitManager.getServer(SignApi.class).upDataInterest(answerBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        guideView.upDataInterest();
                    }
                });
    }
}
