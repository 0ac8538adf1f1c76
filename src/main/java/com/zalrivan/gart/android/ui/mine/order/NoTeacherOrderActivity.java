/*
 * Shows the user's grab-order list (抢单订单): a horizontal row of six status tabs above a paged,
 * pull-to-refresh list of orders loaded through NoTeacherOrderPresenter. Tab taps, pull refresh,
 * load-more, the two EventBus events, and successful delete or cancel calls all update the page
 * number and state filter in the shared request bean questBean2 and then ask the presenter for a
 * page. The presenter answers through getNoTeacherList, which keeps orderListData2 in step with
 * the adapter. Row buttons open the detail or comment screens, confirm a delete or cancel in a
 * dialog, or start a payment on the channel given by the order's subpaymode.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.OrderCommentEvent;
import com.zalrivan.gart.android.pay.IAlPayResultListener;
import com.zalrivan.gart.android.pay.IHuaweiPayCallback;
import com.zalrivan.gart.android.pay.INoWechatCilentListenner;
import com.zalrivan.gart.android.pay.IWeChatPayCallabck;
import com.zalrivan.gart.android.pay.PayType;
import com.zalrivan.gart.android.pay.PayUtils;
import com.zalrivan.gart.android.ui.home.bean.OfflineOrderEven;
import com.zalrivan.gart.android.ui.home.bean.TeacherTypeBean;
import com.zalrivan.gart.android.ui.home.worksremark.PaySuccessActivity;
import com.zalrivan.gart.android.ui.mine.activity.NoTeacherOffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.adapter.NoTeacherOrderListAdapter;
import com.zalrivan.gart.android.ui.mine.adapter.OrderTypeAdapter;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.contract.INoTeacherOrderContract;
import com.zalrivan.gart.android.ui.mine.presenter.NoTeacherOrderPresenter;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoTeacherOrderActivity extends BaseActivity<NoTeacherOrderPresenter> implements INoTeacherOrderContract.View {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.smart_teacher)
    SmartRefreshLayout refreshLayout;

    //抢单表相关变量
    private NoTeacherOrderListQuestBean questBean2;
    /**
     * Tab models for the status row; the click handler keeps exactly one of them with sel set, and
     * that tab's name picks the state filter.
     */
    private List<TeacherTypeBean> mListIndicator;
    private RefreshManager<NoTeacherOrderListBean.RowsBean> refreshManager2;
    private NoTeacherOrderListAdapter adapter2;
    private OrderTypeAdapter typeAdapter;
    /**
     * Mirror of the rows adapter2 shows; every click handler indexes it by adapter position, so it
     * must hold the same items in the same order as the adapter.
     */
    private List<NoTeacherOrderListBean.RowsBean> orderListData2;

    /**
     * Read from the intent extra "type"; 0 selects the 3000-range state codes in getBusinessList,
     * and any other value selects the 1000-range codes.
     */
    private int type;

    @Override
    protected int setLayout() {
        return R.layout.activity_no_teacher_order;
    }

    @Override
    protected void initView() {

        type = getIntentInt("type");
        // Must pair with the unregister in onDestroy; without it the two @Subscribe handlers below
        // never receive events.
        EventBus.getDefault().register(this);
        // The presenter has to exist before the first list request further down in this method.
        mPresenter = new NoTeacherOrderPresenter(this, this);
        rvOrderList.addItemDecoration(new UniversalVerticalDecoration(10, 0, 0, 0, 8, 8));

        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new OrderTypeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(layoutManager);
        rvType.setAdapter(typeAdapter);

        setToolbar("抢单订单");
        //全部订单数据初始化
        questBean2 = new NoTeacherOrderListQuestBean();
        orderListData2 = new ArrayList<>();
        //全部订单适配器初始化
        adapter2 = new NoTeacherOrderListAdapter();
        rvOrderList.setAdapter(adapter2);
        adapter2.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无任何订单", R.drawable.order_empty_icon));
        // Links the refresh layout to adapter2; getNoTeacherList passes it each page together with
        // the load type.
        refreshManager2 = new RefreshManager<>(refreshLayout, adapter2);
        // The first request uses the inherited mPageNum and mPageSize and sets no state list,
        // which matches the 全部 tab that getTypeList selects.
        questBean2.setPageNum(mPageNum);
        questBean2.setPageSize(mPageSize);
        // Load type 0 makes getNoTeacherList replace orderListData2 instead of appending to it.
        mPresenter.getNoTeacherOrderList(0, questBean2);
        //设置点击事件
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row, keyed by its prebookorderid.
                startActivity(new Intent(NoTeacherOrderActivity.this, NoTeacherOffLineDetailsActivity.class)
                        .putExtra("id", orderListData2.get(position).getPrebookorderid()));
            }
        });

        // Builds the tabs that the tab click handler in setListener reads when a tab is tapped.
        getTypeList();
        setListener();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(OfflineOrderEven even) {
        // Calls the inherited getRefresh, then reloads using the current mPageNum and filter; the
        // page number is not reset here.
        getRefresh();
        //重新加载订单列表
        questBean2.setPageNum(mPageNum);
        questBean2.setPageSize(mPageSize);
        mPresenter.getNoTeacherOrderList(0, questBean2);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseInfo(OrderCommentEvent event) {
        // Performs the same reload as changeUserInfo, but is triggered by an OrderCommentEvent.
        getRefresh();
        //重新加载订单列表
        questBean2.setPageNum(mPageNum);
        questBean2.setPageSize(mPageSize);
        mPresenter.getNoTeacherOrderList(0, questBean2);
    }

    private void setListener() {

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every tab's sel flag before marking the tapped one, so only one tab stays
                // highlighted; setNewData then redraws the row.
                for (int i = 0; i < mListIndicator.size(); i++) {
                    mListIndicator.get(i).setSel(false);
                }
                mListIndicator.get(position).setSel(true);

                typeAdapter.setNewData(mListIndicator);
                // Switching tabs goes back to page 1 with the new state codes. For example,
                // tapping 待支付 when type is 0 sends stateList {3000}.
                mPageNum = 1;
                questBean2.setPageNum(mPageNum);
                questBean2.setStateList(getBusinessList(mListIndicator.get(position).getName()));
                mPresenter.getNoTeacherOrderList(0, questBean2);
            }
        });

        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the id of the child view that was tapped inside the row.
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // The delete request is sent only when the dialog is confirmed; the list
                        // is reloaded later in noTeacherDelete.
                        new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm == true) {
                                    //调用接口
                                    mPresenter.noTeacherDeleteOrder(orderListData2.get(position).getPrebookorderid());
                                }
                            }
                        }).show();
                        break;
                    case R.id.tv_cancel:
                        // The cancel request is sent only on confirm; the reload happens in the
                        // cancelNoTeacherOrder callback.
                        new CommonDialog(mContext, "订单取消后无法撤回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm == true) {
                                    //调用接口
                                    mPresenter.cancelNoTeacherOrder(orderListData2.get(position).getPrebookorderid());
                                }
                            }
                        }).show();
                        break;
                    case R.id.tv_comment:
                        // The comment screen is keyed by orderid, whereas the detail screen uses
                        // prebookorderid.
                        startActivity(new Intent(NoTeacherOrderActivity.this,
                                CreateOrderCommentActivity.class).putExtra("id", orderListData2.get(position).getOrderid()));
                        break;
                    case R.id.tv_pay:
                        // payStatus is passed as false, so pay always goes to the subpaymode
                        // switch; the coupon price is passed as 0.
                        pay(orderListData2.get(position).getPrebookorderid(),false, orderListData2.get(position).getSubpaymode(), orderListData2.get(position).getServiceprice(), 0);
                        break;
                    case R.id.tv_service:
                        startActivity(new Intent(NoTeacherOrderActivity.this, NoTeacherOffLineDetailsActivity.class)
                                .putExtra("id", orderListData2.get(position).getPrebookorderid()));
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances mPageNum and uses load type 2, so the new page is appended to
                // the rows already shown.
                mPageNum = mPageNum + 1;
                questBean2.setPageNum(mPageNum);
                mPresenter.getNoTeacherOrderList(2, questBean2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull refresh restarts at page 1 with load type 1 and keeps the filter of the tab
                // currently selected.
                mPageNum = 1;
                questBean2.setPageNum(mPageNum);
                mPresenter.getNoTeacherOrderList(1, questBean2);
            }
        });

    }


    @Override
    public void getOrderList(int loadType, List<OrderListBean.Rows> list) {

    }

    @Override
    public void getNoTeacherList(int loadType, NoTeacherOrderListBean recomBean) {
        // Load type 2 appends the new rows. Types 0 and 1 replace orderListData2 with the returned
        // list object itself. The same rows then go to refreshManager2 along with the load type.
        if (loadType == 2) {
            orderListData2.addAll(recomBean.getRows());
        } else {
            orderListData2.clear();
            orderListData2 = recomBean.getRows();
        }
        refreshManager2.changeData(loadType, recomBean.getRows());
    }

    @Override
    public void orderCancel() {

    }

    @Override
    public void deleteOrder() {

    }

    @Override
    public void noTeacherDelete() {
        //重新加载第一页
        mPageNum=1;
        questBean2.setPageNum(mPageNum);
        mPresenter.getNoTeacherOrderList(0, questBean2);
    }

    @Override
    public void cancelNoTeacherOrder() {
        mPageNum=1;
        questBean2.setPageNum(mPageNum);
        mPresenter.getNoTeacherOrderList(0, questBean2);

    }

    /**
     * Builds the six tabs in a fixed order with 全部 selected first. The names must match the case
     * labels in getBusinessList exactly, because the filter is looked up by name.
     */
    private void getTypeList() {
        mListIndicator = new ArrayList<>();

        String[] mTitleDatas = new String[]{"全部", "待支付", "待接单", "待使用", "待评价", "退款/售后"};

        for (int i = 0; i < mTitleDatas.length; i++) {
            TeacherTypeBean bean = new TeacherTypeBean();
            bean.setName(mTitleDatas[i]);
            bean.setSel(i == 0 ? true : false);
            mListIndicator.add(bean);
        }
        typeAdapter.setNewData(mListIndicator);
    }

    /**
     * Maps a tab name to the state codes sent in the request, with separate code sets for type 0
     * and for other types. 全部 and any unlisted name fall through to return null. For example,
     * 退款/售后 gives {3011, 3012} for type 0 and {1012} otherwise.
     */
    private int[] getBusinessList(String name) {
        if (type == 0) {
            switch (name) {
                case "全部":
                    break;
                case "待支付":
                    return new int[]{3000};
                case "待接单":
                    return new int[]{3002};
                case "待使用":
                    return new int[]{3004};
                case "待评价":
                    return new int[]{3006};
                case "退款/售后":
                    return new int[]{3011, 3012};
            }
        }else {
            switch (name) {
                case "全部":
                    break;
                case "待支付":
                    return new int[]{1000};
                case "待接单":
                    return new int[]{1002};
                case "待使用":
                    return new int[]{1004};
                case "待评价":
                    return new int[]{1006};
                case "退款/售后":
                    return new int[]{1012};
            }
        }

        return null;
    }

    /**
     * When payStatus is true, skips payment and opens the success screen. Otherwise picks the
     * PayUtils channel from subpaymode: 1000 Alipay, 1003 WeChat, 1011 Huawei, as the case
     * comments say. Any other value starts no payment.
     */
    private void pay(String mOrderNo,boolean payStatus, int subpaymode, double servicePrice, double couponPrice) {

        if (payStatus) { //订单付款状态
            paySuccess(mOrderNo, servicePrice, couponPrice);
        } else {
            switch (subpaymode) {
                case 1000://支付宝
                    PayUtils.create(this, true)
                            .setPayType(PayType.ALIPAY)
                            .setAlPayResultListener(new IAlPayResultListener() {
                                @Override
                                public void onPayAlPaySuccess(String resultInfo) {
                                     paySuccess(mOrderNo, servicePrice, couponPrice);
                                }

                                @Override
                                public void onPayFail() {
                                    toast("支付错误");
                                }

                                @Override
                                public void onPayCancel() {
                                    toast("支付取消");
                                    payCancel(mOrderNo);
                                }

                                @Override
                                public void onPayConnectError() {
                                    toast("支付错误");
                                }

                                @Override
                                public void onPayagain() {
                                    toast("重复支付");
                                }
                            })
                            .pay(mOrderNo);
                    break;
                case 1003://微信
                    PayUtils.create(this, true)
                            .setPayType(PayType.WECHATPAY)
                            .setWeChatResultListener(new IWeChatPayCallabck() {
                                @Override
                                public void onPayWechatSuccess() {
                                    paySuccess(mOrderNo, servicePrice, couponPrice);
                                }

                                @Override
                                public void onWeChatPayFail() {
                                    toast("支付错误");
                                }

                                @Override
                                public void onWechatPayCancel() {
                                    toast("支付取消");
                                    payCancel(mOrderNo);
                                }
                            })
                            .setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                                @Override
                                public void notfindWechat() {

                                    payCancel(mOrderNo);
                                }
                            })
                            .pay(mOrderNo);
                    break;
                case 1011://华为支付
                    PayUtils.create(this, true)
                            .setPayType(PayType.HUAWEIPAY)
                            .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    paySuccess(mOrderNo, servicePrice, couponPrice);
                                }

                                @Override
                                public void onPayFail() {
                                    // A Huawei failure goes to payCancel without a toast, unlike
                                    // the Alipay and WeChat failure paths.
                                    payCancel(mOrderNo);
                                }
                            })
                            .pay(mOrderNo);
                    break;
            }
        }
    }

    private void paySuccess(String orderOUTTradeNo, double servicePrice, double couponPrice) {
        // Each payment channel's success callback ends here, passing the order number and both
        // prices on to PaySuccessActivity.
        PaySuccessActivity.startActivity(mContext,  0, orderOUTTradeNo, servicePrice, couponPrice);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so the destroyed activity no longer receives order events.
        EventBus.getDefault().unregister(this);
    }

    private void payCancel(String orderOutTradeNo) {

    }

}
