/*
 * Lets the user pick a location, either from points of interest within 3000 m of a one-shot AMap
 * location fix or from a keyword search, and posts the chosen PoiItem on EventBus as an
 * AddressEvent before closing. onResume starts the location only when permissions are present; the
 * fix triggers a nearby search, while each text edit triggers a keyword search. Both searches
 * report to onPoiSearched, which tells them apart by comparing the result's query with localQuery.
 * The text box toggles which of the two lists is visible.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.AddressEvent;
import com.zalrivan.gart.android.ui.home.activity.SelectCityActivity;
import com.zalrivan.gart.android.ui.home.bean.SelectCityBean;
import com.zalrivan.gart.android.ui.home.offline.adapter.GetAddressAdapter;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;
import com.zalrivan.gart.android.ui.home.offline.constract.IGetMyAddressContract;
import com.zalrivan.gart.android.ui.home.offline.presenter.GetMyAddressPresenter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetMyAddressActivity extends BaseActivity<IGetMyAddressContract.Presenter> implements IGetMyAddressContract.View, PoiSearch.OnPoiSearchListener, AMapLocationListener {

    /**
     * Request code for the city picker, matched in onActivityResult to refresh the city label and
     * stored city.
     */
    private static final int OPEN_SET_REQUEST_CODE_CITY = 0x1000;

    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.ll_location_list)
    LinearLayout llLocation;




    GetAddressAdapter adapter;
    GetAddressAdapter searchAdapter;

    /**
     * Created anew in setLocation on every resume with permissions and released in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    AMapLocation mLocation;

    List<OfflineAddressBean.RowsBean> addressBeans;
    /**
     * Holds the same list object given to the nearby adapter, so the click handler's position
     * indexes the row that was tapped.
     */
    List<PoiItem> localList;
    /**
     * Same role as localList for the keyword-search adapter.
     */
    List<PoiItem> searchList;
    @Override
    protected void initView() {
        setToolbar("选择面授地点");
        // The stored city supplies the city code for keyword searches; when none is stored the
        // label keeps its layout text.
        mAddressBean = AppDataManager.getCity();
        if (mAddressBean!=null){
            tvCity.setText(mAddressBean.getCity());
        }
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GetAddressAdapter();
        // Only the nearby list gets an empty view; the search list shows nothing when a search
        // returns no rows.
        adapter.setEmptyView(JumpHelper.setNullRv(mContext,null ,"暂无附近位置信息"));
        searchAdapter = new GetAddressAdapter();

        rv_address.setAdapter(adapter);
        rvSearchList.setAdapter(searchAdapter);

        mPresenter = new GetMyAddressPresenter(this);
        mPresenter.getAddress();
        // A tap sends the matching PoiItem to subscribers and closes the screen, so the chosen
        // place is delivered only through the event.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressEvent event = new AddressEvent();
                event.setPoiItem(localList.get(position));
                EventBus.getDefault().post(event);
                GetMyAddressActivity.this.finish();
            }
        });
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressEvent event = new AddressEvent();
                event.setPoiItem(searchList.get(position));
                EventBus.getDefault().post(event);
                GetMyAddressActivity.this.finish();
            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, which hides the search list
                // and shows the nearby list again. Every non-empty edit starts a new asynchronous
                // search, and results are not checked against the current text, so a slower
                // earlier reply can replace a later one.
                String str = etAddress.getText().toString().trim();

                if (str.length()>0){
                    searchKeyWord(str);
                    rvSearchList.setVisibility(View.VISIBLE);
                    llLocation.setVisibility(View.GONE);
                }else {
                    rvSearchList.setVisibility(View.GONE);
                    llLocation.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so granting permission in app settings and returning shows the
        // nearby list and starts locating without reopening the screen.
        if (JumpHelper.lacksPermission(mContext, JumpHelper.permissions)) {
            llOpen.setVisibility(View.VISIBLE);
            rv_address.setVisibility(View.GONE);
        } else {
            llOpen.setVisibility(View.GONE);
        rv_address.setVisibility(View.VISIBLE);
            setLocation();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_getmyaddress;
    }

    @OnClick({R.id.tv_city,R.id.tv_open})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.tv_open:
                // Leads to the system settings page so the user can grant the missing location
                // permissions.
                startAppSettings();
                break;
            case R.id.tv_city:
                gotoActivity(SelectCityActivity.class,OPEN_SET_REQUEST_CODE_CITY);
                break;
        }
    }

    private void startAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package:" URI makes the settings screen open this app's own details page; any
            // failure to start it is only logged.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case OPEN_SET_REQUEST_CODE_CITY:
                    // The label shows the returned extra, but mAddressBean is re-read from
                    // AppDataManager, so keyword searches use the stored city's code.
                    String city =data.getStringExtra("city");
                    tvCity.setText(city);
                    mAddressBean = AppDataManager.getCity();
                    break;

            }
        }
    }

    @Override
    public void getAddress(OfflineAddressBean bean) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Failed or empty searches are dropped silently, leaving both lists with their previous
        // content.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        Log.e("onPoiSearched","onPoiSearched====>"+poiResult.getPois().toString());
        // Results go to the list of the search that produced them, matched by the nearby query.
        if (localQuery != null && localQuery.equals(poiResult.getQuery())){
            adapter.setNewData(poiResult.getPois());
            if (this.localList!=null){
                this.localList.clear();
            }
            // The adapter and localList now share one list, keeping click positions aligned with
            // displayed rows.
            this.localList =poiResult.getPois();
        }else {
            int size =poiResult.getPois().size();
            rvSearchList.setAdapter(searchAdapter);
            searchAdapter.setNewData(poiResult.getPois());
            if (this.searchList!=null){
                this.searchList.clear();
            }
            // Keyword results are handled the same way as nearby results, but with the search
            // adapter and searchList.
            this.searchList =poiResult.getPois();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // With once-location set, a failed fix means no nearby search runs until the next onResume
        // starts another location.
        if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }

        mLocation =aMapLocation;

        searchLocal(mLocation);
    }
    SelectCityBean.AddressBean mAddressBean;
    PoiSearch poiSearch;
    PoiSearch.Query query;
    private PoiSearch.Query localQuery;
    //0 附近搜索，1 关键字搜索
    private int searchType =0;
    /**
     * Builds an empty-keyword query limited to the fix's city code and bounded to a 3000 m circle
     * around the fix, asking for the first page (page 0) of up to 20 items. localQuery keeps this
     * query so onPoiSearched can route its result to the nearby list.
     */
    private void searchLocal(AMapLocation aMapLocation){
        searchType =0;
        query = new PoiSearch.Query("", "", aMapLocation.getCityCode());
        query.setPageSize(20);
        query.setPageNum(0);
        localQuery = query;
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 3000));
        poiSearch.searchPOIAsyn();
    }

    /**
     * This query is not stored in localQuery, so its results fall into the keyword branch of
     * onPoiSearched; with no stored city the city code is an empty string.
     */
    private void searchKeyWord(String key){
        searchType =1;
        query = new PoiSearch.Query(key, "", mAddressBean ==null?"":mAddressBean.getCitycode());
        query.setPageSize(20);
        query.setPageNum(0);

        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }
    private void setLocation() {
        // Destroying the previous client first keeps repeated resumes from leaving older clients
        // running.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        // Once-location stops after the first fix, so the 2000 ms interval set above has no
        // repeating effect here.
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client; nulling it keeps a later setLocation from destroying it a
        // second time.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

}
