/*
 * Shows the user's assigned-teacher orders as a paged list with a horizontal row of status tabs
 * above it, pull-to-refresh and load-more, and action buttons on each row. Requests go through
 * NoTeacherOrderPresenter using one shared questBean, which carries the page number, order type
 * and status filter, and results come back through getOrderList with a mode of 0 (first load or
 * tab change), 1 (refresh) or 2 (load more). Row clicks look orders up by adapter position in
 * orderListData, so that list must stay in step with what refreshManager shows. The intent's
 * "type" extra decides whether tab taps refetch, which status codes they send, and the mode used
 * for refund details. Paying picks a provider from the order's subpaymode and opens
 * PaySuccessActivity on success.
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
import com.zalrivan.gart.android.pay.IAlPayResultListener;
import com.zalrivan.gart.android.pay.IHuaweiPayCallback;
import com.zalrivan.gart.android.pay.INoWechatCilentListenner;
import com.zalrivan.gart.android.pay.IWeChatPayCallabck;
import com.zalrivan.gart.android.pay.PayType;
import com.zalrivan.gart.android.pay.PayUtils;
import com.zalrivan.gart.android.ui.home.bean.TeacherTypeBean;
import com.zalrivan.gart.android.ui.home.worksremark.PaySuccessActivity;
import com.zalrivan.gart.android.ui.mine.activity.OffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.activity.OfflineListActivity;
import com.zalrivan.gart.android.ui.mine.adapter.OrderListAdapter;
import com.zalrivan.gart.android.ui.mine.adapter.OrderTypeAdapter;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListQuestBean;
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

/**
 * 有指派老师 的订单列表
 */
