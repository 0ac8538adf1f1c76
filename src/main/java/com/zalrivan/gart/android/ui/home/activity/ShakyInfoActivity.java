/*
 * Shows the details of one activity, identified by the id passed in the launching intent, along
 * with its organizing venue when one is linked. initView reads the id, prepares the share popup,
 * the toolbar share button, the web view and the click handlers, and then asks ShakyListPresenter
 * for the details. The presenter answers through onShakyInfoDate, which fills the views, stores
 * the bean and url for later clicks, and requests venue data when an organization id is present.
 * Venue data arrives in onShakyVenueDate. Sharing to a channel needs shakyInfoBean, so it does
 * nothing until the first details callback has run.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.bean.ShakyInfoBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyListBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyVenueBean;
import com.zalrivan.gart.android.ui.home.contract.ShakyListContract;
import com.zalrivan.gart.android.ui.home.organization.OrganizationDetailsActivity;
import com.zalrivan.gart.android.ui.home.presenter.ShakyListPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.utils.ShareUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.pop.SharePop;

import java.util.HashMap;
import java.util.Map;

public class ShakyInfoActivity extends BaseActivity<ShakyListPresenter> implements ShakyListContract.View {

    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    @BindView(R.id.tv_time_1)
    AppCompatTextView tvTime1;
    @BindView(R.id.tv_time_2)
    AppCompatTextView tvTime2;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_info)
    AppCompatTextView tvIntroduction;
    @BindView(R.id.tv_confirm)
    AppCompatTextView tvConfirm;
    @BindView(R.id.webview)
    WebView webviewTxt;

    @BindView(R.id.tv_head_venue)
    RoundImageView ivHeadVenue;
    @BindView(R.id.tv_title_venue)
    AppCompatTextView tvTitleVenue;
    @BindView(R.id.tv_time_venue)
    AppCompatTextView tvTimeVenue;
    @BindView(R.id.tv_address_venue)
    AppCompatTextView tvAddressVenue;
    @BindView(R.id.tv_range_venue)
    AppCompatTextView tvRangeVenue;
    @BindView(R.id.ll_item_venue)
    LinearLayoutCompat llVenue;
    @BindView(R.id.view_line)
    LinearLayoutCompat llLine;

    /**
     * activityId comes from the intent. teaminfoId and url are filled by onShakyInfoDate and read
     * later by the venue and confirm click handlers.
     */
    private SharePop sharePop;
    public static final String ACTIVITYID = "activityId";
    private String activityId;
    private String teaminfoId;
    private String url;

    /**
     * The context is only used to build the intent; ActivityUtils starts it. initView reads the id
     * back under the same ACTIVITYID key.
     */
    public static void startActivity(Context context, String activityId) {
        Intent intent = new Intent(context, ShakyInfoActivity.class);
        intent.putExtra(ACTIVITYID, activityId);
        ActivityUtils.startActivity(intent);
    }


    @Override
    protected void initView() {
        setToolbar("活动详情");
        // The presenter must exist before getDateInfo runs at the end of initView.
        mPresenter = new ShakyListPresenter(this, this);
        activityId = getIntentString(ACTIVITYID);
        sharePop = new SharePop(this);
        common_toolbar_right_iv.setImageResource(R.drawable.ic_kechen_right_share_back);
        common_toolbar_right_iv.setVisibility(View.VISIBLE);
        common_toolbar_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the share sheet at the bottom of the window. What a choice does is decided
                // by the listener set in setSharePop.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        JumpHelper.setInitWebView(webviewTxt);
        // setSharePop needs sharePop, created above, and attaches the venue and confirm click
        // handlers before the details request is sent.
        setSharePop();
        getDateInfo();
    }

    /**
     * Sends the request keyed by "activityid". The result comes back through onShakyInfoDate.
     */
    private void getDateInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityid", activityId);
        mPresenter.getShakyInfoDate(map);

    }

    private void setSharePop() {
        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String which) {
                // Title, summary and icon come from the loaded details, so a share chosen before
                // onShakyInfoDate has run is ignored.
                if (shakyInfoBean != null) {
                    // The shared link carries the activity id. When a user is logged in it also
                    // carries their customer code as sharecode; when logged out, sharecode is left
                    // empty.
                    ShareUtils.getInstance().
                            shareWechatShare(which,
                                    shakyInfoBean.getSharetitle(),
                                    shakyInfoBean.getSharesummary(),
                                    shakyInfoBean.getShareicon(),
                                    String.format("https://app.example/#/h5/index/activityDetial?activityid=%s&sharecode=%s",
                                            activityId,
                                            AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : ""
                                    ));
                }
            }

            @Override
            public void copyLink() {
                // Copying builds the same link but needs only activityId, so it works even before
                // the details have loaded.
                copy(String.format("https://app.example/#/h5/index/activityDetial?activityid=%s&sharecode=%s",
                        activityId,
                        AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : ""
                ));
            }
        });
        findViewById(R.id.ll_item_venue).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // teaminfoId is null until onShakyInfoDate sets it from the organization id, so a
                // click before then passes null as "id".
                startActivity(new Intent(ShakyInfoActivity.this, OrganizationDetailsActivity.class)
                        .putExtra("id", teaminfoId));
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the sign-up url only when the button shows the label that onShakyInfoDate
                // sets for status 1001. Any other status sets a different label, and the tap is
                // ignored.
                if (tvConfirm.getText().toString().equals("立即报名")) {
                    openWebView(url);
                }
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.act_shaky_info;
    }

    ShakyInfoBean shakyInfoBean;

    @Override
    public void onShakyInfoDate(ShakyInfoBean bean) {
        // Stored even when empty, so the venue click then passes that same empty value.
        teaminfoId = bean.getOrganizationid();
        // Venue data is requested only for a non-empty organization id. Otherwise this screen
        // never triggers onShakyVenueDate.
        if (CheckUtil.isNotEmpty(bean.getOrganizationid())) {
            Map<String, Object> map = new HashMap<>();
            map.put("teaminfoid", bean.getOrganizationid());
            mPresenter.getShakyVenueDate(map);
        }

        GlideUtil.loadImgScale(mContext, bean.getImage(), ivHead);
        tvTitle.setText(bean.getName());
        tvNum.setText(String.format("%s%s",
                "热度 ", NumberUtils.getformatNumber(bean.getBrowsecount())));
        // The first line uses starttimepoint and endtimepoint, and the next line uses starttime
        // and endtime. Both are formatted as yyyy.MM.dd between a label and a dash.
        tvTime1.setText(String.format("%S%S%S%S", "报名时间：",
                DateUtils.timeStamp2Date(bean.getStarttimepoint(), "yyyy.MM.dd"),
                " - ", DateUtils.timeStamp2Date(bean.getEndtimepoint(), "yyyy.MM.dd")));
        tvTime2.setText(String.format("%S%S%S%S", "活动时间：",
                DateUtils.timeStamp2Date(bean.getStarttime(), "yyyy.MM.dd"),
                " - ", DateUtils.timeStamp2Date(bean.getEndtime(), "yyyy.MM.dd")));
        tvAddress.setText(String.format("%s%s", "活动地址：",
                bean.getAddress()));
        // The memo goes into the web view only when it is non-empty. Otherwise the web view keeps
        // the visibility set in the layout.
        if (!StringUtils.isEmpty(bean.getMemo())) {
            JumpHelper.setInitWebViewUrl(webviewTxt, bean.getMemo());
            webviewTxt.setVisibility(View.VISIBLE);
        }
        // Kept for the confirm handler, which uses it only while the button shows the status-1001
        // label.
        url = bean.getUrl();
        // 1001: the activity is open for sign-up
        if (bean.getActivitystatus() == 1001) {
            tvConfirm.setBackgroundResource(R.drawable.theme_red_8_bg);
            tvConfirm.setText("立即报名");
        } else {
            tvConfirm.setBackgroundResource(R.drawable.theme_gra_8_bg);
            tvConfirm.setText("已结束");
        }
        // Stored after the views are filled. From this point on, the share handler has content to
        // send.
        shakyInfoBean = bean;
        tvConfirm.setVisibility(View.VISIBLE);

    }

    @Override
    public void onShakyVenueDate(ShakyVenueBean bean) {
        // A venue with an empty name is treated as absent. Nothing is filled, and the venue row
        // and divider keep their earlier visibility.
        if (!CheckUtil.isEmpty(bean.getName())) {
            GlideUtil.loadImg(mContext, bean.getLogo(), ivHeadVenue);
            tvTitleVenue.setText(bean.getName());
            tvTimeVenue.setText(bean.getBusinesshours());
            tvAddressVenue.setText(bean.getAddress());
            JumpHelper.getRange(tvRangeVenue,
                    bean.getLocationx(),
                    bean.getLocationy());
            llVenue.setVisibility(View.VISIBLE);
            llLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding's unbind also nulls this field, so the check tolerates bindings that were
        // already cleared.
        if (webviewTxt != null) {
            // Stops loading, disables JavaScript and clears history before destroying, then drops
            // the reference so the destroyed WebView is not touched again.
            webviewTxt.stopLoading();
            webviewTxt.getSettings().setJavaScriptEnabled(false);
            webviewTxt.clearHistory();
            webviewTxt.removeAllViews();
            webviewTxt.destroy();
            webviewTxt = null;
        }
    }

    /**
     * Required by ShakyListContract.View. This screen only requests details and venue data, so
     * list results update nothing here.
     */
    @Override
    public void onShakyListDate(ShakyListBean bean) {

    }
}
