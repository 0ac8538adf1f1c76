/*
 * Lists the user's coupons for one status value that is passed in when the fragment is created.
 * Loading is paged ten rows at a time through CouponPresenter.queryCoupon. The first argument is a
 * code: 0 on the lazy first load, 1 on refresh or after a coupon exchange, and 2 on load-more. The
 * presenter answers through queryCoupon(refreshType, rows), which forwards both to RefreshManager
 * and hides the empty layout once rows arrive. Tapping any coupon calls toMain.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.mine.adapter.EffectCouponAdapter;
import com.zalrivan.gart.android.ui.mine.bean.UserCouponBean;
import com.zalrivan.gart.android.ui.mine.contract.CouponContract;
import com.zalrivan.gart.android.ui.mine.presenter.CouponPresenter;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.utils.RvFootViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class EffectiveFragment extends BaseFragment<CouponContract.CouponPresenter> implements
        CouponContract.CouponView {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smart_coupon)
    SmartRefreshLayout smartCoupon;

    /**
     * The page last requested. It starts at 1, is reset to 1 by refresh and by the exchange event,
     * and goes up by one on each load-more.
     */
    private int pageNum = 1;
    private EffectCouponAdapter effectCouponAdapter;
    private RefreshManager<UserCouponBean.RowsBean> refreshManager;
    /**
     * Read from the arguments in initView and sent with every coupon query, so each instance only
     * ever asks for one status.
     */
    private int status;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * The fragment must be created here, because initView reads "status" from getArguments(). A
     * fragment built without setArguments returns null there and would crash.
     */
    public static EffectiveFragment getInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        EffectiveFragment fragment = new EffectiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        mPresenter = new CouponPresenter(_mActivity,this);

        status = getArguments().getInt("status");

        rvCoupon.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvCoupon.addItemDecoration(new UniversalVerticalDecoration(16,16,16,16,0,0));
        effectCouponAdapter = new EffectCouponAdapter();
        effectCouponAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity,0));
        effectCouponAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext,"暂无优惠券信息",R.drawable.empty_coupon_icon));

        rvCoupon.setAdapter(effectCouponAdapter);

        refreshManager = new RefreshManager<>(smartCoupon,effectCouponAdapter);

        setListenner();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_effective;
    }

    private void setListenner() {
        effectCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toMain();
            }
        });

        // The observer is tied to this fragment's lifecycle. Each "exchangecouponsuccess" event
        // reloads from page 1 with code 1, the same as a manual refresh.
        LiveDataBus.get().with("exchangecouponsuccess").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                mPresenter.queryCoupon(1,status,pageNum =1, 10);
            }
        });

        smartCoupon.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Pre-increment means the page is advanced before it is sent. After the first
                // page, the first load-more asks for page 2.
                mPresenter.queryCoupon(2,status,++pageNum, 10);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.queryCoupon(1,status,pageNum =1, 10);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first query uses code 0 and the current pageNum, which is still 1 at this point.
        mPresenter.queryCoupon(0,status,pageNum, 10);
    }

    @Override
    public void queryCoupon(int refreshType, List<UserCouponBean.RowsBean> rows) {
        // rows must not be null, because isEmpty is called on it directly. The empty layout is
        // hidden once a page arrives with rows, and the rows are always handed to RefreshManager,
        // even when empty.
        if (!rows.isEmpty()){
            rlEmpty.setVisibility(View.GONE);
        }
        refreshManager.changeData(refreshType,rows);
    }
}
