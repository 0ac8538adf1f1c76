/*
 * Shows one page-by-page list of a user's coupons, for a status fixed when the fragment is
 * created, inside a pull-to-refresh layout. getInstance stores the status in the arguments.
 * initView builds the presenter, the list and the RefreshManager, and onLazyInitView sends the
 * first query. The refresh listener sends later queries with type 1 for a refresh and type 2 for a
 * load more; the first load uses type 0. Results come back through queryCoupon and go to the
 * RefreshManager along with a type.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.mine.adapter.FailureCouponAdapter;
import com.zalrivan.gart.android.ui.mine.bean.UserCouponBean;
import com.zalrivan.gart.android.ui.mine.contract.CouponContract;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.utils.RvFootViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FailureFragment extends BaseFragment<CouponContract.CouponPresenter> implements CouponContract.CouponView {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smart_coupon)
    SmartRefreshLayout smartCoupon;

    private FailureCouponAdapter failureCouponAdapter;
    private RefreshManager<UserCouponBean.RowsBean> refreshManager;
    /**
     * Coupon status sent with every query, read from the "status" argument in initView.
     */
    private int status;
    /**
     * Number of the last page asked for. It is reset to 1 on refresh and bumped before each
     * load-more request, so after one refresh the second load-more asks for page 3.
     */
    private int pageNum = 1;

    /**
     * Use this factory rather than the constructor: initView reads "status" from the arguments,
     * and without setArguments getArguments() returns null and that read fails.
     */
    public static FailureFragment getInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        FailureFragment failureFragment = new FailureFragment();
        failureFragment.setArguments(bundle);
        return failureFragment;
    }

    @Override
    protected void initView() {
        // mPresenter and status are both set here, and onLazyInitView uses both for the first
        // query, so it relies on this method having run first.
        mPresenter = new CouponPresenter(_mActivity,this);
        status = getArguments().getInt("status");
        rvCoupon.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvCoupon.addItemDecoration(new UniversalVerticalDecoration(16,16,16,16,0,0));
        failureCouponAdapter = new FailureCouponAdapter();
        failureCouponAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext,"暂无优惠券信息",R.drawable.empty_coupon_icon));
        failureCouponAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity,0));
        rvCoupon.setAdapter(failureCouponAdapter);
        // The manager gets the same refresh layout and adapter, so queryCoupon can update both
        // through it alone.
        refreshManager = new RefreshManager<>(smartCoupon,failureCouponAdapter);
        setListenner();
    }

    private void setListenner() {
        smartCoupon.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.queryCoupon(2,status,++pageNum,10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=1;
                mPresenter.queryCoupon(1,status,pageNum,10);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First load: type 0, page 1, ten rows a page.
        mPresenter.queryCoupon(0,status,pageNum,10);
    }

    @Override
    public void queryCoupon(int type, List<UserCouponBean.RowsBean> rowsBeans) {
        // Hands the rows and the type code to the RefreshManager unchanged.
        refreshManager.changeData(type,rowsBeans);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_failure;
    }
}
