/*
 * Lets the user pick a city and hands it back to the caller as an activity result. initView
 * registers for EventBus, checks the location permission and starts locating, sets up the letter
 * bar and the list with its header, then asks the presenter for city data. The presenter answers
 * through onSelectCityDate, which fills the header, the letter index and the flat search list.
 * Every way of choosing a city (list row, history chip, located city, search screen) ends in
 * setCityName. That method stores the city in AppDataManager, posts ChangeCityEvent, returns
 * RESULT_OK with the CITY, LAT and LON extras and finishes.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.ChangeCityEvent;
import com.zalrivan.gart.android.event.LocationInfoEvent;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.home.adapter.SelectCityAdapter;
import com.zalrivan.gart.android.ui.home.bean.SelectCityBean;
import com.zalrivan.gart.android.ui.home.bean.SelectCitySearchBean;
import com.zalrivan.gart.android.ui.home.contract.SelectCityContract;
import com.zalrivan.gart.android.ui.home.presenter.SelectCityPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.utils.TextPinyinUtil;
import com.zalrivan.gart.android.weigets.SideLetterBar;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SelectCityContract.View so the presenter can deliver the grouped city data to
 * onSelectCityDate.
 */
public class SelectCityActivity extends BaseActivity<SelectCityPresenter> implements SelectCityContract.View {

    @BindView(R.id.tv_letter_overlay)
    TextView overlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar mLetterBar;
    @BindView(R.id.rv_city)
    RecyclerView mRvCity;

    private List<SelectCityBean.AddressBean> mList;
    /**
     * Passed into the adapter with a 0.5 line width; it is a different instance from the
     * zero-width decoration added to the RecyclerView itself.
     */
    private ListItemDecoration listItemDecoration;
    /**
     * Maps a SideLetterBar letter to the index of its city group in cityList; it is filled in
     * onSelectCityDate and read by getLetterPosition.
     */
    private HashMap<String, Integer> letterIndexes;
    private SelectCityAdapter selectCityAdapter;

    /**
     * Set only by a successful location event; while it is null, tapping the located-city label
     * shows a toast instead of choosing a city.
     */
    private String locationCity;//定位城市

    private AppCompatTextView headTitle;
    private View headLine;
    private FlexboxLayout flexCity;
    private AppCompatTextView tvCityName;
    private AppCompatTextView tvConfirmNew;

    /**
     * The extra keys CITY, LAT and LON are shared with SelectCitySearchActivity, which returns its
     * choice under the same keys.
     */
    public static final String CITY = "city";
    public static final String LAT = "lat";
    public static final String LON = "lon";
    /**
     * Request code for the search screen; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int SELECT = 4692;

    /**
     * Flat list of every city with its pinyin, handed to the search screen; it is cleared and
     * rebuilt on each data callback.
     */
    private List<SelectCitySearchBean> searchList;
    /**
     * Grouped city data from the presenter; when the first group has status 1001, that group is
     * removed after it fills the header.
     */
    private List<SelectCityBean> cityList;

    @Override
    protected int setLayout() {
        return R.layout.act_select_city;
    }

    @Override
    protected void initView() {
        // Registration is kept until onDestroy so that setLocation receives the location results
        // started just below.
        EventBus.getDefault().register(this);
        setPermissions();
        // The presenter and the adapter must exist before loadDate, because the data callback
        // writes into the adapter and the header views.
        mPresenter = new SelectCityPresenter(this);
        setSideLetterBar();
        setSelectCityAdapter();
        loadDate();
    }

