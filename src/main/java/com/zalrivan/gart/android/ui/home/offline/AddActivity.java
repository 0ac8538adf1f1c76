package com.zalrivan.gart.android.ui.home.offline;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.offline.bean.AddAddressQuestBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;
import com.zalrivan.gart.android.ui.home.offline.constract.IAddContract;
import com.zalrivan.gart.android.ui.home.offline.presenter.AddPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;

/**
 * Adds an address for offline bookings, or edits the row SelectAddressActivity passes as "bean";
 * back to the list once the server has stored it.
 */
public class AddActivity extends BaseActivity<AddPresenter> implements IAddContract.View {

    private AppCompatEditText etName;
    private AppCompatEditText etPhone;
    private AppCompatEditText etStreet;
    private AppCompatEditText etAddress;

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
        OfflineAddressBean.RowsBean bean = (OfflineAddressBean.RowsBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            etName.setText(bean.getReceivername());
            etPhone.setText(bean.getTelphone());
            etStreet.setText(bean.getStreet());
            etAddress.setText(bean.getAddress());
        }
        findViewById(R.id.tv_add_save).setOnClickListener(v -> save());
    }

    private void save() {
        AddAddressQuestBean bean = new AddAddressQuestBean();
        bean.setReceivername(String.valueOf(etName.getText()).trim());
        bean.setTelphone(String.valueOf(etPhone.getText()).trim());
        bean.setStreet(String.valueOf(etStreet.getText()).trim());
        bean.setAddress(String.valueOf(etAddress.getText()).trim());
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
