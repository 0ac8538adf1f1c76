/*
 * Shows the user's saved addresses, lets one be picked or edited, and opens a form to add a new
 * one. initView builds the list and its click listeners. onResume asks the presenter for addresses
 * each time the screen comes back, so the list is requested again after returning from
 * AddActivity. The presenter's callback getAddress stores the rows, shows them and turns off
 * adding once five or more exist. Picking a row posts an AddressEvent on the default EventBus and
 * closes the screen, so the chosen address reaches whichever subscriber is registered.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.AddressEvent;
import com.zalrivan.gart.android.ui.home.offline.adapter.AddressListAdapter;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;
import com.zalrivan.gart.android.ui.home.offline.constract.ISelectAddressConstract;
import com.zalrivan.gart.android.ui.home.offline.presenter.SelectAddressPresenter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressActivity extends BaseActivity<ISelectAddressConstract.Presenter> implements ISelectAddressConstract.View {

    @BindView(R.id.rv_address) RecyclerView rv_address;
    @BindView(R.id.ll_add_address) LinearLayout llAdd;
    /**
     * Rows from the last getAddress callback, the same list handed to the adapter, so click
     * positions index straight into it.
     */
    List<OfflineAddressBean.RowsBean> addressBeans;
    AddressListAdapter adapter;
    @Override
    protected int setLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        setToolbar("地址管理");
        mPresenter = new SelectAddressPresenter(this);
        adapter = new AddressListAdapter();
        adapter.setEmptyView(JumpHelper.setNullRv(mContext, null, "暂无地址信息"));
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        rv_address.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // The tapped row goes to subscribers as an event rather than as an activity
                // result, and the screen closes right after posting.
                AddressEvent addressEvent = new AddressEvent();
                addressEvent.setAddressBean(addressBeans.get(i));
                EventBus.getDefault().post(addressEvent);
                finish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the edit icon, registered as a child click by the adapter, opens the form;
                // the row is passed as the serializable extra "bean".
                if (view.getId() == R.id.iv_edit){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", addressBeans.get(i));
                    startActivity(new Intent(SelectAddressActivity.this, AddActivity.class).putExtras(bundle));
                }
            }
        });


    }

    @OnClick(R.id.ll_add_address)
    public void onViewClicked(View view) {
        // Unlike the edit path, no "bean" extra is passed here.
        if (view.getId() == R.id.ll_add_address){
            startActivity(new Intent(SelectAddressActivity.this, AddActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getAddress(5,1);
    }

    @Override
    public void getAddress(OfflineAddressBean addressBean) {
        addressBeans = addressBean.getRows();
        adapter.setNewData(addressBeans);
        // Adding stays enabled only below five rows: with four addresses it is enabled, with five
        // or more it is disabled.
        llAdd.setEnabled(addressBeans.size() < 5);
    }

}
