/*
 * Shows one category of the user's orders as a paged list, with a horizontal row of status tabs
 * above it, for the category index given at construction. initView maps that index to an
 * order-type code and a tab set, wires the listeners and sends the first request through the
 * presenter. The presenter answers through the View callbacks, which feed RefreshManager and the
 * shared orderListData list that item clicks index into. Tab clicks, pull-to-refresh, load-more,
 * delete, cancel and EventBus events all change the one questBean and page counter before calling
 * getOrderList again with mode 0, 1 or 2. Row buttons open cancel or delete dialogs, the detail,
 * comment or course screens, or start a payment chosen by the order's sub-pay-mode.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.OrderCommentEvent;
import com.zalrivan.gart.android.event.RefreshOrderList;
import com.zalrivan.gart.android.pay.IAlPayResultListener;
import com.zalrivan.gart.android.pay.IHuaweiPayCallback;
import com.zalrivan.gart.android.pay.INoWechatCilentListenner;
import com.zalrivan.gart.android.pay.IWeChatPayCallabck;
import com.zalrivan.gart.android.pay.PayType;
import com.zalrivan.gart.android.pay.PayUtils;
import com.zalrivan.gart.android.ui.home.bean.TeacherTypeBean;
import com.zalrivan.gart.android.ui.home.worksremark.PaySuccessActivity;
import com.zalrivan.gart.android.ui.mine.activity.OfflineListActivity;
import com.zalrivan.gart.android.ui.mine.adapter.OrderListAdapter;
import com.zalrivan.gart.android.ui.mine.adapter.OrderTypeAdapter;
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.IOrderFragmentContract;
import com.zalrivan.gart.android.ui.mine.presenter.OrderFragmentPresenter;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.pop.OrderCancelPop;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment<IOrderFragmentContract.Presenter> implements IOrderFragmentContract.View {
    /**
     * Tab beans for rvType; getTypeList marks only the first as selected, and the tab click
     * listener keeps exactly one selected.
     */
    private List<TeacherTypeBean> mListIndicator;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    /**
     * Category index 0 to 3, read back from the arguments in initView; it picks the order-type
     * code, the tab names and the list adapter's mode.
     */
    private int type;

    @Override
    protected int setLayout() {
        return R.layout.fragment_order;
    }

    /**
     * Rows behind listAdapter; the click handlers look orders up here by adapter position, so this
     * list has to stay in the same order as the adapter's data.
     */
    private List<OrderListBean.Rows> orderListData;
    private OrderListAdapter listAdapter;
    private RefreshManager<OrderListBean.Rows> refreshManager;
    @BindView(R.id.smart_teacher)
    SmartRefreshLayout refreshLayout;

    public OrderFragment() {
    }

    /**
     * Putting type into the arguments Bundle lets a fragment that the system rebuilds through the
     * no-argument constructor still find it in initView.
     */
    public OrderFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        // Needs arguments holding a "type" int; a fragment made with the empty constructor and
        // given no arguments gets null from getArguments() here.
        type = getArguments().getInt("type");
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers run only
        // between those calls.
        EventBus.getDefault().register(this);
        orderCancelPop = new OrderCancelPop(_mActivity);
        mPresenter = new OrderFragmentPresenter(getActivity(), this);
        questBean = new OrderListQuestBean();
        orderListData = new ArrayList<>();
        listAdapter = new OrderListAdapter(type);
        // Each category sends a fixed order-type code; for example, type 1 sends 1060. An index
        // outside 0 to 3 leaves orderType at 0.
        switch (type) {
            case 0:
                orderType = 1000;
                break;
            case 1:
                orderType = 1060;
                break;
            case 2:
                orderType = 1002;
                break;
            case 3:
                orderType = 1062;
                break;

        }
        // The adapter shows this view when the list has no rows.
        listAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无任何订单", R.drawable.order_empty_icon));
        rvOrderList.addItemDecoration(new UniversalVerticalDecoration(10, 0, 0, 0, 8, 8));

        // Built only after listAdapter exists, because RefreshManager is handed both the layout
        // and the adapter it fills.
        refreshManager = new RefreshManager<>(refreshLayout, listAdapter);

        typeAdapter = new OrderTypeAdapter();

        rvOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrderList.setAdapter(listAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(linearLayoutManager);
        rvType.setAdapter(typeAdapter);
        // The order matters: setSkeleton wraps listAdapter, and getTypeList and setListener use
        // typeAdapter. questBean must also hold the page, page size and order type before the
        // first request is sent with mode 0.
        setSkeleton();
        getTypeList();
        setListener();
        questBean.setPageNum(mPageNum);
        questBean.setPageSize(mPageSize);
        questBean.setOrdertype(orderType);
        mPresenter.getOrderList(0, questBean);
    }

    private SkeletonScreen skeletonScreen;
    /**
     * Shows ten shimmering placeholder rows in rvOrderList until getOrderList hides them when the
     * first reply arrives.
     */
    private void setSkeleton() {
        skeletonScreen = Skeleton.bind(rvOrderList)
                .adapter(listAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.white)
                .count(10)
                .load(R.layout.order_list_item_s)
                .show();
    }

    private OrderCancelPop orderCancelPop;

    private OrderTypeAdapter typeAdapter;
    private OrderListQuestBean questBean;
    private int orderType;
    /**
     * Registers the click, refresh and popup listeners; it is called once from initView, after
     * both adapters exist.
     */
    private void setListener() {
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Clears every flag so that only the tapped tab stays selected, and setNewData
                // redraws the row. Paging then restarts at 1, because a new filter starts a new
                // list.
                for (int i = 0; i < mListIndicator.size(); i++) {
                    mListIndicator.get(i).setSel(false);
                }
                mListIndicator.get(position).setSel(true);
                typeAdapter.setNewData(mListIndicator);
                mPageNum = 1;
                questBean.setPageNum(mPageNum);
                // The tab name picks the status filter. The "全部" tab matches no case, so the
                // filter is sent as null; orderType stays as initView set it.
                questBean.setBusinessstatusList(getBusinessList(mListIndicator.get(position).getName()));
                mPresenter.getOrderList(0, questBean);
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                OrderDetailsActivity.startActivity(mContext, type, orderListData.get(position).getOrderid());
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_pay:
                        // The payment object supplies the sub-pay-mode. Without it, pay cannot
                        // pick a channel, so only a toast is shown.
                        if (orderListData.get(position).getPayment() == null) {
                            toast("支付信息错误，请联系客服或重新下单");
                            return;
                        }
                        // Passes the order's actual total and its discount through to the success
                        // screen; false for isfromOrderPay sends the order through a payment
                        // channel.
                        pay(orderListData.get(position).getOrderid(), false, orderListData.get(position).getPayment().getSubpaymode(), orderListData.get(position).getTotalactualprice(), orderListData.get(position).getTotaldiscount());
                        break;
                    case R.id.tv_cancel:
                        // The cancel request is sent only when the user confirms; on success the
                        // presenter calls orderCancel, which reloads page 1.
                        CommonDialog commonDialog1 = new CommonDialog(mContext, "订单取消后无法撤回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    mPresenter.orderCancel(orderListData.get(position).getOrderid());
                                }
                            }
                        });
                        commonDialog1.show();

                        break;
                    case R.id.tv_delete:
                        // The delete request is sent only on confirm; the deleteOrder callback
                        // then reloads the list.
                        CommonDialog commonDialog = new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    mPresenter.deleteOrder(orderListData.get(position).getOrderid());
                                }
                            }
                        });
                        commonDialog.show();

                        break;
                    case R.id.tv_refund:
                        OrderDetailsActivity.startActivity(mContext, type, orderListData.get(position).getOrderid());
                        break;
                    case R.id.tv_comment:
                        startActivity(new Intent(_mActivity, CreateOrderCommentActivity.class).putExtra("id", orderListData.get(position).getOrderid()));
                        break;
                    case R.id.tv_course_plan:
                        startActivity(new Intent(_mActivity, OfflineListActivity.class));
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page kept on the shared questBean; mode 2 makes getOrderList append
                // the rows instead of replacing them.
                mPageNum++;
                questBean.setPageNum(mPageNum);
                mPresenter.getOrderList(2, questBean);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1 with mode 1 and keeps the current tab
                // filter and order type.
                mPageNum = 1;
                questBean.setPageNum(mPageNum);
                mPresenter.getOrderList(1, questBean);
            }
        });

        orderCancelPop.setOnComfirListenner(new OrderCancelPop.OnComfirListenner() {
            @Override
            public void onComfir() {
            }
        });
    }

    /**
     * The tab names depend on the category: three tabs for type 0, five for type 1, six for types
     * 2 and 3, and none for any other value.
     */
    private void getTypeList() {
        mListIndicator = new ArrayList();
        String[] names = new String[]{};
        switch (type) {
            case 0:
                names = new String[]{"全部", "待支付", "待评价"};
                break;
            case 1:
                names = new String[]{"全部", "待支付", "待上课", "待评价", "退款/售后"};
                break;
            case 2:
            case 3:
                names = new String[]{"全部", "待支付", "待接单", "待使用", "待评价", "退款/售后"};
                break;
        }
        for (int i = 0; i < names.length; i++) {
            TeacherTypeBean teacherTypeBean = new TeacherTypeBean();
            teacherTypeBean.setName(names[i]);
            // Only index 0 is selected, which matches the unfiltered first request sent from
            // initView.
            teacherTypeBean.setSel(i == 0);
            mListIndicator.add(teacherTypeBean);
        }
        typeAdapter.setNewData(mListIndicator);
    }

    /**
     * Maps a tab name to its business status codes; null for any other tab.
     */
    private int[] getBusinessList(String name) {
        // Works in two steps, from name to case index and then from case index to codes. For
        // example, "待上课" gives case 2 and returns {3004, 3005}, and "待使用" gives case 5 and returns
        // {3004}.
        int caseType = -1;
        switch (name) {
            case "待支付":
                caseType = 0;
                break;
            case "待评价":
                caseType = 1;
                break;
            case "待上课":
                caseType = 2;
                break;
            case "退款/售后":
                caseType = 3;
                break;
            case "待接单":
                caseType = 4;
                break;
            case "待使用":
                caseType = 5;
                break;
        }
        switch (caseType) {
            case 0:
                return new int[]{3000};
            case 1:
                return new int[]{3006};
            case 2:
                return new int[]{3004, 3005};
            case 3:
                return new int[]{3011, 3012};
            case 4:
                return new int[]{3002};
            case 5:
                return new int[]{3004};
        }
        return null;
    }

    @Override
    public void getOrderList(int type, List<OrderListBean.Rows> lists) {
        // Mode 2 (load more) appends the page. Modes 0 and 1 replace orderListData with the
        // received list object itself, so later appends go into that same list.
        if (type == 2) {
            orderListData.addAll(lists);
        } else {
            orderListData.clear();
            orderListData = lists;
        }
        // RefreshManager receives the same mode together with the new rows.
        refreshManager.changeData(type, lists);
        // Runs on every reply; the first reply removes the placeholder rows set up in setSkeleton.
        skeletonScreen.hide();
    }

    @Override
    public void deleteOrder() {
        // The delete succeeded, so the list reloads from page 1 with mode 1 and paging restarts.
        toast("删除成功");
        mPageNum = 1;
        questBean.setPageNum(mPageNum);
        mPresenter.getOrderList(1, questBean);
    }

    @Override
    public void orderCancel() {
        // Same reload as after a delete: page 1, mode 1, current filter kept.
        toast("取消成功");
        mPageNum = 1;
        questBean.setPageNum(mPageNum);
        mPresenter.getOrderList(1, questBean);
    }

    /**
     * When isfromOrderPay is true, the payment channel is skipped and the success screen opens
     * directly. Otherwise payMetod picks the channel: 1003 for WeChat, 1000 for Alipay, 1011 for
     * Huawei; any other code does nothing.
     */
    private void pay(String orderId, boolean isfromOrderPay, int payMetod, double price,double dic) {
        if (isfromOrderPay) {
            paySuccess(orderId, price, dic);
        } else {
            switch (payMetod) {
                case 1003: {
                    PayUtils.create(_mActivity)
                            .setPayType(PayType.WECHATPAY)
                            .setWeChatResultListener(new IWeChatPayCallabck() {
                                @Override
                                public void onPayWechatSuccess() {
                                    // The orderId, price and dic captured by the callback are
                                    // passed on to the success screen.
                                    paySuccess(orderId, price, dic);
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
                                    // When the WeChat client is not found, only payCancel runs,
                                    // with no toast.
                                    payCancel(orderId);
                                }
                            })
                            .pay(orderId);
                }
                break;
                case 1000: {
                    PayUtils.create(_mActivity)
                            .setPayType(PayType.ALIPAY)
                            .setAlPayResultListener(new IAlPayResultListener() {
                                @Override
                                public void onPayAlPaySuccess(String result) {
                                    // Success hands the same captured values to paySuccess; the
                                    // result string is not used.
                                    paySuccess(orderId, price, dic);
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
                }
                break;
                case 1011: {
                    PayUtils.create(_mActivity).setPayType(PayType.HUAWEIPAY).setHuaweiPayResultListener(new IHuaweiPayCallback() {
                        @Override
                        public void onPaySuccess() {
                            // Huawei reports only success or failure, and failure goes straight to
                            // payCancel.
                            paySuccess(orderId, price, dic);
                        }

                        @Override
                        public void onPayFail() {
                            payCancel(orderId);
                        }
                    }).pay(orderId);
                }
                default:
                    break;
            }
        }
    }

    /**
     * Opens PaySuccessActivity with a fixed 0 as its second argument, followed by the order id,
     * the paid price and the discount.
     */
    private void paySuccess(String orderId, double price,double dic) {
        PaySuccessActivity.startActivity(mContext, 0, orderId, price,dic);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it, the bus would keep a reference to
        // this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseInfo(OrderCommentEvent event) {
        // A comment event reloads from page 1 with mode 0, keeping the selected tab's filter.
        mPageNum = 1;
        questBean.setPageNum(mPageNum);
        mPresenter.getOrderList(0, questBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderList(RefreshOrderList list) {
        // The RefreshOrderList event triggers the same page-1 reload with mode 0.
        mPageNum = 1;
        questBean.setPageNum(mPageNum);
        mPresenter.getOrderList(0, questBean);
    }

    private void payCancel(String orderId) {
    }
}
