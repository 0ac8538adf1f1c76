/*
 * Lists the free time slots for one date in a three-column grid and lets the user pick one.
 * initView reads the teacher id, date, type and business type from arguments and asks the
 * presenter for slots. Type 0 sends a request bean and any other type sends a map. The reply
 * arrives in setTime or offlineSetTime, which replaces data and the adapter's list. A tap marks
 * one slot and sends a SelectTimeEventBean both over EventBus and to the listener. Every
 * registered page then clears its own marks when the event's code differs from its date.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.TimeSelectAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.OfflineGetTimeBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.SelectTimeEventBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.TimeSelectContract;
import com.zalrivan.gart.android.ui.home.worksremark.presenter.TimeSelectedPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeSelectFragment extends BaseFragment<TimeSelectContract.Presenter> implements TimeSelectContract.View {
    @BindView(R.id.rv_time_list)
    RecyclerView rvTimeList;
    private String teacherId;

    public TimeSelectFragment() {
    }

    /**
     * Values are written to fields and also to arguments. initView reads them back from the
     * arguments, which stay with the fragment when it is re-created through the empty constructor.
     */
    public TimeSelectFragment(String teacherId, String appointmentdate, int type,int businessType) {
        this.teacherId = teacherId;
        this.appointmentdate = appointmentdate;
        this.type = type;
        this.businesstype = businessType;
        Bundle bundle = new Bundle();
        bundle.putString("teacherId", teacherId);
        bundle.putString("appointmentdate", appointmentdate);
        bundle.putInt("type", type);
        bundle.putInt("businessType", businessType);
        setArguments(bundle);
    }

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    private String appointmentdate;

    List<GetTimeBean.DomaindataDTO> data = new ArrayList<>();
    /**
     * Index into data of the marked slot; -1 means nothing is marked yet.
     */
    int currentSelected = -1;
    TimeSelectAdapter adapter;
    public SelectTimeListener listener;
    int type;

    int businesstype;


    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        teacherId = bundle.getString("teacherId");
        appointmentdate = bundle.getString("appointmentdate");
        type = bundle.getInt("type");
        businesstype = bundle.getInt("businessType");
        // Registration lets search receive picks from sibling pages; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mPresenter = new TimeSelectedPresenter(_mActivity, this);
        GetTimeQuestBean requestBean = new GetTimeQuestBean();
        requestBean.setAppointmentdate(appointmentdate);
        requestBean.setBusinessid(teacherId);
        if (type == 0){
            mPresenter.getTime(requestBean);

        }else{
            // The offline query is sent as a map keyed queryDate, businesstype and teacherid
            // instead of the request bean.
            Map<String,Object> map = new HashMap<>();
            map.put("queryDate",appointmentdate);
            map.put("businesstype",businesstype);
            map.put("teacherid",teacherId);
            mPresenter.offlineGetTime(map);

        }
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        rvTimeList.setLayoutManager(manager);
        adapter = new TimeSelectAdapter();
        rvTimeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The old mark is cleared and redrawn first, so this page shows at most one marked
                // slot.
                if (currentSelected >= 0) {
                    data.get(currentSelected).setSelected(false);
                    baseQuickAdapter.setData(currentSelected, data.get(currentSelected));
                }
                data.get(position).setSelected(true);
                currentSelected = position;
                baseQuickAdapter.setData(position, data.get(position));
                // The page's date is the event's third argument, so sibling pages can tell which
                // date the pick came from.
                SelectTimeEventBean eventBean = new SelectTimeEventBean(data.get(position).getDomaincode(), data.get(position).getShortnamecn(), appointmentdate);
                // The post reaches every registered page, including this one. search leaves a page
                // untouched only when the event's fragment code equals that page's date.
                EventBus.getDefault().post(eventBean);
                // listener must be set before the first tap, as the dialog does through
                // setListener.
                listener.onSelectTime(eventBean);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_time_select;
    }

    @Override
    public void setTime(GetTimeBean time) {
        // data is replaced by the server's list so tap positions index the same objects the
        // adapter shows.
        data = time.getDomaindata();
        adapter.setNewData(time.getDomaindata());
    }

    @Override
    public void offlineSetTime(OfflineGetTimeBean bean) {
        data = bean.getDomaindata();
        adapter.setNewData(bean.getDomaindata());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread. If the page for date A gets an event whose code is date B, it
     * unmarks every slot and redraws its list. A page whose date is null ignores all events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SelectTimeEventBean event) {
        if (appointmentdate != null && !appointmentdate.equals(event.getFragmentCode())) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            adapter.setNewData(data);
        }
    }

    public void setListener(SelectTimeListener listener) {
        this.listener = listener;
    }

    public interface SelectTimeListener {
        void onSelectTime(SelectTimeEventBean eventBean);
    }
}
