/*
 * Runs the course order confirmation and payment screen: it shows the course, applies a coupon,
 * places the order and starts the chosen payment provider. initView reads the intent extras and
 * registers for EventBus, then asks for course info. onCoursePayInfoDate fills the header and asks
 * for usable and unusable coupons, and the first usable coupon is applied automatically. Tapping
 * tvNext builds either a regular order or an offline-course order. onPay then goes straight to
 * success or hands the order id to PayUtils. The coupon ids, couponPrice, totalPrice and payType
 * fields are shared between coupon selection, order building and the success screen.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.OfflineCourseSignInfoEvent;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.pay.IAlPayResultListener;
import com.zalrivan.gart.android.pay.IHuaweiPayCallback;
import com.zalrivan.gart.android.pay.INoWechatCilentListenner;
import com.zalrivan.gart.android.pay.IWeChatPayCallabck;
import com.zalrivan.gart.android.pay.PayType;
import com.zalrivan.gart.android.pay.PayUtils;
import com.zalrivan.gart.android.ui.home.bean.CoursePackgeBean;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.home.bean.OrderMessageQuest;
import com.zalrivan.gart.android.ui.home.bean.PayCouponBean;
import com.zalrivan.gart.android.ui.home.bean.PaySuccessEvent;
import com.zalrivan.gart.android.ui.home.contract.CoursePayContract;
import com.zalrivan.gart.android.ui.home.presenter.CoursePayPresenter;
import com.zalrivan.gart.android.ui.home.worksremark.PaySuccessActivity;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.PoprotionListNewAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.PoprotionListNewNoAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionBean;
import com.zalrivan.gart.android.ui.mine.order.OrderDetailsActivity;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DeviceUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程支付
 */