public class HasTeacherOrderActivity extends BaseActivity<NoTeacherOrderPresenter> implements INoTeacherOrderContract.View {
    /**
     * These three fields are assigned by HasTeacherOrderActivity_ViewBinding from the layout, so
     * they must stay non-private and must not be used before binding has run.
     */
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.smart_teacher)
    SmartRefreshLayout refreshLayout;
    //全部 待支付 待接单 待使用 待评价 退款
    private List<TeacherTypeBean> mListIndicator;
    private OrderTypeAdapter typeAdapter;
    private OrderListAdapter listAdapter;
    //列表请求
    private OrderListQuestBean questBean;
    //接收页面是从哪进入的
    private int type;
    //展示列表
    private List<OrderListBean.Rows> orderListData;

    /**
     * Gets each page from getOrderList along with its mode and drives refreshLayout and
     * listAdapter from it.
     */
    private RefreshManager<OrderListBean.Rows> refreshManager;


    @Override
    protected int setLayout() {
        return R.layout.activity_no_teacher_order;
    }

    @Override
    protected void initView() {
        // Read first because getBusinessList, the tab listener and the refund button all branch on
        // it.
        type = getIntentInt("type");
        // The activity is passed twice to the presenter, and results come back through the
        // INoTeacherOrderContract.View methods below.
        mPresenter = new NoTeacherOrderPresenter(this, this);

        rvOrderList.addItemDecoration(new UniversalVerticalDecoration(10, 0, 0, 0, 8, 8));
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new OrderTypeAdapter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(mLinearLayoutManager);
        rvType.setAdapter(typeAdapter);
        setToolbar("指派订单");
        // questBean and orderListData must exist before the first request and before any click
        // handler indexes into the list.
        questBean = new OrderListQuestBean();
        orderListData = new ArrayList<>();

        listAdapter = new OrderListAdapter(3);
        rvOrderList.setAdapter(listAdapter);
        listAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无任何订单", R.drawable.order_empty_icon));

        // Created before the first request so that getOrderList has somewhere to forward the page.
        refreshManager = new RefreshManager<>(refreshLayout, listAdapter);
        // The first load uses mode 0 with no status list set, which matches the "全部" tab that
        // getTypeList selects at start.
        questBean.setPageNum(mPageNum);
        questBean.setPageSize(mPageSize);
        questBean.setOrdertype(1062);
        mPresenter.getOrderList(0, questBean);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailsActivity.startActivity(mContext, 3, orderListData.get(position).getOrderid());
            }
        });

        // setListener runs after the adapters exist, and its item click listener replaces the one
        // set just above with the same behaviour.
        getTypeList();
        setListener();
    }

    @Override
    public void getNoTeacherList(int type, NoTeacherOrderListBean bean) {

    }

    /**
     * In mode 2 the new rows are appended, so 20 shown plus a page of 10 gives 30 and positions 20
     * to 29 map to the new page. Any other mode makes orderListData the received list, so position
     * 0 is the first row of the fresh page.
     */
    @Override
    public void getOrderList(int type, List<OrderListBean.Rows> list) {
        // 2 = load more, otherwise the list is replaced
        if (type == 2) {
            orderListData.addAll(list);
        } else {
            orderListData.clear();
            orderListData = list;
        }
        // Only the new page is passed on, not the accumulated list; the mode tells refreshManager
        // whether to append or replace.
        refreshManager.changeData(type, list);
    }

    @Override
    public void cancelNoTeacherOrder() {

    }

    @Override
    public void noTeacherDelete() {

    }

    @Override
    public void deleteOrder() {

    }

    @Override
    public void orderCancel() {

    }

    /**
     * Builds the six tabs with only the first one selected. The tab names also serve as the keys
     * that getBusinessList switches on, so renaming a title here breaks its status mapping.
     */
    private void getTypeList() {
        mListIndicator = new ArrayList<>();
        String[] msgTitle = {"全部", "待支付", "待接单", "待使用", "待评价", "退款/售后"};
        for (int i = 0; i < msgTitle.length; i++) {
            TeacherTypeBean teacherTypeBean = new TeacherTypeBean();
            teacherTypeBean.setName(msgTitle[i]);
            teacherTypeBean.setSel(i == 0);
            mListIndicator.add(teacherTypeBean);
        }
        typeAdapter.setNewData(mListIndicator);
    }

    private void setListener() {
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every selection before marking the tapped tab, so exactly one tab is
                // selected, then resubmits the list so the row redraws.
                for (int i = 0; i < mListIndicator.size(); i++) {
                    mListIndicator.get(i).setSel(false);
                }
                mListIndicator.get(position).setSel(true);
                typeAdapter.setNewData(mListIndicator);
                // Only when type is 0 does a tab tap refetch, going back to page 1 with mode 0.
                // For example, tapping "待评价" sends the status list {3006}.
                if (type == 0) {
                    mPageNum = 1;
                    questBean.setPageNum(mPageNum);
                    questBean.setBusinessstatusList(getBusinessList(mListIndicator.get(position).getName()));
                    mPresenter.getOrderList(0, questBean);
                }
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every case finds its order by position in orderListData, so that list must match
                // the rows on screen.
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        new CommonDialog(mContext, "订单取消后无法撤回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // The presenter is only called when the user confirms; dismissing
                                // the dialog does nothing.
                                if (confirm) {
                                    mPresenter.orderCancel(orderListData.get(position).getOrderid());
                                }

                            }
                        }).show();
                        break;
                    case R.id.tv_service:
                        startActivity(new Intent(HasTeacherOrderActivity.this, OffLineDetailsActivity.class).putExtra("id", orderListData.get(position).getOrderid()));
                        break;
                    case R.id.tv_course_plan:
                        startActivity(new Intent(HasTeacherOrderActivity.this, OfflineListActivity.class));
                        break;
                    case R.id.tv_delete:
                        new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    mPresenter.deleteOrder(orderListData.get(position).getOrderid());
                                }

                            }
                        }).show();
                        break;
                    case R.id.tv_pay:
                        // Checking for a null payment first prevents a NullPointerException when
                        // getSubpaymode is read on the pay line.
                        if (orderListData.get(position).getPayment() == null) {
                            toast("支付信息错误，请联系客服或重新下单");
                            return;
                        }
                        // isPaySuccess is false here, so pay goes to the provider chosen by
                        // subpaymode rather than straight to the success page.
                        pay(orderListData.get(position).getOrderid(), false, orderListData.get(position).getPayment().getSubpaymode(), orderListData.get(position).getTotalactualprice(), orderListData.get(position).getTotaldiscount());
                        break;
                    case R.id.tv_comment:
                        startActivity(new Intent(HasTeacherOrderActivity.this, CreateOrderCommentActivity.class).putExtra("id", orderListData.get(position).getOrderid()));
                        break;
                    case R.id.tv_refund:
                        // Unlike a row click, which always passes 3, this passes the activity's
                        // own type to the detail page.
                        OrderDetailsActivity.startActivity(mContext, type, orderListData.get(position).getOrderid());
                        break;
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailsActivity.startActivity(mContext, 3, orderListData.get(position).getOrderid());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is incremented before the request, so after page 1 this asks for
                // page 2 in mode 2, and getOrderList appends it.
                mPageNum++;
                questBean.setPageNum(mPageNum);
                mPresenter.getOrderList(2, questBean);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 in mode 1 but keeps the status list already stored
                // in questBean, so the current tab's filter still applies.
                mPageNum = 1;
                questBean.setPageNum(mPageNum);
                mPresenter.getOrderList(1, questBean);
            }
        });
    }

    /**
     * When isPaySuccess is true, the success page opens without any payment call. Otherwise
     * subPayMode picks the provider, and a code other than the three handled does nothing. Success
     * callbacks all lead to paySuccess. Cancelling shows a toast and then calls payCancel, a
     * missing WeChat client calls payCancel with no toast, and a Huawei failure also goes to
     * payCancel instead of showing an error toast.
     */
    private void pay(String orderId, boolean isPaySuccess, int subPayMode, double price, double discounted) {

        if (isPaySuccess) {
            paySuccess(orderId, price, discounted);
            return;
        }

        // 1000 = Alipay, 1003 = WeChat Pay, 1011 = Huawei Pay
        if (subPayMode == 1000) {
            PayUtils.create(this)
                    .setPayType(PayType.ALIPAY)
                    .setAlPayResultListener(new IAlPayResultListener() {
                        @Override
                        public void onPayAlPaySuccess(String string) {
                            paySuccess(orderId, price, discounted);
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
                    })
                    .pay(orderId);
        } else if (subPayMode == 1003) {
            PayUtils.create(this)
                    .setPayType(PayType.WECHATPAY)
                    .setWeChatResultListener(new IWeChatPayCallabck() {
                        @Override
                        public void onPayWechatSuccess() {
                            paySuccess(orderId, price, discounted);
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
                    })
                    .setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                        @Override
                        public void notfindWechat() {
                            payCancel(orderId);
                        }
                    })
                    .pay(orderId);
        } else if (subPayMode == 1011) {
            PayUtils.create(this)
                    .setPayType(PayType.HUAWEIPAY)
                    .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                        @Override
                        public void onPaySuccess() {
                            paySuccess(orderId, price, discounted);
                        }

                        @Override
                        public void onPayFail() {
                            payCancel(orderId);
                        }
                    })
                    .pay(orderId);
        }

    }

    private void paySuccess(String orderId, double price, double discounted) {

        // Passes mode 0 together with the order id and both amounts, so the success page can show
        // what was paid and what was discounted.
        PaySuccessActivity.startActivity(mContext, 0, orderId, price, discounted);
    }

    private void payCancel(String orderId) {

    }

    /**
     * 获取状态列表
     */
    private int[] getBusinessList(String name) {
        // When type is 0 the status codes are in the 3000 range, and "退款/售后" returns two codes,
        // {3011, 3012}. Any other type uses single codes in the 1000 range. "全部", or any name not
        // listed, falls through and returns null.
        if (type == 0) {
            switch (name) {
                case "待支付":
                    return new int[]{3000};
                case "待使用":
                    return new int[]{3004};
                case "待接单":
                    return new int[]{3002};
                case "待评价":
                    return new int[]{3006};
                case "退款/售后":
                    return new int[]{3011, 3012};
            }
            return null;
        } else {
            switch (name) {
                case "待支付":
                    return new int[]{1000};
                case "待使用":
                    return new int[]{1002};
                case "待接单":
                    return new int[]{1001};
                case "待评价":
                    return new int[]{1003};
                case "退款/售后":
                    return new int[]{1006};

            }
            return null;
        }
    }

}
