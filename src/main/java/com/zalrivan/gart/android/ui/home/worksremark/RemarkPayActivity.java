/*
 * Runs the order-confirmation and payment screen for three order kinds, chosen by the ORDER_TYPE
 * intent extra (0 remark, 1 face-to-face, 2 online one-to-one). initView reads the price and
 * request bean from the intent and, for types 0 and 2 only, asks the presenter for usable and
 * unusable coupons, which come back through queryCoupon and onCoursePayCouponNoDate. The coupon
 * dialog and the three pay checkboxes update selectedPromotion, the shown payable amount and the
 * sub-mode. The Next button then creates an order through the presenter, or pays an existing
 * face-to-face order (switching its payment mode first if needed). pay launches PayUtils and ends
 * in paySuccess or payCancel, both of which open a follow-up screen and finish this activity.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.pay.IAlPayResultListener;
import com.zalrivan.gart.android.pay.IHuaweiPayCallback;
import com.zalrivan.gart.android.pay.INoWechatCilentListenner;
import com.zalrivan.gart.android.pay.IWeChatPayCallabck;
import com.zalrivan.gart.android.pay.PayType;
import com.zalrivan.gart.android.pay.PayUtils;
import com.zalrivan.gart.android.ui.home.bean.PayCouponBean;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineBean;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineOrderQuestBean2;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.PoprotionListAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.PoprotionListNewNoAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.TeacherReMarkCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.IRemarkPayConstract;
import com.zalrivan.gart.android.ui.home.worksremark.presenter.RemarkPresenter;
import com.zalrivan.gart.android.ui.mine.activity.NoTeacherOffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.bean.ProBookChangePayQuestBean;
import com.zalrivan.gart.android.ui.mine.order.OrderDetailsActivity;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DeviceUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemarkPayActivity extends BaseActivity<IRemarkPayConstract.Presenter>
        implements IRemarkPayConstract.View {


    /**
     * Intent extra keys read in initView; ORDERID holds the same text as the literal "orderId" key
     * used there.
     */
    public static final String TEACHER_HEAD = "url";
    public static final String TEACHER_NAME = "name";
    public static final String CONTENT = "content";
    public static final String PRICE = "price";
    public static final String PROMOTION_PRICE = "promotion_price";
    public static final String ORDER_TYPE = "type";//0点评订单 1面对面 2线上面授
    public static final String ORDERID = "orderId";


    @BindView(R.id.iv_head)
    CircleImageView head;
    /**
     * True while the amount-detail panel and mask are hidden; each click on llSubscribe flips it,
     * and dismissAmountDetails sets it back to true.
     */
    private boolean subscribeBoo = true;
    /**
     * Starts as ALIPAY and is overwritten from the checked box when Next is pressed; pay switches
     * on it to pick the payment channel.
     */
    private PayType paytype = PayType.ALIPAY;

    @BindView(R.id.tvPrice)
    TextView tvPayPrice;

    @BindView(R.id.iv_updown)
    AppCompatImageView ivUpdown;

    @BindView(R.id.tv_amountcouponprice)
    AppCompatTextView tv_amountcouponprice;
    //订单总价
    @BindView(R.id.tv_amounttotalprice)
    AppCompatTextView tv_amounttotalprice;
    @BindView(R.id.ll_amount)
    LinearLayoutCompat llAmount;

    @BindView(R.id.ll_huawei)
    LinearLayoutCompat llHuawei;

    @BindView(R.id.line_huawei)
    View lineHuawei;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.v_mask)
    View vMask;


    @BindView(R.id.cb_wechat)
    AppCompatCheckBox cbWechat;

    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweiPay;

    @BindView(R.id.cb_alipay)
    AppCompatCheckBox cbAlipay;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.tv_coupon_desc)
    TextView tv_coupon_desc;

    @BindView(R.id.tv_tips1)
    TextView tips1;

    @BindView(R.id.tv_tips2)
    TextView tips2;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    BaseDialog payInfoDialog;
    RecyclerView r1;
    RecyclerView r2;
    TextView count1;
    TextView count2;
    PoprotionListAdapter poprotionAdapter;
    PoprotionListNewNoAdapter poprotionNoAdapter;

    /**
     * List price from the intent; a coupon never changes it, and every displayed payable and
     * discount figure is derived from it afresh.
     */
    private double price;

    /**
     * Create-order request for type 0; stays null for the other types.
     */
    private TeacherReMarkCreateOrderQuestBean questBean;
    /**
     * Create-order request for types 1 and 2; for type 0 it is never read from the intent.
     */
    private CreateOfflineOrderQuestBean2 offlineQuestBean;

    /**
     * Filled only by queryCoupon; the same list instance is handed to poprotionAdapter, so
     * changing an item's selected flag changes what the adapter draws after setNewData.
     */
    private ArrayList<PromotionBean> courseCouponList;
    /**
     * The coupon applied to the order, or null for none; queryCoupon preselects the first usable
     * one, and the dialog's tv_close action clears it.
     */
    PromotionBean selectedPromotion;

    private String productId;
    private int orderType; //0点评订单 1面对面 2线上面授
    private String orderId;
    private String paymentId;
    /**
     * Set only for type 1 from the "hasOrder" extra; when true, Next pays orderId instead of
     * creating a new order.
     */
    private boolean hasOrderId = false;
    private String name;
    private String headImg;

    /**
     * Bound to the row whose clicks toggle the amount-detail panel in onViewClicked.
     */
    @BindView(R.id.llSubscribe)
    LinearLayoutCompat mViewPager;

    private int currentPayMode;

    /**
     * Sub-mode of the existing order (1000 Alipay, 1003 WeChat, 1011 Huawei, as the branches in
     * initView map them); stays 0 when there is no existing order, so Next compares it with the
     * checked box to decide whether a payment-mode change is needed.
     */
    private int subpaymode;

    @Override
    protected int setLayout() {
        return R.layout.activity_remark_pay;
    }

    @Override
    protected void initView() {

        // The Huawei pay row and its divider are shown only on Huawei devices, so elsewhere only
        // WeChat and Alipay can be checked.
        llHuawei.setVisibility(DeviceUtils.isHuawei() ? View.VISIBLE : View.GONE);
        lineHuawei.setVisibility(DeviceUtils.isHuawei() ? View.VISIBLE : View.GONE);
        setToolbar("确认订单");
        // initPoprotionDialog must run before setListener, because setListener attaches a click
        // listener to poprotionAdapter, which is created inside the dialog setup.
        initPoprotionDialog();
        setListener();
        // The presenter is created before the order-type branches below, since they call
        // queryCoupon and getCoursePayCouponNoDate on it.
        mPresenter = new RemarkPresenter(this);


        orderType = getIntentInt(ORDER_TYPE);

        if (orderType == 1) {//面对面
            head.setImageDrawable(getResouceDrawable(R.drawable.teacher_empty_icon));
            ll_coupon.setVisibility(View.GONE);
            tv_desc.setVisibility(View.GONE);
            // Only the face-to-face path can resume an existing order; its id, sub-mode and
            // payment id all come from the intent.
            hasOrderId = getIntentBoolean("hasOrder");
            if (hasOrderId) {
                orderId = getIntentString("orderId");
                subpaymode = getIntentInt("subpaymode");
                currentPayMode = subpaymode;
                paymentId = getIntentString("paymentId");
                // Preselects the checkbox that matches the existing order's sub-mode; each
                // setChecked also fires the checkbox listener and goes through setPayChecked. Any
                // other sub-mode leaves the boxes as laid out and paytype at ALIPAY.
                if (subpaymode == 1000) {//支付宝
                    cbAlipay.setChecked(true);
                    cbWechat.setChecked(false);
                    cbHuaweiPay.setChecked(false);
                    paytype = PayType.ALIPAY;
                } else if (subpaymode == 1003) {//微信
                    cbAlipay.setChecked(false);
                    cbWechat.setChecked(true);
                    cbHuaweiPay.setChecked(false);
                    paytype = PayType.WECHATPAY;
                } else if (subpaymode == 1011) {//华为
                    cbAlipay.setChecked(false);
                    cbWechat.setChecked(false);
                    cbHuaweiPay.setChecked(true);
                    paytype = PayType.HUAWEIPAY;
                }
            }
            tips2.setText(getResouceString(R.string.appointment_tips_offline2));
        } else if (orderType == 2) { //线上面授
            tv_desc.setText("1V1面授");
            GlideUtil.loadImg(this, getIntentString(TEACHER_HEAD), head);
            tips2.setText(getResouceString(R.string.appointment_tips_offline2));
        } else if (orderType == 0) {//线上点评
            GlideUtil.loadImg(this, getIntentString(TEACHER_HEAD), head);
            tips2.setText(getResouceString(R.string.appointment_tips_remark2));
        } else {
            GlideUtil.loadImg(this, getIntentString(TEACHER_HEAD), head);
            tips2.setText(getResouceString(R.string.appointment_tips_remark2));
        }

        // The same list price fills the item price, the order total and the bottom payable figure;
        // a coupon later rewrites only the payable and discount views.
        price = getIntentDouble(PRICE);
        tv_price.setText(String.format("¥%s", NumberUtils.setMoney(price)));
        tv_amounttotalprice.setText(String.format("¥%s", NumberUtils.setMoney(price)));
        tvPayPrice.setText(NumberUtils.setMoney(price));
        tv_name.setText(getIntentString(TEACHER_NAME));
        // Coupons are fetched only when a request bean came with the intent: usable ones through
        // queryCoupon(productId), unusable ones through getCouponNo.
        if (orderType == 0) {//点评 有优惠券
            questBean = (TeacherReMarkCreateOrderQuestBean) getIntent().getSerializableExtra("questBean");
            if (questBean != null) {
                productId = questBean.getProductid();
                mPresenter.queryCoupon(productId);
                getCouponNo();
            }
        } else if (orderType == 1) { //面对面 无优惠券
            offlineQuestBean = (CreateOfflineOrderQuestBean2) getIntent().getSerializableExtra("offline_questBean");
            if (offlineQuestBean != null) {
                // Types 1 and 2 fix the payment mode 1007 on the request here; the sub-mode is
                // filled in only when Next is pressed.
                offlineQuestBean.setPaymentmode(1007);
            }
        } else if (orderType == 2) {//线上面授 有优惠券
            offlineQuestBean = (CreateOfflineOrderQuestBean2) getIntent().getSerializableExtra("offline_questBean");
            if (offlineQuestBean != null) {
                offlineQuestBean.setPaymentmode(1007);
                productId = offlineQuestBean.getBusinessid();
                mPresenter.queryCoupon(productId);

                getCouponNo();
            }
        }

    }

    /**
     * Builds the request body {"products": [{productid, quantity 1}]} for the single product being
     * bought; the unusable coupons come back in onCoursePayCouponNoDate.
     */
    private void getCouponNo() {
        List<PayCouponBean> list = new ArrayList<>();
        PayCouponBean payCouponBean = new PayCouponBean();
        payCouponBean.setProductid(productId);
        payCouponBean.setQuantity(1);
        list.add(payCouponBean);
        Map<String, Object> map = new HashMap<>();
        map.put("products", list);
        mPresenter.getCoursePayCouponNoDate(map);
    }


    private void setListener() {
        // Tapping a usable coupon marks only that item as selected, redraws the list and
        // recomputes the payable amount. The dialog is dismissed even when the position is outside
        // the list.
        poprotionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (courseCouponList.size() > position) {
                    selectedPromotion = courseCouponList.get(position);
                    for (int i = 0; i < courseCouponList.size(); i++) {
                        courseCouponList.get(i).setSelected(false);
                    }
                    courseCouponList.get(position).setSelected(true);
                    poprotionAdapter.setNewData(courseCouponList);

                    // Type 1002 goes through setFracture as a percentage; any other type is a
                    // fixed amount. For example, with price 100 and amount 30 the payable is 70
                    // and the discount shows -¥30. With amount 120 the payable is "0.00" and the
                    // discount line is capped at -¥100. tv_coupon_desc shows the raw amount text
                    // without setMoney.
                    if (courseCouponList.get(position).getGoodsdiscounttype() == 1002) {
                        setFracture(courseCouponList.get(position).getDiscountamount());
                    } else {
                        tv_coupon_desc.setText(String.format("%s%s", "-¥", courseCouponList.get(position).getDiscountamount()));
                        tvPayPrice.setText(price <= courseCouponList.get(position).getDiscountamount().doubleValue() ? "0.00" : String.format("%s", NumberUtils.setMoney(price - courseCouponList.get(position).getDiscountamount().doubleValue())));
                        tv_amountcouponprice.setText(price <= courseCouponList.get(position).getDiscountamount().doubleValue() ? String.format("-¥%s", NumberUtils.setMoney(price)) : String.format("-¥%s", NumberUtils.setMoney(courseCouponList.get(position).getDiscountamount().doubleValue())));
                    }
                }

                if (payInfoDialog != null) {
                    payInfoDialog.dismiss();
                }
            }
        });
        // All three boxes share setPayChecked, so checking one unchecks the other two.
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbWechat, isChecked);

            }
        });
        cbHuaweiPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbHuaweiPay, isChecked);

            }
        });

        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbAlipay, isChecked);

            }
        });
    }


    /**
     * 计算折扣后支付价格
     *
     * @param v 折扣
     */
    private void setFracture(double v) {
        // v is treated as percent off, so the payable is price × (100 − v)/100. For example, price
        // 99.99 and v 10 give 89.991, which is rounded half-up to 89.99, so the discount shown is
        // 10.00. The rounding works on the exact binary value of the double passed to BigDecimal.
        double tmp = price * ((100 - v) * 0.01);
        BigDecimal decimal = new BigDecimal(tmp).setScale(2, BigDecimal.ROUND_HALF_UP);
        double f = decimal.doubleValue();
        // f is negative only when v exceeds 100; the payable then shows "0.00", but price1 is
        // still computed from the negative f.
        tvPayPrice.setText(f < 0 ? "0.00" : NumberUtils.setMoney(f));
        double price1 = price - f;
        tv_coupon_desc.setText(String.format("%s%s", "-¥", NumberUtils.setMoney(price1)));
        tv_amountcouponprice.setText(String.format("%s%s", "-¥", NumberUtils.setMoney(price1)));
    }

    /**
     * Clears all three boxes and then restores the target to isChecked. Each box that really
     * changes fires its own listener and re-enters this method, and the nesting stops once nothing
     * changes state. The result is at most one checked box; unchecking the checked box leaves
     * none, which Next reports with a toast.
     */
    private void setPayChecked(AppCompatCheckBox cb, boolean isChecked) {
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweiPay.setChecked(false);
        cb.setChecked(isChecked);
    }

    @OnClick({R.id.v_mask
            , R.id.llSubscribe,
            R.id.tvNext, R.id.ll_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSubscribe:
                // The first click shows the mask, flips the arrow icon and opens the amount
                // breakdown; the next click, or a tap on the mask, closes it through
                // dismissAmountDetails.
                if (subscribeBoo) {
                    vMask.setVisibility(View.VISIBLE);
                    ivUpdown.setImageResource(R.drawable.icon_pay_up_new);
                    llAmount.setVisibility(View.VISIBLE);

                    subscribeBoo = false;
                } else {
                    dismissAmountDetails();
                }
                break;
            case R.id.v_mask:
                dismissAmountDetails();
                break;

            case R.id.ll_coupon:
                // Opens the coupon dialog built once in initPoprotionDialog; its lists are
                // refreshed by the coupon callbacks, not on show.
                payInfoDialog.show();

                break;

            case R.id.tvNext:
                // The selected coupon is sent as a single-element discount list on the request for
                // the current order type: questBean for type 0, offlineQuestBean otherwise.
                if (selectedPromotion != null) {
                    List<TeacherReMarkCreateOrderQuestBean.DiscountDTO> discountDTOList = new ArrayList<>();
                    TeacherReMarkCreateOrderQuestBean.DiscountDTO discountDTO = new TeacherReMarkCreateOrderQuestBean.DiscountDTO();
                    discountDTO.setCustomercouponid(selectedPromotion.getCustomercouponid());
                    discountDTO.setPromotionid(selectedPromotion.getPromotionid());
                    discountDTOList.add(discountDTO);
                    if (orderType == 0) {
                        questBean.setDiscount(discountDTOList);
                    } else {

                        offlineQuestBean.setDiscount(discountDTOList);
                    }
                }
                // For an existing order, a box matching the original sub-mode pays straight away.
                // Otherwise a change-payment request is sent, and its callback changePayment then
                // calls pay with the same orderId and the paytype set here.
                if (hasOrderId) {
                    if (cbWechat.isChecked()) {
                        paytype = PayType.WECHATPAY;
                        if (subpaymode == 1003) {
                            pay(orderId, "", false);
                        } else {//更换支付方式
                            // The change request carries the order id, the stored payment id, the
                            // fixed mode 1007 and the newly chosen sub-mode, 1003 in this branch.
                            ProBookChangePayQuestBean questBean2 = new ProBookChangePayQuestBean();
                            questBean2.setPrebookorderid(orderId);
                            questBean2.setPaymentmode(1007);
                            questBean2.setPrebookpaymentid(paymentId);
                            questBean2.setSubpaymode(1003);
                            mPresenter.changePayment(questBean2);

                        }
                    } else if (cbAlipay.isChecked()) {
                        paytype = PayType.ALIPAY;
                        if (subpaymode == 1000) {
                            pay(orderId, "", false);
                        } else {//更换支付方式
                            ProBookChangePayQuestBean questBean2 = new ProBookChangePayQuestBean();
                            questBean2.setPrebookorderid(orderId);
                            questBean2.setPaymentmode(1007);
                            questBean2.setPrebookpaymentid(paymentId);
                            questBean2.setSubpaymode(1000);
                            mPresenter.changePayment(questBean2);

                        }
                    } else if (cbHuaweiPay.isChecked()) {
                        paytype = PayType.HUAWEIPAY;
                        if (subpaymode == 1011) {
                            pay(orderId, "", false);
                        } else {//更换支付方式
                            ProBookChangePayQuestBean questBean2 = new ProBookChangePayQuestBean();
                            questBean2.setPrebookorderid(orderId);
                            questBean2.setPaymentmode(1007);
                            questBean2.setPrebookpaymentid(paymentId);
                            questBean2.setSubpaymode(1011);
                            mPresenter.changePayment(questBean2);

                        }
                    } else {
                        toast("请选择支付方式");
                    }
                } else {
                    // For a new order, the sub-mode goes into the nested payment object for type 0
                    // and onto the offline request for the other types. The return when no box is
                    // checked stops any order from being created.
                    if (cbWechat.isChecked()) {
                        paytype = PayType.WECHATPAY;
                        if (orderType == 0) {
                            questBean.getPayment().setSubpaymode(1003);

                        } else {
                            offlineQuestBean.setSubpaymode(1003);

                        }
                    } else if (cbAlipay.isChecked()) {
                        paytype = PayType.ALIPAY;
                        if (orderType == 0) {
                            questBean.getPayment().setSubpaymode(1000);
                        } else {
                            offlineQuestBean.setSubpaymode(1000);

                        }

                    } else if (cbHuaweiPay.isChecked()) {
                        paytype = PayType.HUAWEIPAY;
                        if (orderType == 0) {
                            questBean.getPayment().setSubpaymode(1011);
                        } else {
                            offlineQuestBean.setSubpaymode(1011);

                        }

                    } else {
                        toast("请选择支付方式");
                        return;
                    }

                    // Type 0 sends the remark request with cash set to 0; the other types send the
                    // offline request. pay is the view method that takes the order id once an
                    // order exists.
                    if (orderType == 0) {
                        questBean.setCash(0);
                        mPresenter.createOrder(questBean);
                    } else {//面授订单 创建订单
                        mPresenter.createOfflineOrder(offlineQuestBean);
                    }

                }


                break;

        }
    }

    /**
     * Restores the collapsed state (mask hidden, down arrow, breakdown hidden) and resets
     * subscribeBoo, so the next llSubscribe click opens the panel again.
     */
    private void dismissAmountDetails() {
        vMask.setVisibility(View.GONE);
        ivUpdown.setImageResource(R.drawable.icon_pay_up);
        llAmount.setVisibility(View.GONE);

        subscribeBoo = true;
    }

    /**
     * 优惠券弹窗
     */
    private void initPoprotionDialog() {
        // Anonymous BaseDialog whose layout is poprotion_dialog. The findViewById lookups below
        // rely on that layout's ids and run once, so the views, adapters and listeners are reused
        // each time the dialog is shown.
        payInfoDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.poprotion_dialog;
            }
        };
        // Closing with the icon keeps whatever coupon is currently selected.
        payInfoDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payInfoDialog.dismiss();
            }
        });

        // The "no coupon" action clears every selection flag, restores the full price, shows a
        // zero discount and nulls selectedPromotion. As a result, Next sends no discount and
        // getDiscountMoney returns 0.0.
        payInfoDialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < courseCouponList.size(); i++) {
                    courseCouponList.get(i).setSelected(false);
                }
                poprotionAdapter.setNewData(courseCouponList);
                tv_coupon_desc.setText(courseCouponList.size() + "张可用");
                tvPayPrice.setText(String.format("%s", NumberUtils.setMoney(price)));
                tv_amountcouponprice.setText(String.format("-¥%s", NumberUtils.setMoney(0.0)));
                selectedPromotion = null;

                payInfoDialog.dismiss();
            }
        });
        // The dialog has two tabs: count1, line1 and r1 hold the usable coupons, and count2, line2
        // and r2 hold the unusable ones.
        count1 = (TextView) payInfoDialog.findViewById(R.id.tv_count1);
        View line1 = payInfoDialog.findViewById(R.id.view1);
        count2 = (TextView) payInfoDialog.findViewById(R.id.tv_count2);
        View line2 = payInfoDialog.findViewById(R.id.view2);
        r1 = (RecyclerView) payInfoDialog.findViewById(R.id.rv1);
        r2 = (RecyclerView) payInfoDialog.findViewById(R.id.rv2);


        poprotionAdapter = new PoprotionListAdapter();
        r1.setLayoutManager(new LinearLayoutManager(this));
        r1.addItemDecoration(new UniversalVerticalDecoration(16, 0, 16, 0, 0, 0));
        r1.setAdapter(poprotionAdapter);

        poprotionNoAdapter = new PoprotionListNewNoAdapter();
        r2.addItemDecoration(new UniversalVerticalDecoration(16, 0, 0, 0, 16, 16));
        r2.setLayoutManager(new LinearLayoutManager(this));
        r2.setAdapter(poprotionNoAdapter);

        // Both lists show the same empty view when their data is empty.
        poprotionAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无优惠券信息", R.drawable.empty_coupon_icon));
        poprotionNoAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无优惠券信息", R.drawable.empty_coupon_icon));
        // Selecting the usable tab darkens its label, shows its underline and list, and dims and
        // hides the other tab; rl_select2 below mirrors this.
        payInfoDialog.findViewById(R.id.rl_select1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count1.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black));
                count2.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black_60_percent));
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                r1.setVisibility(View.VISIBLE);
                r2.setVisibility(View.GONE);
            }
        });

        payInfoDialog.findViewById(R.id.rl_select2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count2.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black));
                count1.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black_60_percent));
                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                r2.setVisibility(View.VISIBLE);
                r1.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 查询优惠券信息
     *
     * @param couponBeans
     */
    @Override
    public void queryCoupon(ArrayList<PromotionBean> couponBeans) {
        // The presenter's list replaces courseCouponList, and the adapter is given this same
        // instance.
        courseCouponList = couponBeans;
        List<TeacherReMarkCreateOrderQuestBean.DiscountDTO> discountDTOList = new ArrayList<>();
        // When usable coupons exist, every flag is cleared first so that only the first coupon
        // ends up selected. That coupon is applied at once: with price 200 and a 15 percent coupon
        // the payable becomes 170.00, and with a fixed 50 coupon it becomes 150.
        if (courseCouponList.size() > 0) {
            tv_coupon_desc.setText(courseCouponList.size() + "张可用");
            for (int i = 0; i < courseCouponList.size(); i++) {
                TeacherReMarkCreateOrderQuestBean.DiscountDTO discountDTO = new TeacherReMarkCreateOrderQuestBean.DiscountDTO();
                discountDTO.setPromotionid(courseCouponList.get(i).getPromotionid());
                discountDTO.setCustomercouponid(courseCouponList.get(i).getCustomercouponid());
                discountDTOList.add(discountDTO);
                courseCouponList.get(i).setSelected(false);
            }
            // The usable count goes into the tab label as "可使用(n)".
            count1.setText("可使用(" + courseCouponList.size() + ")");
            selectedPromotion = courseCouponList.get(0);
            courseCouponList.get(0).setSelected(true);
            poprotionAdapter.setNewData(courseCouponList);
            // A percentage coupon (type 1002) is applied as the coupon list applies it.
            if (courseCouponList.get(0).getGoodsdiscounttype() == 1002) {
                setFracture(courseCouponList.get(0).getDiscountamount());
            } else {
                tv_coupon_desc.setText(String.format("%s%s", "-¥", courseCouponList.get(0).getDiscountamount()));
                tvPayPrice.setText(price <= courseCouponList.get(0).getDiscountamount().doubleValue() ? "0.00" : String.format("%s", NumberUtils.setMoney(price - courseCouponList.get(0).getDiscountamount().doubleValue())));
                tv_amountcouponprice.setText(price <= courseCouponList.get(0).getDiscountamount().doubleValue() ? String.format("-¥%s", NumberUtils.setMoney(price)) : String.format("-¥%s", NumberUtils.setMoney(courseCouponList.get(0).getDiscountamount().doubleValue())));
            }
        } else {
            // With no usable coupons, selectedPromotion and the price views keep their initial
            // values.
            tv_coupon_desc.setText("暂无优惠券可用");
        }
    }

    @Override
    public void pay(String orderId, String url, boolean isOfflinePay) {
        // An offline payment skips PayUtils and goes straight to the success screen.
        if (isOfflinePay) {
            paySuccess(orderId);
        } else {
            // Each branch builds a PayUtils with result listeners and pays orderId. A plain
            // failure only shows a toast and keeps the user on this screen, while a cancel goes
            // through payCancel, which leaves to the order details.
            switch (paytype) {

                case WECHATPAY:

                    // Type 1 uses the two-argument create with true; the other types use the
                    // one-argument create.
                    if (orderType == 1) {
                        PayUtils.create(RemarkPayActivity.this, true).setPayType(PayType.WECHATPAY)
                                .setWeChatResultListener(new IWeChatPayCallabck() {
                                    @Override
                                    public void onPayWechatSuccess() {
                                        paySuccess(orderId);
                                    }

                                    @Override
                                    public void onWeChatPayFail() {
                                        toast("支付错误");
                                    }

                                    @Override
                                    public void onWechatPayCancel() {
                                        toast("支付取消");
                                        payCancel(orderId);
                                    }
                                }).setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                            @Override
                            public void notfindWechat() {
                                payCancel(orderId);
                            }
                        }).pay(orderId);
                    } else {
                        PayUtils.create(RemarkPayActivity.this).setPayType(PayType.WECHATPAY)
                                .setWeChatResultListener(new IWeChatPayCallabck() {
                                    @Override
                                    public void onPayWechatSuccess() {
                                        paySuccess(orderId);
                                    }

                                    @Override
                                    public void onWeChatPayFail() {
                                        toast("支付错误");
                                    }

                                    @Override
                                    public void onWechatPayCancel() {
                                        toast("支付取消");
                                        payCancel(orderId);
                                    }
                                }).setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                            @Override
                            public void notfindWechat() {
                                payCancel(orderId);
                            }
                        }).pay(orderId);
                    }

                    break;
                // Alipay has the same type 1 split as WeChat; a connect error and a repeated
                // payment only show a toast.
                case ALIPAY:
                    if (orderType == 1) {
                        PayUtils.create(RemarkPayActivity.this, true).setPayType(PayType.ALIPAY)
                                .setAlPayResultListener(new IAlPayResultListener() {
                                    @Override
                                    public void onPayAlPaySuccess(String resultStatus) {
                                        paySuccess(orderId);
                                    }

                                    @Override
                                    public void onPayFail() {
                                        toast("支付错误");
                                    }

                                    @Override
                                    public void onPayCancel() {
                                        toast("支付取消");
                                        payCancel(orderId);
                                    }

                                    @Override
                                    public void onPayConnectError() {
                                        toast("支付错误");
                                    }

                                    @Override
                                    public void onPayagain() {
                                        toast("重复支付");
                                    }
                                }).pay(orderId);
                    } else {
                        PayUtils.create(RemarkPayActivity.this).setPayType(PayType.ALIPAY)
                                .setAlPayResultListener(new IAlPayResultListener() {
                                    @Override
                                    public void onPayAlPaySuccess(String resultStatus) {
                                        paySuccess(orderId);
                                    }

                                    @Override
                                    public void onPayFail() {
                                        toast("支付错误");
                                    }

                                    @Override
                                    public void onPayCancel() {
                                        toast("支付取消");
                                        payCancel(orderId);
                                    }

                                    @Override
                                    public void onPayConnectError() {
                                        toast("支付错误");
                                    }

                                    @Override
                                    public void onPayagain() {
                                        toast("重复支付");
                                    }
                                }).pay(orderId);
                    }
                    break;
                case HUAWEIPAY:
                    // For Huawei the same type 1 flag is passed inline as orderType == 1, and a
                    // failure is routed to payCancel rather than a toast.
                    PayUtils.create(RemarkPayActivity.this, orderType == 1).setPayType(PayType.HUAWEIPAY)
                            .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    paySuccess(orderId);
                                }

                                @Override
                                public void onPayFail() {
                                    payCancel(orderId);
                                }
                            }).pay(orderId);
                    break;
            }
        }
    }

    @Override
    public void createOfflineOrder(CreateOfflineBean orderBean) {
    }

    /**
     * Presenter callback after a payment-mode change; it pays the existing order with the paytype
     * chosen at Next.
     */
    @Override
    public void changePayment() {
        pay(orderId, "", false);

    }

    @Override
    public void onCoursePayCouponNoDate(List<PromotionBean> couponBeanList) {
        if (CheckUtil.isListNotEmpty(couponBeanList)) {
            count2.setText(String.format("%s%s%s", "不可用 (", couponBeanList.size(), ")"));
            poprotionNoAdapter.setNewData(couponBeanList);
        } else {
            count2.setText(String.format("%s%s%s", "不可用 (", 0, ")"));
        }
    }

    /**
     * Starts PaySuccessActivity with the order id, the list price and the discount, then finishes.
     * An order type outside 0 to 2 only logs and finishes.
     */
    private void paySuccess(String orderId) {
        toast("支付成功");

        // The screen code passed on depends on the order type: 1 gives 4, 2 gives 3, and 0 gives
        // 2. The discount passed is the money the selected coupon takes off, or 0.0 when none is
        // selected.
        if (orderType == 1) {//面对面
            Log.e("PaySuccess", "1----------------------------------------------------------------------------------");
            PaySuccessActivity.startActivity(RemarkPayActivity.this, 4, orderId, price, getDiscountMoney());
        } else if (orderType == 2) {// 1V1面授
            Log.e("PaySuccess", "2----------------------------------------------------------------------------------");
            PaySuccessActivity.startActivity(RemarkPayActivity.this, 3, orderId, price, getDiscountMoney());
        } else if (orderType == 0) {//点评
            Log.e("PaySuccess", "0----------------------------------------------------------------------------------");
            PaySuccessActivity.startActivity(RemarkPayActivity.this, 2, orderId, price, getDiscountMoney());
        } else {
            Log.e("PaySuccess", "else----------------------------------------------------------------------------------");

        }
        finish();

    }

    /**
     * Returns the money the selected coupon takes off, using the same formula as setFracture for
     * type 1002. For example, with price 200 and a 15 percent coupon the payable is 170.00, so
     * this returns 30.0. A fixed coupon of 30 returns 30.0.
     */
    private double getDiscountMoney() {
        if (selectedPromotion == null) {
            return 0.0;
        }
        double discount = selectedPromotion.getDiscountamount().doubleValue();
        if (selectedPromotion.getGoodsdiscounttype() == 1002) {
            double payable = new BigDecimal(price * ((100 - discount) * 0.01)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            return price - payable;
        }
        return discount;
    }

    /**
     * Sends the user to the detail screen for this order type (the offline detail screen for type
     * 1, order details with code 3 or 2 for types 2 and 0), then finishes. Any other type only
     * finishes.
     */
    private void payCancel(String orderId) {
        if (orderType == 1) {
            startActivity(new Intent(RemarkPayActivity.this, NoTeacherOffLineDetailsActivity.class).putExtra("id", orderId));
        } else if (orderType == 2) {
            OrderDetailsActivity.startActivity(this, 3, orderId);
        } else if (orderType == 0) {
            OrderDetailsActivity.startActivity(this, 2, orderId);
        }
        finish();
    }
}
