/*
 * Shows offline orders as two short lists: orders with no teacher in rvList1 and orders with a
 * teacher in rvList2. getData asks OfflineOrderPresenter for both lists, and the answers come back
 * through getOrderList and getNoTeacherList. These callbacks swap in the new rows and hide the
 * loading skeleton. Row buttons cancel, delete, pay, comment or open details, and cancel and
 * delete first ask for confirmation in a dialog. Each success callback reloads only the list it
 * changed, while EventBus events and a finished payment reload both lists.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zalrivan.gart.android.ui.home.bean.OfflineOrderEven;
import com.zalrivan.gart.android.ui.home.worksremark.PaySuccessActivity;
import com.zalrivan.gart.android.ui.mine.activity.NoTeacherOffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.activity.OffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.adapter.NoTeacherOrderListAdapter;
import com.zalrivan.gart.android.ui.mine.adapter.OrderListAdapter;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.OfflineOrderContract;
import com.zalrivan.gart.android.ui.mine.presenter.OfflineOrderPresenter;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineOrderFragment extends BaseFragment<OfflineOrderPresenter> implements OfflineOrderContract.View {

    @BindView(R.id.rv_list1)
    RecyclerView rvList1;
    @BindView(R.id.rv_list2)
    RecyclerView rvList2;
    @BindView(R.id.FrameLayout)
    NestedScrollView frameLayout;
    /**
     * Placeholder drawn over frameLayout from setSkeleton until the first list response arrives;
     * both list callbacks call hide on it.
     */
    private SkeletonScreen skeletonScreen;
    @BindView(R.id.ll_more1)
    LinearLayout llMore1;
    @BindView(R.id.ll_more2)
    LinearLayout llMore2;
    /**
     * Request for the no-teacher list, built once in initView and reused by every reload, so its
     * page number stays at the value mPageNum had then.
     */
    private NoTeacherOrderListQuestBean questBean2;
    /**
     * Request for the teacher list, also built once and reused; its ordertype 1062 is set once in
     * initView.
     */
    private OrderListQuestBean questBean;
    private OrderListAdapter listAdapter;
    private NoTeacherOrderListAdapter adapter;
    /**
     * Replaced by reference in getOrderList; the teacher-row click handlers index into it by
     * adapter position, so it has to hold the rows last given to listAdapter.
     */
    private List<OrderListBean.Rows> orderListData = new ArrayList<>();
    /**
     * Counterpart of orderListData for the no-teacher rows, replaced in getNoTeacherList and
     * indexed by position in the no-teacher click handlers.
     */
    private List<NoTeacherOrderListBean.RowsBean> orderListData2 = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_offline_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy; the three @Subscribe methods receive events
        // only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // getData and every click handler dereference mPresenter, so it has to be set before any
        // of them run.
        mPresenter = new OfflineOrderPresenter(_mActivity, this);
        // The skeleton goes up before any data is requested, so the lists are hidden until a
        // response arrives.
        setSkeleton();

        // 已有老师
        rvList2.setLayoutManager(new LinearLayoutManager(mContext));
        rvList2.addItemDecoration(new UniversalVerticalDecoration(0, 0, 0, 0, 8, 16));

        // The same 3 is passed to OrderDetailsActivity.startActivity when a teacher row is tapped.
        listAdapter = new OrderListAdapter(3);
        listAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无订单信息"));
        rvList2.setAdapter(listAdapter);


        questBean = new OrderListQuestBean();
        questBean.setPageNum(mPageNum);
        // Only a single page of two rows is requested for each list; the ll_more rows open
        // separate activities instead of paging here.
        questBean.setPageSize(2);
        questBean.setOrdertype(1062);
        //暂无老师
        rvList1.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NoTeacherOrderListAdapter();
        adapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无订单信息"));
        rvList1.setAdapter(adapter);
        rvList1.addItemDecoration(new UniversalVerticalDecoration(0, 0, 0, 0, 8, 16));
        questBean2 = new NoTeacherOrderListQuestBean();
        questBean2.setPageNum(mPageNum);
        questBean2.setPageSize(2);
        // Runs last because it attaches listeners to both adapter and listAdapter, which must
        // already exist.
        setListener();
    }


    /**
     * All three events lead to the same full reload of both lists; MAIN delivery keeps the
     * presenter calls on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(OfflineOrderEven even) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseInfo(OrderCommentEvent event) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderList(RefreshOrderList almightyList) {
        getData();
    }

    /**
     * Two independent requests; their answers arrive separately through getOrderList and
     * getNoTeacherList, and the 0 is passed through as the type argument of those callbacks.
     */
    private void getData() {
        mPresenter.getOrderList(0, questBean);
        mPresenter.getNoTeacherOrderList(0, questBean2);
    }


    private void setSkeleton() {
        // The placeholder layout fragment_offline_order_s is drawn over frameLayout with a white
        // shimmer until hide is called.
        skeletonScreen = Skeleton.bind(frameLayout)
                .load(R.layout.fragment_offline_order_s)
                .duration(1000)
                .color(R.color.white)
                .angle(10)
                .show();
    }

    private void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes orderListData2, and the detail screen receives the
                // row's prebookorderid as the "id" extra.
                startActivity(new Intent(_mActivity, NoTeacherOffLineDetailsActivity.class)
                        .putExtra("id", orderListData2.get(position).getPrebookorderid()));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are dispatched by view id; ids not listed here do nothing.
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        new CommonDialog(mContext, "订单取消后无法撤回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Only a confirmed dialog sends the request; dismissing with
                                // confirm false does nothing.
                                if (confirm) {
                                    // The result comes back through cancelNoTeacherOrder, which
                                    // shows a toast and reloads the no-teacher list.
                                    mPresenter.cancelNoTeacherOrder(orderListData2.get(position).getPrebookorderid());
                                }
                            }
                        }).show();
                        break;
                    case R.id.tv_delete:
                        new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The result comes back through noTeacherDelete, which reloads
                                    // only the no-teacher list and shows no toast.
                                    mPresenter.noTeacherDeleteOrder(orderListData2.get(position).getPrebookorderid());
                                }
                            }
                        }).show();
                        break;
                    case R.id.tv_pay:
                        // No-teacher rows pay with isTeacher true, the row's subpaymode and
                        // serviceprice, and a discount of 0; isPay is false, so a pay channel is
                        // always tried.
                        pay(true, orderListData2.get(position).getPrebookorderid(), false, orderListData2.get(position).getSubpaymode(), orderListData2.get(position).getServiceprice(), 0);

                        break;
                    case R.id.tv_comment:
                        // The comment screen gets the row's orderid, unlike the other actions on
                        // this list, which use prebookorderid.
                        startActivity(new Intent(_mActivity, CreateOrderCommentActivity.class)
                                .putExtra("id", orderListData2.get(position).getOrderid()));
                        break;
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Teacher rows open OrderDetailsActivity with mode 3 and the row's orderid.
                OrderDetailsActivity.startActivity(_mActivity, 3, orderListData.get(position).getOrderid());
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        new CommonDialog(mContext, "订单取消后无法撤回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The result comes back through orderCancel, which shows a
                                    // toast and reloads the teacher list.
                                    mPresenter.orderCancel(orderListData.get(position).getOrderid());
                                }
                            }
                        }).show();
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
                        // Without a payment object there is no subpaymode to choose a channel
                        // from, so the row shows a toast and stops before the
                        // getPayment().getSubpaymode() call below.
                        if (orderListData.get(position).getPayment() == null) {
                            toast("支付信息错误，请联系客服或重新下单");
                            return;
                        }
                        // Teacher rows pay with isTeacher false, totalactualprice as the price and
                        // totaldiscount as the discount; these two values are later passed on to
                        // the success screen.
                        pay(false, orderListData.get(position).getOrderid(), false,
                                orderListData.get(position).getPayment().getSubpaymode(),
                                orderListData.get(position).getTotalactualprice(),
                                orderListData.get(position).getTotaldiscount());
                        break;
                    case R.id.tv_comment:
                        startActivity(new Intent(_mActivity, CreateOrderCommentActivity.class)
                                .putExtra("id", orderListData.get(position).getOrderid()));
                        break;
                    case R.id.tv_service:
                        // Opens OffLineDetailsActivity with the row's orderid as the "id" extra.
                        startActivity(new Intent(mContext, OffLineDetailsActivity.class).putExtra("id", orderListData.get(position).getOrderid()));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_more1, R.id.ll_more2})
    public void viewClick(View v) {
        // ll_more1 opens NoTeacherOrderActivity with type 1, and ll_more2 opens
        // HasTeacherOrderActivity with type 0.
        switch (v.getId()) {
            case R.id.ll_more1:
                startActivity(new Intent(_mActivity, NoTeacherOrderActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_more2:
                startActivity(new Intent(_mActivity, HasTeacherOrderActivity.class).putExtra("type", 0));
                break;
        }
    }

    @Override
    public void getOrderList(int type, List<OrderListBean.Rows> rows) {
        // Empties the previous list object, then points the field at the new rows so that later
        // clicks index the rows now shown.
        orderListData.clear();
        orderListData = rows;
        listAdapter.setNewData(rows);
        skeletonScreen.hide();
    }

    @Override
    public void getNoTeacherList(int type, NoTeacherOrderListBean bean) {
        // The check covers a previous response whose getRows() returned null, since the field is
        // assigned straight from it.
        if (orderListData2 != null)
            orderListData2.clear();
        orderListData2 = bean.getRows();
        adapter.setNewData(orderListData2);
        // Whichever of the two list callbacks arrives first hides the skeleton; the later call
        // repeats the hide.
        skeletonScreen.hide();
    }

    @Override
    public void noTeacherDelete() {
        // After a no-teacher delete, only that list is reloaded; the teacher list is left as it
        // was.
        mPresenter.getNoTeacherOrderList(0, questBean2);
    }

    @Override
    public void deleteOrder() {
        toast("删除成功");
        mPresenter.getOrderList(0, questBean);
    }

    @Override
    public void orderCancel() {
        toast("取消成功");
        mPresenter.getOrderList(0, questBean);
    }

    @Override
    public void cancelNoTeacherOrder() {
        toast("取消成功");
        mPresenter.getNoTeacherOrderList(0, questBean2);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // This is the first load of both lists; later loads come from events, a finished payment
        // and the success callbacks.
        getData();
    }

    /**
     * @param isPay      是否免费
     * @param orderId    //订单id
     * @param payChannel // 支付渠道
     */
    private void pay(boolean isTeacher, String orderId, boolean isPay, int payChannel, double price, double discount) {
        // isPay true skips payment and goes straight to paySuccess. Otherwise payChannel picks
        // WeChat (1003), Alipay (1000) or Huawei (1011), and any other value does nothing.
        // Example: a teacher row with subpaymode 1000 builds an Alipay PayUtils with isTeacher
        // false and calls pay(orderId); on success, paySuccess opens the success screen and
        // reloads both lists.
        if (isPay) {
            paySuccess(orderId, price, discount);
        } else {
            switch (payChannel) {
                case 1003:
                    // WeChat outcomes: success goes to paySuccess, failure only shows a toast, and
                    // cancel shows a toast and then calls payCancel. When no WeChat client is
                    // found, payCancel runs without a toast.
                    PayUtils.create(_mActivity, isTeacher).setPayType(PayType.WECHATPAY).setWeChatResultListener(new IWeChatPayCallabck() {
                        @Override
                        public void onPayWechatSuccess() {
                            paySuccess(orderId, price, discount);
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

                    break;
                case 1000:
                    // Alipay outcomes: success goes to paySuccess without using payNo, while fail
                    // and connect errors both show the same error toast. Cancel shows a toast and
                    // calls payCancel, and a repeated payment only shows a toast.
                    PayUtils.create(_mActivity, isTeacher).setPayType(PayType.ALIPAY).setAlPayResultListener(new IAlPayResultListener() {
                        @Override
                        public void onPayAlPaySuccess(String payNo) {
                            paySuccess(orderId, price, discount);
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
                    break;
                case 1011:
                    // Huawei has only two outcomes: success goes to paySuccess, and failure goes
                    // to payCancel with no toast.
                    PayUtils.create(_mActivity, isTeacher).setPayType(PayType.HUAWEIPAY).setHuaweiPayResultListener(new IHuaweiPayCallback() {
                        @Override
                        public void onPaySuccess() {
                            paySuccess(orderId, price, discount);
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

    private void payCancel(String orderId) {

    }

    private void paySuccess(String orderId, double price, double discount) {
        // Opens the success screen with mode 4, the order id, the price and the discount, then
        // reloads both lists so they show the paid status.
        PaySuccessActivity.startActivity(mContext, 4, orderId, price, discount);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events arrive after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
