/*
 * Lets the user enter a receiver name, phone, street and address, optionally starting from an
 * existing address row, and submits it through AddPresenter. The bean field is the shared state:
 * initView seeds it from the row, place() overwrites its coordinates when a place arrives over
 * EventBus, and save() fills the text fields just before sending. The screen closes only when the
 * presenter calls addAddress().
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;

import com.amap.api.services.core.PoiItem;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.AddressEvent;
import com.zalrivan.gart.android.ui.home.offline.bean.AddAddressQuestBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;
import com.zalrivan.gart.android.ui.home.offline.constract.IAddContract;
import com.zalrivan.gart.android.ui.home.offline.presenter.AddPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds an address for offline bookings, or edits the row SelectAddressActivity passes as "bean";
 * the place is chosen in GetMyAddressActivity. Back to the list once the server has stored it.
 */
public class AddActivity extends BaseActivity<AddPresenter> implements IAddContract.View {

    private AppCompatEditText etName;
    private AppCompatEditText etPhone;
    private AppCompatEditText etStreet;
    private AppCompatEditText etAddress;
    private final AddAddressQuestBean bean = new AddAddressQuestBean();

    @Override
    protected int setLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        setToolbar("添加地址");
        mPresenter = new AddPresenter(this);
        etName = findViewById(R.id.et_add_name);
        etPhone = findViewById(R.id.et_add_phone);
        etStreet = findViewById(R.id.et_add_street);
        etAddress = findViewById(R.id.et_add_address);
        // Null for a new address; then customeraddressid and both coordinates stay null unless a
        // place is picked.
        OfflineAddressBean.RowsBean row = (OfflineAddressBean.RowsBean) getIntent().getSerializableExtra("bean");
        if (row != null) {
            // Copying the id and old coordinates means saving without picking a new place keeps
            // the row's position.
            bean.setCustomeraddressid(row.getCustomeraddressid());
            bean.setLocationx(row.getLocationx());
            bean.setLocationy(row.getLocationy());
            etName.setText(row.getReceivername());
            etPhone.setText(row.getTelphone());
            etStreet.setText(row.getStreet());
            etAddress.setText(row.getAddress());
        }
        etAddress.setOnClickListener(v -> startActivity(new Intent(this, GetMyAddressActivity.class)));
        findViewById(R.id.tv_add_save).setOnClickListener(v -> save());
        // EventBus throws on register unless this class or a superclass has a public @Subscribe
        // method; place() is one.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void place(AddressEvent event) {
        PoiItem poi = event.getPoiItem();
        if (poi != null) {
            etAddress.setText(poi.getSnippet() + poi.getTitle());
            // locationx takes the longitude and locationy the latitude, both as Strings: latitude
            // 30.5, longitude 104.1 gives locationx "104.1" and locationy "30.5".
            bean.setLocationx(String.valueOf(poi.getLatLonPoint().getLongitude()));
            bean.setLocationy(String.valueOf(poi.getLatLonPoint().getLatitude()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy(); without it EventBus would keep this destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    private void save() {
        bean.setReceivername(String.valueOf(etName.getText()).trim());
        bean.setTelphone(String.valueOf(etPhone.getText()).trim());
        bean.setStreet(String.valueOf(etStreet.getText()).trim());
        bean.setAddress(String.valueOf(etAddress.getText()).trim());
        // Street is optional; a field holding only spaces trims to an empty string before this
        // check sees it.
        if (CheckUtil.isEmpty(bean.getReceivername()) || CheckUtil.isEmpty(bean.getTelphone())
                || CheckUtil.isEmpty(bean.getAddress())) {
            showToast("请填写完整的地址信息");
            return;
        }
        mPresenter.addAddress(bean);
    }

    @Override
    public void addAddress() {
        finish();
    }
}
