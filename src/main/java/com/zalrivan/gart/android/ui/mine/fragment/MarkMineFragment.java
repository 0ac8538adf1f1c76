/*
 * Lists the user's review orders for one group, given by type, with paging, pull-to-refresh and a
 * skeleton placeholder. initView reads type, creates the presenter, signs in to IM for type 1000,
 * registers for EventBus, builds the adapter and RefreshManager, and requests page 1. Reloads from
 * visibility, LiveDataBus and EventBus all go through mPresenter.getMarkMineDetails, whose mode
 * comes back in the getMarkMineDetails callback for refreshManager. Taps open a detail or chat
 * screen chosen by the order's status and pass standType. The cancel and delete actions act on the
 * row saved in selPot.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.mine.activity.MarkMineInfoActivity;
import com.zalrivan.gart.android.ui.mine.activity.MarkMineInfoChatActivity;
import com.zalrivan.gart.android.ui.mine.adapter.MarkMineAdapter;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineEvent;
import com.zalrivan.gart.android.ui.mine.contract.MarkMineConstract;
import com.zalrivan.gart.android.ui.mine.presenter.MarkMinePresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.ImageSizeUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.TencentImUtils;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：点评列表
 */
public class MarkMineFragment extends BaseFragment<MarkMinePresenter> implements MarkMineConstract.MarkMineView  {

    @BindView(R.id.mark_mine_rv)
    RecyclerView mRv;
    @BindView(R.id.smart)
    SmartRefreshLayout smartCourse;
    private MarkMineAdapter markMineAdapter;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Handed to the adapter when it is created. Later rows arrive through refreshManager.
     */
    private List<MarkMineBean.EowsBean> mList;
    /**
     * Row whose child button was tapped last. The btn_1 and btn_2 branches read its status.
     */
    private MarkMineBean.EowsBean markMineBean;
    private SkeletonScreen skeletonScreen;
    /**
     * Receives each page of rows together with the mode of the request that fetched it.
     */
    private RefreshManager<MarkMineBean.EowsBean> refreshManager;


    /**
     * Current page, starting at 1. Every full reload resets it to 1, and each load-more raises it
     * by one.
     */
    private int pageNum = 1;


    private static final String TYPE = "type";
    private int type;
    /**
     * Adapter position of the last child-button tap. The dialog, cancel and delete callbacks all
     * use it, so it must still point at the same row when they run.
     */
    private int selPot = 0;
    /**
     * Set at the end of initView, so setUserVisibleHint reloads only once the presenter and views
     * exist. Hints that arrive earlier are ignored.
     */
    private boolean isFirst=false;

    /**
     * initView reads type back from these arguments, so the fragment must be created here.
     */
    public static MarkMineFragment getInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        MarkMineFragment fragment = new MarkMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frg_mark_mine;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt(TYPE);
        mPresenter = new MarkMinePresenter(_mActivity, this);
        // Only the type 1000 list signs in to IM, and only when IM is not logged in yet and the
        // app user is.
        if (type == 1000) {
            setIMLgion();
        }
        // Registered here and unregistered in onDestroy. Each MarkMineEvent reloads the list
        // through refreshList(MarkMineEvent).
        EventBus.getDefault().register(this);
        setMarkMineAdapter();
        setListener();
        getDateInfo();
        isFirst=true;