    @OnClick({R.id.iv_back, R.id.city_search})
    public void setOncilk(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.city_search:
                Bundle bundle = new Bundle();
                // The cast works because searchList is created as an ArrayList in
                // setSelectCityAdapter; the key matches SelectCitySearchActivity.LIST.
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) searchList);
                gotoActivity(SelectCitySearchActivity.class, bundle, SELECT);
                break;
        }
    }

    private void setSideLetterBar() {
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // A letter with no group returns -1 and is ignored.
                int position = getLetterPosition(letter);
                if (position == -1) {
                    return;
                }
                // The offset of one skips the header view at adapter position 0; for example,
                // group index 2 scrolls to position 3.
                mRvCity.scrollToPosition(position + 1);
            }
        });
    }

    //定位结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLocation(LocationInfoEvent event) {
        // Only events with status 1 are handled, the same value this class passes to
        // JumpHelper.setLocationStart. On success the city is kept and locating is stopped; on
        // failure only the label changes and locationCity keeps its old value. Either way the
        // loader shown by the relocate button is closed.
        if (event.getStatus() == 1) {
            if (event.isSuccess()) {
                locationCity = event.getCity();
                tvCityName.setText(locationCity);
                JumpHelper.setLocationStop(mContext);
            } else {
                tvCityName.setText(event.getCity());
            }
            LatteLoader.stopLoading();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setPermissions() {
        // When the permission is missing, locating starts only after the user confirms the dialog
        // and grants the request; both refusal branches just log.
        if (JumpHelper.lacksPermission(mContext, JumpHelper.permissions)) {
            CommonDialog commonDialog = new CommonDialog(mContext, "请在系统设置中开启定位服务", "定位服务未开启", new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        new RxPermissions(SelectCityActivity.this).requestEachCombined(JumpHelper.permissions).subscribe(new NetObserver<Permission>() {
                            @Override
                            public void onNext(Permission permission) {
                                if (permission.granted) {//同意授权
                                    JumpHelper.setLocationStart(mContext, 1);
                                } else if (permission.shouldShowRequestPermissionRationale) {//拒绝授权，但允许下次提示对话框
                                    LogUtil.e("不會提示请求权限的对话框");
                                } else {//拒绝授权，并不再提示对话框
                                    LogUtil.e("不會提示请求权限的对话框");
                                }
                            }
                        });
                    }
                }
            });
            commonDialog.show();
        } else {
            //开始定位
            JumpHelper.setLocationStart(mContext, 1);
        }
    }

    private void setSelectCityAdapter() {
        listItemDecoration = new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line_new);
        mList = new ArrayList<>();
        searchList = new ArrayList<>();
        letterIndexes = new HashMap<>();
        mRvCity.setLayoutManager(new LinearLayoutManager(mContext));
        mRvCity.addItemDecoration(new ListItemDecoration(mContext, 0, R.color.theme_rv_line));
        selectCityAdapter = new SelectCityAdapter(listItemDecoration);
        mRvCity.setAdapter(selectCityAdapter);
        selectCityAdapter.setOnItemClickRvcyclerListener(new SelectCityAdapter.OnItemClickRvcyclerListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, SelectCityBean.AddressBean addressBean) {
                setCityName(addressBean);
            }
        });

        // The header is inflated without a parent and added to the adapter, which shifts every
        // list row down by one. Its child views are stored before setRvHead uses them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_city_layout, null);
        selectCityAdapter.addHeaderView(view);
        flexCity = view.findViewById(R.id.flex_city);
        headTitle = view.findViewById(R.id.head_title);
        headLine = view.findViewById(R.id.head_view);
        tvConfirmNew = view.findViewById(R.id.confirm_new);
        tvCityName = view.findViewById(R.id.tv_city_name);
        setRvHead();

    }

    private void setRvHead() {
        if (JumpHelper.lacksPermission(mContext, JumpHelper.permissions)) {
            // This exact text is later compared by the label's click handler to refuse a
            // selection.
            tvCityName.setText("定位失败");
        }
        tvConfirmNew.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // The loader stays up until setLocation receives an event with status 1.
                LatteLoader.startLoading(mContext, "定位中...");
                JumpHelper.setLocationStart(mContext, 1);
            }
        });
        tvCityName.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                if (tvCityName.getText().toString().equals("定位失败") || locationCity == null) {
                    showToast("请重新定位城市");
                } else {
                    // The coordinates come from AppDataManager.getLocationInfo() rather than from
                    // the event; latitude goes in as locationy and longitude as locationx.
                    setCityName(locationCity, AppDataManager.getLocationInfo().getLatitude(), AppDataManager.getLocationInfo().getLongitude());
                }
            }
        });
    }

    //更改当前城市并刷新
    private void setCityName(String cityName, double locationy, double locationx) {
        SelectCityBean.AddressBean addressBean = new SelectCityBean.AddressBean();
        addressBean.setCity(cityName);
        addressBean.setLocationx(locationx);
        addressBean.setLocationy(locationy);
        AppDataManager.setSelectCity(addressBean);
        EventBus.getDefault().post(new ChangeCityEvent());
        Intent intent = new Intent();
        intent.putExtra(CITY, cityName);
        intent.putExtra(LAT, locationy);
        intent.putExtra(LON, locationx);
        setResult(RESULT_OK, intent);
        finish();
    }

    //更改当前城市并刷新
    private void setCityName(SelectCityBean.AddressBean addressBean) {
        AppDataManager.setSelectCity(addressBean);
        EventBus.getDefault().post(new ChangeCityEvent());
        Intent intent = new Intent();
        intent.putExtra(CITY, addressBean.getCity());
        intent.putExtra(LAT, addressBean.getLocationy());
        intent.putExtra(LON, addressBean.getLocationx());
        setResult(RESULT_OK, intent);
        finish();
    }

    //回调城市信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the search screen's choice, so that choice goes through the same store and
        // finish path; missing coordinates read as 0.0.
        if (resultCode == RESULT_OK && requestCode == SELECT) {
            setCityName(data.getStringExtra(CITY), data.getDoubleExtra(LAT, 0.0), data.getDoubleExtra(LON, 0.0));
        }
    }

    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    /**
     * Adds one chip per city to the flex box. The bean is kept as the chip's tag and read back on
     * click, so each chip returns its own city.
     */
    public void addHistorySearch(FlexboxLayout view, SelectCityBean.AddressBean name) {
        AppCompatTextView hotTextView = new AppCompatTextView(mContext);
        FlexboxLayout.LayoutParams Params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        Params.topMargin = SizeUtils.dp2px(12);
        Params.leftMargin = SizeUtils.dp2px(16);
        hotTextView.setLayoutParams(Params);
        hotTextView.setGravity(Gravity.CENTER);
        hotTextView.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(6), SizeUtils.dp2px(16), SizeUtils.dp2px(6));
        hotTextView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.course_type_gay_bg));
        hotTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_575757));
        hotTextView.setTextSize(14);
        hotTextView.setTag(name);
        hotTextView.setText(name.getCity());
        hotTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCityBean.AddressBean tag = (SelectCityBean.AddressBean) ((AppCompatTextView) v).getTag();
                setCityName(tag);
            }
        });
        view.addView(hotTextView);
    }

    @Override
    public void onSelectCityDate(List<SelectCityBean> datas) {
        // An empty or null response keeps any earlier cityList. The index and search list below
        // are then rebuilt from that earlier list, or skipped if no data has ever arrived.
        if (CheckUtil.isListNotEmpty(datas)) {
            cityList = datas;
            mList = datas.get(0).getAddress();
            // This runs before indexing, so a history group has already been removed and is
            // neither indexed nor searchable.
            loadSelectCityAdapter();
        }

        //获取搜索所需的数据list
        searchList.clear();
        // 尚未收到任何城市数据
        if (cityList == null) {
            return;
        }
        for (int i = 0; i < cityList.size(); i++) {
            // Letters and groups are paired by position: the i-th entry of SideLetterBar.b maps to
            // group i.
            letterIndexes.put(SideLetterBar.b[i], i);
            for (int j = 0; j < cityList.get(i).getAddress().size(); j++) {
                // Each city becomes a search entry holding its name, its pinyin from
                // TextPinyinUtil, then locationx and locationy.
                SelectCitySearchBean searchBean = new SelectCitySearchBean(
                        cityList.get(i).getAddress().get(j).getCity(),
                        TextPinyinUtil.getInstance().getPinyin(cityList.get(i).getAddress().get(j).getCity()),
                        cityList.get(i).getAddress().get(j).getLocationx(),
                        cityList.get(i).getAddress().get(j).getLocationy());
                searchList.add(searchBean);
            }
        }
        selectCityAdapter.setNewData(cityList);
    }

    //设置定位城市并添加到历史栏
    private void loadSelectCityAdapter() {
        // A first group with status 1001 fills the header section: its short name becomes the
        // title and each of its cities becomes a chip built from copied fields. The group is then
        // removed from cityList. Any other status hides the title, the chips and the divider.
        if (cityList.get(0).getStaus() == 1001) {
            headTitle.setText(cityList.get(0).getShortnamecn());
            // 添加历史定位城市
            if (CheckUtil.isListNotEmpty(cityList.get(0).getAddress())) {
                for (int i = 0; i < cityList.get(0).getAddress().size(); i++) {
                    SelectCityBean.AddressBean addressBean = new SelectCityBean.AddressBean();
                    addressBean.setCity(cityList.get(0).getAddress().get(i).getCity());
                    addressBean.setLocationx(cityList.get(0).getAddress().get(i).getLocationx());
                    addressBean.setLocationy(cityList.get(0).getAddress().get(i).getLocationy());
                    addHistorySearch(flexCity, addressBean);
                }
            }
            headTitle.setVisibility(View.VISIBLE);
            flexCity.setVisibility(View.VISIBLE);
            headLine.setVisibility(View.VISIBLE);
            cityList.remove(0);
        } else {
            headTitle.setVisibility(View.GONE);
            flexCity.setVisibility(View.GONE);
            headLine.setVisibility(View.GONE);
        }
    }

    private void loadDate() {
        // The presenter is called with an empty parameter map.
        HashMap<String, Object> searchMap = new HashMap<>();
        mPresenter.getSelectCityDate(searchMap);
    }
}
