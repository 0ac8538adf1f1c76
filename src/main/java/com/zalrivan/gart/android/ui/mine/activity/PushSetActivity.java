/*
 * Shows five push-setting switches, one for each setting type from 1000 to 1004, and keeps each
 * switch's last known status in the view's tag. The presenter's query fills the switches at start.
 * A tap sends the opposite status to the presenter, and the switch is redrawn only when the
 * presenter calls back with the saved bean, so the icon changes only after a reply. A status of
 * 1000 means on; any other value is drawn as off. A hint line stays visible unless notification
 * permission is already granted.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.mine.bean.PushStatusBean;
import com.zalrivan.gart.android.ui.mine.contract.PushSetContract;
import com.zalrivan.gart.android.ui.mine.presenter.PushSetPresenter;
import com.zalrivan.gart.android.utils.NotificationUtils;

import java.util.List;

public class PushSetActivity extends BaseActivity<PushSetContract.Presenter> implements PushSetContract.View {
    @BindView(R.id.iv_systemnotify)
    AppCompatImageView ivSystemnotify;
    @BindView(R.id.iv_couponnotify)
    AppCompatImageView ivCouponnotify;
    @BindView(R.id.iv_msg)
    AppCompatImageView ivMsg;
    @BindView(R.id.iv_replyandlike)
    AppCompatImageView ivReplyandlike;
    @BindView(R.id.iv_interest)
    AppCompatImageView ivInterest;
    @BindView(R.id.tv_notifystatus)
    AppCompatTextView tvNotifystatus;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    @Override
    protected int setLayout() {
        return R.layout.activity_pushset;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("推送设置");
        // The presenter must exist before the query call on the next line.
        mPresenter = new PushSetPresenter(this);
        mPresenter.queryCustomerPushSet();
        // Checked once per initView call, so granting the permission later does not hide the hint
        // until initView runs again.
        if (NotificationUtils.isPermissionOpen(this)) {
            tvNotifystatus.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_systemnotify, R.id.iv_couponnotify, R.id.iv_msg, R.id.iv_replyandlike, R.id.iv_interest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_systemnotify:
                // A switch with no tag yet (no reply received) counts as on, so the first tap
                // sends 1001. A tag of 1001 sends 1000, and the setting type is passed as the
                // second argument.
                int pushstatus1000 = ivSystemnotify.getTag() == null ? 1000 : (int) ivSystemnotify.getTag();
                mPresenter.saveCustomerPushSet(pushstatus1000 == 1000 ? 1001 : 1000, 1000);
                break;
            case R.id.iv_couponnotify:
                int pushstatus1001 = ivCouponnotify.getTag() == null ? 1000 : (int) ivCouponnotify.getTag();
                mPresenter.saveCustomerPushSet(pushstatus1001 == 1000 ? 1001 : 1000, 1001);
                break;
            case R.id.iv_msg:
                int pushstatus1002 = ivMsg.getTag() == null ? 1000 : (int) ivMsg.getTag();
                mPresenter.saveCustomerPushSet(pushstatus1002 == 1000 ? 1001 : 1000, 1002);
                break;
            case R.id.iv_replyandlike:
                int pushstatus1003 = ivReplyandlike.getTag() == null ? 1000 : (int) ivReplyandlike.getTag();
                mPresenter.saveCustomerPushSet(pushstatus1003 == 1000 ? 1001 : 1000, 1003);
                break;
            case R.id.iv_interest:
                int pushstatus1004 = ivInterest.getTag() == null ? 1000 : (int) ivInterest.getTag();
                mPresenter.saveCustomerPushSet(pushstatus1004 == 1000 ? 1001 : 1000, 1004);
                break;
        }
    }

    @Override
    public void queryCustomerPushSet(List<PushStatusBean> list) {
        for (PushStatusBean item : list) {
            setPushStatus(item.getPushstatus(), item.getPushsettype());
        }
    }

    @Override
    public void saveCustomerPushSet(PushStatusBean bean) {
        setPushStatus(bean.getPushstatus(), bean.getPushsettype());
    }

    private void setPushStatus(int status, int type) {
        // Status 1000 selects the open icon, and every other status selects the closed one.
        Drawable mDrawable = getResouceDrawable(status == 1000 ? R.drawable.icon_switchopen : R.drawable.icon_switchclose);

        switch (type) {
            case 1000:
                // The status is stored as a boxed Integer, which onViewClicked reads back with an
                // int cast.
                ivSystemnotify.setTag(status);
                ivSystemnotify.setImageDrawable(mDrawable);
                break;
            case 1001:
                ivCouponnotify.setTag(status);
                ivCouponnotify.setImageDrawable(mDrawable);
                break;
            case 1002:
                ivMsg.setTag(status);
                ivMsg.setImageDrawable(mDrawable);
                break;
            case 1003:
                ivReplyandlike.setTag(status);
                ivReplyandlike.setImageDrawable(mDrawable);
                break;
            case 1004:
                ivInterest.setTag(status);
                ivInterest.setImageDrawable(mDrawable);
                break;

        }

    }

}
