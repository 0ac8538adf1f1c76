/*
 * Shows a paged, pull-to-refresh list of activities for one category code (index), optionally
 * limited to one organization, with a horizontal row of sort options above it. initView reads the
 * arguments and the stored location, then wires the refresh listener, the sort row and the list
 * adapter, in that order, and onLazyInitView sends the first request. Every request goes through
 * refreshData, which packs the category, sort code, inherited paging fields and either the
 * organization or the city into a map for the presenter. The reply arrives in onShakyListDate,
 * which hands rows to RefreshManager and hides the loading skeleton. The sort code field
 * prioritization is shared state: setRvIndicator sets its default, tapping a sort option changes
 * it, and refreshData reads it.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.ShakyInfoActivity;
import com.zalrivan.gart.android.ui.home.adapter.ShakySortAdapter;
import com.zalrivan.gart.android.ui.home.bean.ShakyInfoBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyListBean;
import com.zalrivan.gart.android.ui.home.bean.ShakySortBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyVenueBean;
import com.zalrivan.gart.android.ui.home.contract.ShakyListContract;
import com.zalrivan.gart.android.ui.home.presenter.ShakyListPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShakyListFragment extends BaseFragment<ShakyListPresenter> implements ShakyListContract.View {

    /**
     * Bundle key for the category code; organizationid is stored under a literal key that initView
     * must read back with exactly the same spelling.
     */
    private static final String INDEX = "index";
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;
    @BindView(R.id.type_rv)
    RecyclerView mRvIndicator;

    private SkeletonScreen skeletonScreen;
    private RefreshManager<ShakyListBean.RowsBean> refreshManager;
    private BaseQuickAdapter<ShakyListBean.RowsBean, BaseViewHolder> quickAdapter;
    private String city;
    private double latitude;
    private double longitude;
    /**
     * Category code from the arguments; the value 1001 changes both the sort options offered and
     * whether rows show an address.
     */
    private int index = 0;
    /**
     * Sort code sent with each request; set by setRvIndicator during initView and changed by
     * setPrioritization when a sort option is tapped.
     */
    private String prioritization;
    private ShakySortAdapter shakySortAdapter;
    private List<ShakySortBean> mDate;
    /**
     * Optional; when non-empty, requests filter by this organization and no city is sent.
     */
    private String organizationid;

    /**
     * Factory that stores both values in the arguments Bundle, so they survive the fragment being
     * recreated and are read back in initView.
     */
    public static ShakyListFragment getInstance(int index, String organizationid) {
        ShakyListFragment listFragment = new ShakyListFragment();
        //通过bundle进行传递
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        bundle.putString("organizationid", organizationid);
        listFragment.setArguments(bundle);
        return listFragment;


    }

    @Override
    protected void initView() {
        // Assumes the fragment was built through getInstance; without arguments, the getInt call
        // below throws a NullPointerException.
        Bundle arguments = getArguments();
        mPresenter = new ShakyListPresenter(_mActivity, this);
        index = arguments.getInt(INDEX);
        organizationid = arguments.getString("organizationid");
        // When the stored city name is empty, a fixed default city and its coordinates are used
        // instead, so every request still carries a city, latitude and longitude.
        if (CheckUtil.isEmpty(AppDataManager.getCity().getCity())) {
            city = "杭州市";
            longitude = 120.069175;
            latitude =30.139517;
        } else {
            city = AppDataManager.getCity().getCity();
            latitude =  AppDataManager.getCity().getLocationy();
            longitude =AppDataManager.getCity().getLocationx();
        }
        // Order matters: setRvIndicator sets the default sort code, and setQuickAdapter creates
        // refreshManager and the skeleton that onShakyListDate relies on.
        setListener();
        setRvIndicator();
        setQuickAdapter();

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load happens here, once the lazy-init callback fires; the skeleton shown by
        // setQuickAdapter stays until the reply arrives.
        refreshData();
    }

    private void refreshData() {
        Map<String, Object> map = new HashMap<>();
        map.put("attribute", index);
        map.put("prioritization", prioritization);
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        map.put("lat", latitude);
        map.put("lon", longitude);
        // Organization and city are alternative filters: a non-empty organization id is sent in
        // place of the city, otherwise the city chosen in initView is sent.
        if (CheckUtil.isNotEmpty(organizationid)){
            map.put("organizationid",organizationid);

        }else {
            map.put("city", city);

        }


        // The result comes back asynchronously through onShakyListDate.
        mPresenter.getShakyListDate(map);
    }

    private void setSkeleton() {
        // Covers the list with ten shimmering placeholder rows from the skeleton layout until
        // hide() is called in onShakyListDate.
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(quickAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.white)
                .count(10)
                .load(R.layout.item_list_art_s)
                .show();
    }


    private void setListener() {
        // Both directions first call the inherited getLoadMore or getRefresh and only then call
        // refreshData, which reads mPageNum when it builds the request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getLoadMore();
                refreshData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefresh();
                refreshData();
            }
        });
    }


    @Override
    protected int setLayout() {
        return R.layout.frg_shaky_list;
    }

    private void setQuickAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Binds one activity row: image, name, time range, host, and an address line that is
        // hidden when the category code is 1001.
        quickAdapter = new BaseQuickAdapter<ShakyListBean.RowsBean, BaseViewHolder>(R.layout.item_list_art) {
            @Override
            protected void convert(BaseViewHolder helper, ShakyListBean.RowsBean item) {
                View viewLine = helper.getView(R.id.view_line);
                RoundImageView listArtImage = helper.getView(R.id.list_art_image);
                GlideUtil.loadImg(mContext, item.getImage(), listArtImage);
                AppCompatTextView appCompatTextView = helper.getView(R.id.list_art_address);
                if (index == 1001) {
                    appCompatTextView.setVisibility(View.GONE);
                } else {
                    appCompatTextView.setVisibility(View.VISIBLE);
                    appCompatTextView.setText(String.format("%s%s", "活动地点：", item.getAddress()));

                }

                helper.setText(R.id.list_art_name, CheckUtil.isTextview (item.getName()))
                        .setText(R.id.list_art_time, "活动时间：" + item.getActivityStarttime() + " - " + item.getActivityEndtime())
                        .setText(R.id.list_art_sort, String.format("%s%s", "主办单位： ", item.getActivityhost()));


                // The divider is hidden only on the first row, so lines appear between rows:
                // positions 1 and 2 show it, position 0 does not.
                if (helper.getAdapterPosition() == 0) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }
            }
        };
        mRv.setAdapter(quickAdapter);
        // RefreshManager gets both the layout and the adapter, so onShakyListDate can apply rows
        // according to refreshType.
        refreshManager = new RefreshManager<>(refreshLayout, quickAdapter);
        // Shown when the adapter has no rows: a placeholder image and a message.
        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_activity), "暂无相关艺术活动"));
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row's activity id.
                ShakyInfoActivity.startActivity(mContext, quickAdapter.getItem(position).getActivityid());
            }
        });

        // The skeleton is bound only after quickAdapter is set on mRv, because it wraps that
        // adapter.
        setSkeleton();

    }

    /**
     * Builds the sort options for this category and sets the matching default sort code. Category
     * 1001 gets two options with the first one selected and code 2001. Any other category gets
     * three options with the first one selected and code 2002. In both cases the default equals
     * the code that setPrioritization maps the first label to.
     */
    private void setRvIndicator() {
        mDate = new ArrayList<>();
        if (index == 1001) {
            prioritization = "2001";
            for (int i = 0; i < 2; i++) {
                ShakySortBean shakySortBean = new ShakySortBean();
                if (i == 0) {
                    shakySortBean.setName("近期优先");
                    shakySortBean.setSel(true);

                } else {
                    shakySortBean.setName("热度优先");

                }
                mDate.add(shakySortBean);

            }

        } else {
            prioritization = "2002";
            for (int i = 0; i < 3; i++) {
                ShakySortBean shakySortBean = new ShakySortBean();
                if (i == 0) {
                    shakySortBean.setName("距离优先");
                    shakySortBean.setSel(true);

                } else if (i == 1) {
                    shakySortBean.setName("热度优先");
                } else {
                    shakySortBean.setName("近期优先");

                }
                mDate.add(shakySortBean);

            }

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvIndicator.setLayoutManager(linearLayoutManager);
        shakySortAdapter = new ShakySortAdapter();
        mRvIndicator.setAdapter(shakySortAdapter);
        shakySortAdapter.setNewData(mDate);
        shakySortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice selection: the tapped item is marked selected, every other item is
                // cleared, and the whole row is redrawn. For example, tapping position 1 of three
                // options selects the second label, sets its code and triggers a reload.
                for (int i = 0; i < shakySortAdapter.getItemCount(); i++) {
                    if (i == position) {
                        setPrioritization(shakySortAdapter.getItem(position).getName());
                        shakySortAdapter.getItem(i).setSel(true);
                    } else {
                        shakySortAdapter.getItem(i).setSel(false);

                    }
                }
                shakySortAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setPrioritization(String name) {
        // Maps a sort label to its code; a label not listed leaves the previous code in place, but
        // the list is still reloaded.
        switch (name) {
            case "热度优先":
                prioritization = "2000";

                break;
            case "近期优先":
                prioritization = "2001";
                break;
            case "距离优先":
                prioritization = "2002";
                break;
        }
        // getRefresh runs before refreshData, the same order the pull-to-refresh handler uses, so
        // this reload goes through the refresh path.
        getRefresh();
        refreshData();

    }

    @Override
    public void onShakyListDate(ShakyListBean bean) {
        // Rows are applied only when CheckUtil.isListNotNull accepts them; otherwise the current
        // rows stay as they are, but the skeleton is still hidden.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            refreshManager.changeData(refreshType, bean.getRows());
            // A short page ends paging: with a page size of 10, a reply of 7 rows marks no more
            // data, while a full 10 rows re-enables loading more.
            if (bean.getRows().size() < mPageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.resetNoMoreData();
            }
        }
        skeletonScreen.hide();


    }

    /**
     * Left empty here.
     */
    @Override
    public void onShakyInfoDate(ShakyInfoBean bean) {

    }

    @Override
    public void onShakyVenueDate(ShakyVenueBean bean) {

    }
}
