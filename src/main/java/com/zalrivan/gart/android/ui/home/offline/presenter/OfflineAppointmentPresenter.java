/*
 * Loads the appointment screen's data (condition lists, a teacher's price list and the available
 * dates), each through its own server request. Every request is wrapped the same way: it passes
 * through the response helper and the thread transformer, and it is tied to the activity's
 * ON_DESTROY. Each result is then pushed to the activity acting as the view. getTeacherType is the
 * shared entry point for three condition lists, and the type string it was called with routes the
 * reply to the matching view callback.
 */
package com.zalrivan.gart.android.ui.home.offline.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MarkApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineTeacherPriceBean;
import com.zalrivan.gart.android.ui.home.offline.bean.TeacherTypeBean;
import com.zalrivan.gart.android.ui.home.offline.constract.IOfflineAppointmentConstract;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateQuestBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineAppointmentPresenter implements IOfflineAppointmentConstract.Presenter {

    /**
     * These are the accepted values for getTeacherType's argument. Each is sent to the server as
     * domainname and also selects the view callback that gets the reply.
     */
    public static final String TEACHERTYPE = "TEACHERTYPE";
    public static final String TEACHINGDURATION = "TEACHINGDURATION";
    public static final String LIMITSADD = "LIMITSADD";

    private Activity mActivity;
    private IOfflineAppointmentConstract.View view;

    /**
     * Expects an activity that implements both IOfflineAppointmentConstract.View and
     * LifecycleOwner; the first is cast here, and the second is cast on every request.
     */
    public OfflineAppointmentPresenter(Activity activity) {
        mActivity = activity;
        view = (IOfflineAppointmentConstract.View) mActivity;
    }

    /**
     * 获取条件类别列表
     * <p>
     * TEACHERTYPE 教师类别
     * TEACHINGDURATION 授课时长
     * LIMITSADD 最大距离
     */
    @Override
    public void getTeacherType(final String type) {
        // The query is a one-entry map that is passed through GsonDateUtils.getDate before the API
        // call.
        Map<String, Object> map = new HashMap<>();
        map.put("domainname", type);
        RetrofitManager.getServer(MarkApi.class).getTeacherType(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper()).compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<TeacherTypeBean>>() {

                    @Override
                    public void onNext(List<TeacherTypeBean> teacherTypeBeans) {
                        // Switches on the captured argument, not on the reply. For example,
                        // getTeacherType(TEACHINGDURATION) sends domainname=TEACHINGDURATION and
                        // delivers the list to getDuration. The type must not be null, because
                        // switching on a null String throws NullPointerException.
                        switch (type) {
                            case TEACHERTYPE:
                                view.getTeacherType(teacherTypeBeans);
                                break;
                            case TEACHINGDURATION:
                                view.getDuration(teacherTypeBeans);
                                break;
                            case LIMITSADD:
                                view.getMaxDistance(teacherTypeBeans);
                                break;
                            // Any other type string still makes the request, but its result is
                            // dropped without reaching the view.
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void getPriceList(String id) {
        // Prices are requested per teacher, with the id sent under the key teacherid.
        Map<String, Object> map = new HashMap<>();
        map.put("teacherid", id);
        RetrofitManager.getServer(MarkApi.class).getPriceList(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper()).compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<OfflineTeacherPriceBean>>() {

                    @Override
                    public void onNext(List<OfflineTeacherPriceBean> offlineTeacherPriceBeans) {
                        view.getPriceList(offlineTeacherPriceBeans);
                    }
                });
    }

    @Override
    public void getDate() {
        // Unlike the other requests, this one adds ProgressHandler's progress bar and passes the
        // activity to NetObserver. The request body is a default GetDateQuestBean with nothing set
        // here.
        RetrofitManager.getServer(MarkApi.class).getDate(new GetDateQuestBean())
                .compose(ResponseHande.rxResponseHelper()).compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<GetDateBean>>(mActivity) {

                    @Override
                    public void onNext(List<GetDateBean> bean) {
                        view.setDate(bean);
                    }
                });

    }

}