public class CoursePayActivity extends BaseActivity<CoursePayPresenter> implements CoursePayContract.View {
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.iv_wechat)
    AppCompatImageView ivWechat;
    @BindView(R.id.iv_alipay)
    AppCompatImageView ivalipay;

    @BindView(R.id.iv_huawei)
    AppCompatImageView ivHuawei;
    @BindView(R.id.ll_huawei)
    LinearLayoutCompat llHuawei;
    @BindView(R.id.line_huawei)
    View lineHuawei;

    /**
     * Index of the selected payment method, changed only by the three method rows. tvNext reads it
     * to choose payType and the sub-payment code. It starts at 0, which matches the default
     * payType.
     */
    private int typePay = 0;//0微信1,支付宝,2华为
    @BindView(R.id.tv_rice_pay)
    AppCompatTextView tvPricePayable;
    @BindView(R.id.mine_coupon)
    AppCompatTextView tvConpon;
    @BindView(R.id.ll_amount)
    LinearLayoutCompat llAmount;
    //金额明细的显隐标识
    private boolean showBoo = true;
    @BindView(R.id.iv_updown)
    AppCompatImageView ivUpdown;
    @BindView(R.id.v_mask)
    View vMask;
    @BindView(R.id.tv_amountcouponprice)
    AppCompatTextView tvFavorablePrice;
    @BindView(R.id.tv_amounttotalprice)
    AppCompatTextView tvTotalPrice;
    @BindView(R.id.tv_offline_course_time)
    TextView offlineTime;
    @BindView(R.id.tv_offline_course_address)
    TextView offlineAddress;
    /**
     * Offline sign-up details, filled only when type is 1. The offline branch of tvNext reads
     * name, address, gender, id card and phone from it.
     */
    private OfflineCourseSignInfoEvent infoEvent;
    //我的优惠券
    PoprotionListNewAdapter poprotionAdapter;
    //不可用
    PoprotionListNewNoAdapter poprotionNoAdapter;
    /**
     * Coupon chooser built once in initPoprotionDialog, with a usable tab and an unusable tab.
     */
    BaseDialog payInfoDialog;
    /**
     * Tab labels for the usable and unusable counts, written by the two coupon callbacks.
     */
    TextView count1;
    TextView count2;
    /**
     * Usable coupons. It starts as an empty list so its size can be read before any reply, and it
     * is replaced only when the server returns a non-empty list.
     */
    private List<PromotionBean> courseCouponList;
    private List<PromotionBean> courseCouponBeans;
    /**
     * Amount taken off by the current coupon, 0 when none is applied; passed to
     * PaySuccessActivity.
     */
    private double couponPrice;
    /**
     * Provider chosen for onPay; set both when a method row is tapped and again in tvNext.
     */
    private PayType payType = PayType.WECHATPAY;
    private int subpaymode;
    /**
     * Null until onCoursePayInfoDate runs. setTvPricePayable and setFracture read its sell price,
     * and the coupon requests that lead to them are only sent after it is stored.
     */
    private CoursePackgeBean coursePackgeBean;
    /**
     * Initial selected position handed to the usable-coupon adapter.
     */
    private int setPost = 0;
    /**
     * Ids of the applied coupon, null when none. A discount entry is only added to an order when
     * at least one of them is non-null.
     */
    private String customercouponid;
    private String promotionid;
    private double fracture = 5;
    /**
     * Request lists reused across taps; both are cleared before each order so repeated taps never
     * send stale entries.
     */
    private List<OrderMessageQuest.DiscountBean> discount;
    private List<OrderMessageQuest.DetailsBean> details;
    private String productid;
    private int productcategory;
    /**
     * Payable amount after the coupon. It starts as the sell price and is rewritten by
     * setTvPricePayable or setFracture, then passed to PaySuccessActivity.
     */
    private double totalPrice;
    private OrderMessageQuest.PaymentBean payment;
    // type == 0 普通订单，type == 1 线下课订单
    private int type;

    /**
     * Used both as intent extra keys and as keys of the course-info request map in setDateInfo.
     */
    public static final String PRODUCTID = "productid";
    public static final String PRODUCT_CATEGORY = "productcategory";
    public static final String TYPE = "type";

    /**
     * Request body for offline-course orders, rebuilt on every tvNext tap when type is 1.
     */
    private OfflineCourseCreateOrderQuestBean offlineQuestBean;

    /**
     * Starts the screen without offline sign-up info; the screen is started through ActivityUtils,
     * so context is not used in the body.
     */
    public static void startActivity(Context context, String productid, int type, int productcategory) {
        Intent intent = new Intent(context, CoursePayActivity.class);
        intent.putExtra(PRODUCTID, productid);
        intent.putExtra(TYPE, type);
        intent.putExtra(PRODUCT_CATEGORY, productcategory);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same as the other starter, but also puts the sign-up event under "questBean", which initView
     * reads back when type is 1.
     */
    public static void startActivity(Context context, String productid, int type, int productcategory,
                                     OfflineCourseSignInfoEvent offlineEvent) {
        Intent intent = new Intent(context, CoursePayActivity.class);
        intent.putExtra(PRODUCTID, productid);
        intent.putExtra(TYPE, type);
        intent.putExtra(PRODUCT_CATEGORY, productcategory);
        Bundle bundle = new Bundle();
        bundle.putSerializable("questBean", offlineEvent);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The order matters here: the presenter and the request lists must exist, and
     * initPoprotionDialog must have created count1, count2 and the adapters, before setDateInfo
     * starts the replies that use them.
     */
    @Override
    protected void initView() {

        //华为设备才显示华为支付
        llHuawei.setVisibility(DeviceUtils.isHuawei() ? View.VISIBLE : View.GONE);
        lineHuawei.setVisibility(DeviceUtils.isHuawei() ? View.VISIBLE : View.GONE);

        // Needed for refreshDate; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        mPresenter = new CoursePayPresenter(this);
        productid = getIntentString(PRODUCTID);
        productcategory = getIntentInt(PRODUCT_CATEGORY);
        type = getIntentInt(TYPE);
        discount = new ArrayList<>();
        details = new ArrayList<>();
        setToolbar("确认订单");
        initPoprotionDialog();
        // For offline orders, the course time and address rows are shown and the sign-up info is
        // read from the intent. The validity row is made INVISIBLE, which keeps its layout space.
        if (type != 0) {
            if (type == 1) {
                offlineTime.setVisibility(View.VISIBLE);
                offlineAddress.setVisibility(View.VISIBLE);
                infoEvent = (OfflineCourseSignInfoEvent) getIntent().getSerializableExtra("questBean");
                tvTime.setVisibility(View.INVISIBLE);
            }
        }
        setDateInfo();
    }

    /**
     * Requests course info for productid and productcategory; the reply comes back through
     * onCoursePayInfoDate.
     */
    private void setDateInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put(PRODUCTID, productid);
        map.put(PRODUCT_CATEGORY, productcategory);
        mPresenter.getCoursePayInfoDate(map);
    }

    /**
     * After a login, the course info is reloaded. That also requests the coupons again and
     * re-applies the first usable one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDate(UserLoginEvent userLoginEvent) {
        setDateInfo();
    }

    /**
     * One handler for every bound click, dispatched on the view id.
     */
    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.mine_coupon, R.id.tvNext, R.id.llSubscribe, R.id.v_mask, R.id.iv_huawei})
    public void setOncik(View v) {
        switch (v.getId()) {
            case R.id.tvNext://支付下单
                // Ordering requires a logged-in user; otherwise nothing is sent.
                if (!checkState2Login()) {
                    return;
                }
                // Local copy of the order type. Values other than 0 or 1 fall through both
                // branches, so no order is made.
                int type = this.type;
                if (type == 0) {
                    payment = new OrderMessageQuest.PaymentBean();
                    // Payment mode is 1007 for every method. The sub-mode follows typePay: 0 gives
                    // 1003, 1 gives 1000 and 2 gives 1011. The same mapping is used for offline
                    // orders.
                    payment.setPaymentmode(1007);
                    this.subpaymode = 1000;
                    if (this.typePay == 0) {
                        payType = PayType.WECHATPAY;
                        payment.setSubpaymode(1003);
                        this.subpaymode = 1003;
                    } else if (this.typePay == 1) {
                        payType = PayType.ALIPAY;
                        payment.setSubpaymode(1000);
                        this.subpaymode = 1000;
                    } else if (this.typePay == 2) {
                        payType = PayType.HUAWEIPAY;
                        payment.setSubpaymode(1011);
                        this.subpaymode = 1011;
                    } else {
                        toast("请选择支付方式");
                        return;
                    }
                    // The loader stays up until paySuccess, payCancel or a failure callback in
                    // onPay stops it.
                    LatteLoader.startLoading(mContext, "支付中...");
                    discount.clear();
                    if (customercouponid != null || promotionid != null) {//必须有一个达标才加入
                        OrderMessageQuest.DiscountBean discountBean = new OrderMessageQuest.DiscountBean();
                        discountBean.setCustomercouponid(customercouponid);
                        discountBean.setPromotionid(promotionid);
                        discount.add(discountBean);
                    }
                    details.clear();
                    // A regular order always holds exactly one line: this product with quantity 1.
                    OrderMessageQuest.DetailsBean detailsBean = new OrderMessageQuest.DetailsBean();
                    detailsBean.setProductid(productid);
                    detailsBean.setQuantity(1);
                    details.add(detailsBean);
                    ((CoursePayPresenter) mPresenter).getOrderMsg(1000, payment, null, details, discount);
                } else if (type == 1) {
                    // Offline orders carry the same payment fields plus the sign-up details; the
                    // product id is sent as the business id.
                    offlineQuestBean = new OfflineCourseCreateOrderQuestBean();
                    offlineQuestBean.setPaymentmode(1007);
                    if (this.typePay == 0) {
                        payType = PayType.WECHATPAY;
                        offlineQuestBean.setSubpaymode(1003);
                    } else if (this.typePay == 1) {
                        payType = PayType.ALIPAY;
                        offlineQuestBean.setSubpaymode(1000);
                    } else if (this.typePay == 2) {
                        payType = PayType.HUAWEIPAY;
                        offlineQuestBean.setSubpaymode(1011);
                    } else {
                        toast("请选择支付方式");
                        return;
                    }
                    discount.clear();
                    if (customercouponid != null || promotionid != null) {//必须有一个达标才加入
                        OrderMessageQuest.DiscountBean discountBean = new OrderMessageQuest.DiscountBean();
                        discountBean.setCustomercouponid(customercouponid);
                        discountBean.setPromotionid(promotionid);
                        discount.add(discountBean);
                    }
                    offlineQuestBean.setDiscount(discount);
                    // infoEvent is non-null only when the screen was started with the offline
                    // starter and type 1.
                    offlineQuestBean.setAddress(infoEvent.getAddress());
                    offlineQuestBean.setName(infoEvent.getName());
                    // A gender of 0 is sent as "F" and any other value as "M".
                    offlineQuestBean.setGender(infoEvent.getGender() == 0 ? "F" : "M");
                    offlineQuestBean.setBusinessid(productid);
                    offlineQuestBean.setCarid(infoEvent.getIdcard());
                    offlineQuestBean.setTel(infoEvent.getPhone());
                    mPresenter.createOfflineOrder(offlineQuestBean);
                }
                break;
            // Each method row sets typePay and payType together and marks only its own icon as
            // selected.
            case R.id.ll_wechat://微信
                typePay = 0;
                payType = PayType.WECHATPAY;
                ivWechat.setImageResource(R.drawable.ic_pay_sel);
                ivalipay.setImageResource(R.drawable.ic_pay_nor);
                ivHuawei.setImageResource(R.drawable.ic_pay_nor);
                break;
            case R.id.ll_alipay://支付宝
                typePay = 1;
                payType = PayType.ALIPAY;
                ivWechat.setImageResource(R.drawable.ic_pay_nor);
                ivalipay.setImageResource(R.drawable.ic_pay_sel);
                ivHuawei.setImageResource(R.drawable.ic_pay_nor);
                break;
            case R.id.iv_huawei:
                typePay = 2;
                payType = PayType.HUAWEIPAY;
                ivWechat.setImageResource(R.drawable.ic_pay_nor);
                ivalipay.setImageResource(R.drawable.ic_pay_nor);
                ivHuawei.setImageResource(R.drawable.ic_pay_sel);
                break;
            // The coupon chooser opens only for a logged-in user.
            case R.id.mine_coupon://优惠券
                if (checkState2Login()) {
                    payInfoDialog.show();
                }
                break;
            // showBoo true means the next tap opens the amount details and the mask; each tap
            // flips it.
            case R.id.llSubscribe://金额明细
                if (showBoo) {
                    vMask.setVisibility(View.VISIBLE);
                    llAmount.setVisibility(View.VISIBLE);
                    ivUpdown.setImageResource(R.drawable.icon_pay_up_new);
                } else {
                    vMask.setVisibility(View.GONE);
                    llAmount.setVisibility(View.GONE);
                    ivUpdown.setImageResource(R.drawable.icon_pay_up);
                }
                showBoo = !showBoo;
                break;
            // Tapping the mask closes the details and also flips showBoo. So after open (false)
            // and mask (true), the next details tap opens the panel again.
            case R.id.v_mask://遮罩层
                vMask.setVisibility(View.GONE);
                llAmount.setVisibility(View.GONE);
                ivUpdown.setImageResource(R.drawable.icon_pay_up);
                showBoo = !showBoo;
                break;

        }
    }


    /**
     * Builds the coupon dialog, its two tabs and lists, and the handlers for closing, choosing no
     * coupon and choosing a coupon.
     */
    private void initPoprotionDialog() {
        courseCouponList = new ArrayList<>();
        payInfoDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.poprotion_dialog;
            }
        };
        payInfoDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//弹窗关闭
                payInfoDialog.dismiss();
            }
        });
        // "Don't use a coupon": clears the adapter selection with -1 and resets the ids,
        // couponPrice and totalPrice through setTvPricePayable(false). The label then shows the
        // usable count, for example "3张可用".
        payInfoDialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//不使用优惠券
                LatteLoader.startLoading(mContext);
                poprotionAdapter.reDate(-1);
                setTvPricePayable(false, null);
                tvConpon.setText(String.format("%s%s", courseCouponList.size(), "张可用"));
                // Posting on a view runs the close on the main thread after 800 ms, so the loader
                // shows briefly before the dialog goes.
                tvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LatteLoader.stopLoading();
                        payInfoDialog.dismiss();
                    }
                }, 800);
            }
        });
        count1 = payInfoDialog.findViewById(R.id.tv_count1);
        final View lineAvailable = payInfoDialog.findViewById(R.id.view1);
        count2 = payInfoDialog.findViewById(R.id.tv_count2);
        final View lineUnavailable = payInfoDialog.findViewById(R.id.view2);
        // The two lists share one dialog; the tab handlers below show one and hide the other.
        final RecyclerView rvAvailable = payInfoDialog.findViewById(R.id.rv1);
        final RecyclerView rvUnavailable = payInfoDialog.findViewById(R.id.rv2);
        poprotionAdapter = new PoprotionListNewAdapter(setPost);
        poprotionNoAdapter = new PoprotionListNewNoAdapter();
        rvAvailable.addItemDecoration(new UniversalVerticalDecoration(16, 0, 0, 0, 16, 16));
        rvAvailable.setLayoutManager(new LinearLayoutManager(this));
        rvAvailable.setAdapter(poprotionAdapter);

        rvUnavailable.addItemDecoration(new UniversalVerticalDecoration(16, 0, 0, 0, 16, 16));
        rvUnavailable.setLayoutManager(new LinearLayoutManager(this));
        rvUnavailable.setAdapter(poprotionNoAdapter);
        poprotionAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无优惠券信息", R.drawable.empty_coupon_icon));
        poprotionNoAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无优惠券信息", R.drawable.empty_coupon_icon));
        // Usable tab: darkens its own label, dims the other, and moves the underline and the
        // visible list to the usable side.
        payInfoDialog.findViewById(R.id.rl_select1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count1.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black));
                count2.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black_60_percent));
                lineAvailable.setVisibility(View.VISIBLE);
                lineUnavailable.setVisibility(View.INVISIBLE);
                rvAvailable.setVisibility(View.VISIBLE);
                rvUnavailable.setVisibility(View.GONE);
            }
        });
        // Picking a coupon marks it in the adapter and then applies it. The 1002 type sets the ids
        // here and prices through setFracture, while any other type goes through
        // setTvPricePayable, which sets the ids itself.
        poprotionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//点击之后 1选中状态改变 2价格变化 3关闭弹窗
                LatteLoader.startLoading(mContext);
                poprotionAdapter.reDate(position);
                if (poprotionAdapter.getItem(position).getGoodsdiscounttype() == 1002) {
                    customercouponid = poprotionAdapter.getItem(position).getCustomercouponid();
                    promotionid = poprotionAdapter.getItem(position).getPromotionid();
                    setFracture(poprotionAdapter.getItem(position).getDiscountamount());
                } else {
                    setTvPricePayable(true, poprotionAdapter.getItem(position));
                }
                tvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LatteLoader.stopLoading();
                        // Guards the delayed close, which runs 800 ms after the tap.
                        if (payInfoDialog != null) {
                            payInfoDialog.dismiss();
                        }
                    }
                }, 800);
            }
        });
        // Replaces the empty view set on the usable list a few lines above.
        poprotionAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_coupon), "暂无优惠券信息"));
        // Unusable tab: the mirror of the usable tab handler.
        payInfoDialog.findViewById(R.id.rl_select2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count2.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black));
                count1.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black_60_percent));
                lineUnavailable.setVisibility(View.VISIBLE);
                lineAvailable.setVisibility(View.INVISIBLE);
                rvUnavailable.setVisibility(View.VISIBLE);
                rvAvailable.setVisibility(View.GONE);
            }
        });


    }


    /**
     * Stores the course and resets totalPrice to the sell price as the baseline. It fills the
     * header, then sends both coupon requests with the same one-product map (this product,
     * quantity 1).
     */
    @Override
    public void onCoursePayInfoDate(CoursePackgeBean coursePackgeBean) {
        this.coursePackgeBean = coursePackgeBean;
        totalPrice = coursePackgeBean.getSellprice();
        GlideUtil.loadImg(mContext, coursePackgeBean.getImage(), ivHead);
        tvTitle.setText(coursePackgeBean.getProductname());
        tvPrice.setText(String.format("%s%s", "¥", NumberUtils.setMoney(coursePackgeBean.getSellprice())));
        tvContent.setText(String.format("%s%s%s",
                coursePackgeBean.getTeachername(), " · ", coursePackgeBean.getLevelcn()));
        tvTime.setText(String.format("%s%s%s", "有效期：", coursePackgeBean.getLearning(), "天"));
        List<PayCouponBean> products = new ArrayList<>();
        PayCouponBean bean = new PayCouponBean();
        bean.setProductid(productid);
        bean.setQuantity(1);
        products.add(bean);
        Map<String, Object> map = new HashMap<>();
        map.put("products", products);
        mPresenter.getCoursePayCouponDate(map);
        mPresenter.getCoursePayCouponNoDate(map);

    }

    /**
     * Applies the first usable coupon automatically, using the same 1002 split as a manual pick,
     * then shows the list. With no coupons, the price is reset to the sell price and the label
     * shows none available.
     */
    @Override
    public void onCoursePayCouponDate(List<PromotionBean> courseCouponList) {
        if (CheckUtil.isListNotEmpty(courseCouponList)) {
            count1.setText(String.format("%s%s%s", "可使用 (", courseCouponList.size(), ")"));
            // The coupon label is not set in this branch; setFracture or setTvPricePayable writes
            // the amount taken off into it.
            if (courseCouponList.get(0).getGoodsdiscounttype() == 1002) {
                customercouponid = courseCouponList.get(0).getCustomercouponid();
                promotionid = courseCouponList.get(0).getPromotionid();
                setFracture(courseCouponList.get(0).getDiscountamount());
            } else {
                setTvPricePayable(true, courseCouponList.get(0));
            }
            this.courseCouponList = courseCouponList;
            poprotionAdapter.setNewData(this.courseCouponList);
        } else {
            setTvPricePayable(false, null);
            tvConpon.setText("暂无可用");
            count1.setText(String.format("%s%s%s", "可使用 (", 0, ")"));
        }
    }

    /**
     * Unusable coupons are only listed and counted; no click handler is set on their adapter, so
     * they cannot be applied.
     */
    @Override
    public void onCoursePayCouponNoDate(List<PromotionBean> couponList) {
        if (CheckUtil.isListNotEmpty(couponList)) {
            count2.setText(String.format("%s%s%s", "不可用 (", couponList.size(), ")"));
            poprotionNoAdapter.setNewData(couponList);
        } else {
            count2.setText(String.format("%s%s%s", "不可用 (", 0, ")"));
        }
    }

    /**
     * When isPay is true, the SDK is skipped and success runs at once. Otherwise the order id goes
     * to the provider in payType. In the handlers below, success leads to paySuccess and a cancel
     * to payCancel. A plain failure, an Alipay connection error or a repeat payment only shows a
     * toast and stops the loader, so the user stays on this screen.
     */
    @Override
    public void onPay(final String orderId, boolean isPay) {
        if (isPay) {
            paySuccess(orderId);
        } else {
            switch (payType) {
                case WECHATPAY:
                    PayUtils.create(CoursePayActivity.this)
                            .setPayType(PayType.WECHATPAY)
                            .setWeChatResultListener(new IWeChatPayCallabck() {
                                @Override
                                public void onPayWechatSuccess() {
                                    paySuccess(orderId);
                                }

                                @Override
                                public void onWeChatPayFail() {
                                    toast("支付错误");
                                    LatteLoader.stopLoading();
                                }

                                @Override
                                public void onWechatPayCancel() {
                                    toast("支付取消");
                                    payCancel(orderId);
                                }

                            }).setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                        // A missing WeChat client is handled like a cancel and leads to the order
                        // details.
                        @Override
                        public void notfindWechat() {
                            payCancel(orderId);
                        }
                    })
                            .pay(orderId);
                    break;
                case ALIPAY:
                    PayUtils.create(CoursePayActivity.this)
                            .setPayType(PayType.ALIPAY)
                            .setAlPayResultListener(new IAlPayResultListener() {
                                @Override
                                public void onPayAlPaySuccess(String esult) {
                                    paySuccess(orderId);
                                }

                                @Override
                                public void onPayFail() {
                                    toast("支付错误");
                                    LatteLoader.stopLoading();
                                }

                                @Override
                                public void onPayCancel() {
                                    toast("支付取消");
                                    payCancel(orderId);
                                }

                                @Override
                                public void onPayConnectError() {
                                    toast("支付错误");
                                    LatteLoader.stopLoading();
                                }

                                @Override
                                public void onPayagain() {
                                    toast("重复支付");
                                    LatteLoader.stopLoading();
                                }
                            })
                            .pay(orderId);
                    break;
                case HUAWEIPAY:
                    PayUtils.create(CoursePayActivity.this)
                            .setPayType(PayType.HUAWEIPAY)
                            .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    paySuccess(orderId);
                                }

                                // For Huawei, failure is handled like a cancel.
                                @Override
                                public void onPayFail() {
                                    payCancel(orderId);
                                }
                            })
                            .pay(orderId);
                    break;
                default:
                    break;
            }
        }
    }


    //优惠券选择逻辑
    private void setTvPricePayable(boolean isHas, PromotionBean proction) {
        String price = "0.00";
        if (isHas) {
            this.customercouponid = proction.getCustomercouponid();
            this.promotionid = proction.getPromotionid();
            this.couponPrice = proction.getDiscountamount();
            tvFavorablePrice.setText(String.format("%s%s", "-¥"
                    , NumberUtils.setMoney(couponPrice)));
            // Always computed from the sell price, not from the previous totalPrice, so switching
            // coupons never stacks discounts.
            totalPrice = coursePackgeBean.getSellprice() - couponPrice;
            tvPricePayable.setText(totalPrice < 0 ? price : NumberUtils.setMoney(totalPrice));
            tvConpon.setText(String.format("%s%s", "-¥", NumberUtils.setMoney(couponPrice)));
        } else {
            // The no-coupon path also rewrites the total row and shows a zero discount, and it
            // nulls the ids so tvNext adds no discount entry.
            this.couponPrice = 0.00;
            this.customercouponid = null;
            this.promotionid = null;
            totalPrice = coursePackgeBean.getSellprice();
            tvPricePayable.setText(NumberUtils.setMoney(coursePackgeBean.getSellprice()));
            tvTotalPrice.setText(String.format("%s%s", "¥"
                    , NumberUtils.setMoney(coursePackgeBean.getSellprice())));
            tvFavorablePrice.setText(String.format("%s%s%s", "-", "¥", "0.00"));
        }


    }

    /**
     * Treats the discount as a percentage off the sell price, rounded half-up to 2 places.
     * Example: price 200, input 15 gives 200 × 0.85 = 170.00 payable and 30.00 off. An input above
     * 100 makes the total negative, which shows as "0.00". The caller sets the coupon ids; couponPrice
     * is set to the amount off.
     */
    private void setFracture(double input) {
        double total = coursePackgeBean.getSellprice() * ((100 - input) * 0.01);
        // Rounding acts on the exact binary value of the double. For example, 199.99 with input 15
        // gives 169.9915, which rounds to 169.99.
        totalPrice = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvPricePayable.setText(totalPrice < 0 ? "0.00" : NumberUtils.setMoney(totalPrice));
        // The amount off is taken from the rounded total, not rounded separately, so it equals the
        // sell price minus the payable amount. In the example above, that is 199.99 - 169.99,
        // about 30.00.
        double favorablePrice = coursePackgeBean.getSellprice() - totalPrice;
        this.couponPrice = favorablePrice;
        tvConpon.setText(String.format("%s%s", "-¥", NumberUtils.setMoney(favorablePrice)));
        tvFavorablePrice.setText(String.format("%s%s", "-¥", NumberUtils.setMoney(favorablePrice)));
    }

    /**
     * Posts PaySuccessEvent(1) for other subscribers, then opens the success screen with the order
     * type, the paid amount and the discount, and closes this screen.
     */
    private void paySuccess(String orderId) {
        LatteLoader.stopLoading();
        toast("支付成功");
        EventBus.getDefault().post(new PaySuccessEvent(1));
        PaySuccessActivity.startActivity(mContext, this.type, orderId, totalPrice, couponPrice);
        finish();
    }

    /**
     * Opens the order details for this order and type and closes this screen; it is used for
     * cancels, for a missing WeChat client and for a Huawei failure.
     */
    private void payCancel(String orderId) {
        LatteLoader.stopLoading();
        OrderDetailsActivity.startActivity(mContext, type, orderId);
        finish();
    }

    /**
     * Pairs with the registration in initView, so the event bus no longer holds this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.act_course_pay;
    }
}