        // Observed with this fragment as lifecycle owner. Each message resets pageNum and requests
        // page 1 in mode 1.
        LiveDataBus.get().with("markOrder").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                mPresenter.getMarkMineDetails(1,type,pageNum = 1, 10);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 in refresh mode each time the page becomes visible after initView.
        if (isFirst&&isVisibleToUser){
            mPresenter.getMarkMineDetails(1,type,pageNum = 1, 10);
        }


    }

    /**
     * 获取点评列表数据
     */
    private void getDateInfo() {
        // The first argument comes back as the type of getMarkMineDetails and goes on to
        // refreshManager. It is 0 here, 1 on refresh and 2 on load-more. This call resets
        // pageNum to 1.
        pageNum = 1;
        mPresenter.getMarkMineDetails(0, type, pageNum, 10);

    }

    /**
     * 加载动画
     */
    private void setSkeleton() {
        // Shows ten shimmering placeholder rows over the adapter until getMarkMineDetails hides
        // them.
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(markMineAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .color(R.color.white)
                .load(R.layout.item_list_mark_mine_s)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(MarkMineEvent title) {
        getDateInfo();
    }


    /**
     * adapter
     */
    private void setMarkMineAdapter() {
        mList = new ArrayList<>();
        layoutParams = ImageSizeUtils.getMarkMineIvSize(mContext);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        HomeHotCursorDecoration itemDecoration = new HomeHotCursorDecoration(0, 10, 0, 0);
        mRv.addItemDecoration(itemDecoration);
        markMineAdapter = new MarkMineAdapter(mList, layoutParams, type);
        mRv.setAdapter(markMineAdapter);
        // Empty-list text differs between type 1000 and every other type.
        String nullText = type == 1000 ? "暂无进行中的点评服务" : "暂无已完成的点评服务";
        markMineAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_mark), nullText));
        // Built after the adapter is set on mRv. setSkeleton then binds to that same adapter.
        refreshManager = new RefreshManager<>(smartCourse, markMineAdapter);
        setSkeleton();
    }

    /**
     * IM
     * */
    private void setIMLgion() {
        if (!TencentImUtils.getInstance().isLogin()) {
            //IM登录
            if (AppManager.isLogin()) {
                // The presenter answers through userSign, which logs in to TUIKit.
                mPresenter.userSign(AppDataManager.getUserInfo().getCustomerid());

            }
        }
    }


    private void setListener() {
        markMineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Whole-row taps reset standType to -1, so the opened screen does not get a mode
                // left over from an earlier button tap.
                standType=-1;
                // Status 2000 or 2001 opens the detail activity, and any other status opens chat.
                // For example, a row with status 2007 opens chat with stand_type -1.
                if (markMineAdapter.getItem(position).getStatus() == 2001 || markMineAdapter.getItem(position).getStatus() == 2000) {
                    setGotoInfo(position);
                } else {
                    setGotoInfoChat(position);
                }
            }
        });
        markMineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved first, because setCancel's dialog and the cancel and delete callbacks read
                // selPot later.
                selPot = position;
                markMineBean = (MarkMineBean.EowsBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    // Maps status to an entry mode: 2000 or 2001 to detail with 0, 2002 to chat
                    // with 1, 2007 to chat with 2, 2003 to chat with 4, and 2005, 2006 or 2008 to
                    // the delete dialog. Other statuses do nothing.
                    case R.id.btn_1:
                        if (markMineBean.getStatus() == 2001 || markMineBean.getStatus() == 2000) {
                            standType = 0;
                            setGotoInfo(position);
                        } else if (markMineBean.getStatus() == 2002 || markMineBean.getStatus() == 2002) {
                            standType = 1;
                            setGotoInfoChat(position);
                        } else if (markMineBean.getStatus() == 2007) {
                            standType = 2;
                            setGotoInfoChat(position);
                        } else if (markMineBean.getStatus() == 2003 || markMineBean.getStatus() == 2003) {
                            standType = 4;
                            setGotoInfoChat(position);
                        } else if (markMineBean.getStatus() == 2006 || markMineBean.getStatus() == 2005 || markMineBean.getStatus() == 2008) {
                            setCancel(2);
                        }
                        break;
                    // Status 2000 does nothing here and 2007 opens chat with mode 3. 2001 opens
                    // detail and other statuses open chat, both with standType left at its current
                    // value.
                    case R.id.btn_2:
                        if (markMineBean.getStatus() == 2000) {
                        } else if (markMineBean.getStatus() == 2007) {
                            standType = 3;
                            setGotoInfoChat(position);
                        } else if (markMineBean.getStatus() == 2001 || markMineBean.getStatus() == 2000) {
                            setGotoInfo(position);
                        }
                        else{
                            setGotoInfoChat(position);
                        }
                        break;
                }
            }
        });

        smartCourse.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request, so mode 2 asks for the next page.
                pageNum += 1;
                mPresenter.getMarkMineDetails(2, type, pageNum, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 in mode 1.
                pageNum = 1;
                mPresenter.getMarkMineDetails(1, type, pageNum, 10);
            }
        });
    }

    /**
     * Entry mode passed as stand_type to the opened screen: -1 for whole-row taps, 0 to 4 from the
     * buttons. It must be set before setGotoInfo or setGotoInfoChat reads it.
     */
    private int standType=-1;

    /**
     * Opens the detail activity with type, order id, status, stand_type and referencevalue of the
     * row at position.
     */
    private void setGotoInfo(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);

        bundle.putString("orderId", markMineAdapter.getItem(position).getCustomerworkid());
        bundle.putInt("status", markMineAdapter.getItem(position).getStatus());
        bundle.putInt("stand_type",standType);
        bundle.putString("referencevalue",markMineAdapter.getItem(position).getReferencevalue());
        gotoActivity(MarkMineInfoActivity.class, bundle);
    }
    /**
     * Starts chat from the application context, which needs FLAG_ACTIVITY_NEW_TASK. Unlike the
     * detail screen, it also gets worktype.
     */
    private void setGotoInfoChat(int position) {
        Intent intent = new Intent(mContext, MarkMineInfoChatActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra("orderId", markMineAdapter.getItem(position).getCustomerworkid());
        intent.putExtra("worktype", markMineAdapter.getItem(position).getWorktype());
        intent.putExtra("status", markMineAdapter.getItem(position).getStatus());
        intent.putExtra("stand_type",standType);
        intent.putExtra("referencevalue",markMineAdapter.getItem(position).getReferencevalue());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ZalriVanApp.getInstance().startActivity(intent);
    }

    /**
     * 取消，退款，删除弹窗
     */
    private void setCancel(int type) {
        String title = null;
        if (type == 0) {
            title = "你确定要取消订单吗？";
        } else if (type == 1) {
            title = "你确定要取消退款吗？";
        } else if (type == 2) {
            title = "你确定要删除订单吗？";
        }
        CommonDialog commonDialog = new CommonDialog(mContext, title, new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Uses selPot at confirm time, so the row must not have moved since the button
                // tap.
                if (confirm) {
                    if (type == 0) {
                        mPresenter.getMarkMineCancel(markMineAdapter.getItem(selPot).getCustomerworkid());
                    } else if (type != 1) {
                        mPresenter.getMarkMineDelete(markMineAdapter.getItem(selPot).getCustomerworkid());
                    }
                }
            }
        });
        commonDialog.show();
    }

    /**
     * 点评列表信息添加
     *
     * @param markMineBean
     */
    @Override
    public void getMarkMineDetails(int type,MarkMineBean markMineBean) {
        // Null or empty rows are not passed to refreshManager. The skeleton is hidden either way.
        if (CheckUtil.isListNotNull(markMineBean.getRows())) {
            refreshManager.changeData(type, markMineBean.getRows());
        }
        skeletonScreen.hide();
    }

    @Override
    public void getMarkMineCancel() {
        // Cancel is shown locally by setting the saved row's status to 2006, without a reload.
        markMineAdapter.getItem(selPot).setStatus(2006);
        markMineAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMarkMineCancelMoney() {
        // Cancelling a refund reloads the list from page 1 in mode 0.
        getDateInfo();

    }

    @Override
    public void getMarkMineDelete() {
        refreshList();
    }

    private void refreshList() {
        // Removes the row at selPot from the adapter instead of reloading.
        markMineAdapter.remove(selPot);
        markMineAdapter.notifyDataSetChanged();
    }

    @Override
    public void userSign(String id, String userSign) {
        LogUtil.e("IM自己的customerid"+id   );
        // Errors are logged on the UI thread while the fragment still has an activity, and
        // directly otherwise. Success is only logged.
        TUIKit.login(id, userSign, new IUIKitCallBack() {
            @Override
            public void onError(String module, int code, String desc) {
                final Activity activity = getActivity();
                if (activity == null) {
                    LogUtil.e( "IM登录失败, errCode = " + code + ", errInfo = " + desc );
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e( "IM登录失败, errCode = " + code + ", errInfo = " + desc );
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                LogUtil.e("IM登录成功");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
