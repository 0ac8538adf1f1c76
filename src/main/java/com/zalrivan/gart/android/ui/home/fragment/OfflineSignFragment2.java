/*
 * Collects the contact details for the sign-up: name, ID card, phone, an optional address and the
 * gender. Every text change and every gender tap re-checks the form and posts an
 * OfflineCourseSignInfoEvent. The event is empty while a required part is missing and filled with
 * all the trimmed values once they are present. Receivers can take the latest event as the current
 * state of the form.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.OfflineCourseSignInfoEvent;
import com.zalrivan.gart.android.utils.CheckUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写联系方式
 */
public class OfflineSignFragment2 extends BaseFragment {

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_idcard)
    EditText etIdCard;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * -1 means no choice yet. The man box sets 1 and the women box sets 0. Any value other than -1
     * passes the check.
     */
    private int gender = -1;

    @BindView(R.id.cb_man)
    ImageView cbMan;
    @BindView(R.id.cb_women)
    ImageView cbWoMen;

    /**
     * Works like a radio pair: choosing one box shows it checked and the other unchecked.
     */
    @OnClick({R.id.cb_man, R.id.cb_women})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.cb_man: {
                // A tap on the box already chosen leaves the images unchanged, but the form is
                // still re-checked below.
                if (gender != 1) {
                    cbMan.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipchecked));
                    cbWoMen.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                    gender = 1;
                }
            }
            break;
            case R.id.cb_women: {
                if (gender != 0) {
                    cbWoMen.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipchecked));
                    cbMan.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                    gender = 0;
                }
            }
            break;
        }
        // Runs after every gender tap, so a complete form is reported as soon as the gender is
        // chosen.
        checkBtnEnable();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_offline_sign2;
    }

    @Override
    protected void initView() {
        // Name, ID card and phone each re-check the form on every edit. The address field has no
        // watcher, so its text is read only when one of these fields or the gender changes.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtnEnable();
            }
        });

        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtnEnable();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtnEnable();
            }
        });
    }


    /**
     * Checks in a fixed order: name, ID card, phone, then gender. The first missing item posts an
     * empty event and stops the check. Only a complete form posts the values.
     */
    private void checkBtnEnable() {
        // Trimming means a field holding only spaces counts as empty.
        if (CheckUtil.isEmpty(etName.getText().toString().trim())) {
            EventBus.getDefault().post(new OfflineCourseSignInfoEvent());
            return;
        }

        if (CheckUtil.isEmpty(etIdCard.getText().toString().trim())) {
            EventBus.getDefault().post(new OfflineCourseSignInfoEvent());
            return;
        }
        if (CheckUtil.isEmpty(etPhone.getText().toString().trim())) {
            EventBus.getDefault().post(new OfflineCourseSignInfoEvent());
            return;
        }

        if (gender == -1) {
            EventBus.getDefault().post(new OfflineCourseSignInfoEvent());
            return;
        }

        // Address is not required. It is sent trimmed and may be an empty string.
        OfflineCourseSignInfoEvent event = new OfflineCourseSignInfoEvent();
        event.setName(etName.getText().toString().trim());
        event.setGender(gender);
        event.setIdcard(etIdCard.getText().toString().trim());
        event.setAddress(etAddress.getText().toString().trim());
        event.setPhone(etPhone.getText().toString().trim());
        EventBus.getDefault().post(event);
    }
}
