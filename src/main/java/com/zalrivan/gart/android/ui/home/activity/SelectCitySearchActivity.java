/*
 * Filters the city list passed in by SelectCityActivity and returns the chosen city. The list
 * arrives under LIST, and a search runs only when the keyboard's search action is pressed. Matches
 * replace the adapter's data, and an empty-state view is shown when nothing matches. Tapping a
 * result sets RESULT_OK with SelectCityActivity's CITY, LAT and LON extras and finishes.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.bean.SelectCitySearchBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectCitySearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clearsearch)
    AppCompatImageView ivDelete;
    @BindView(R.id.rv_emptyimg)
    RelativeLayout rv_emptyimg;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Refreshed after every edit and again on the search action; only the search action reads it.
     */
    private String searchName;

    private BaseQuickAdapter<SelectCitySearchBean, BaseViewHolder> quickAdapter;
    /**
     * The same list instance given to the adapter; each search clears and refills it.
     */
    private List<SelectCitySearchBean> mDate;
    @BindView(R.id.iv_emptyimg)
    AppCompatImageView ivTop;
    @BindView(R.id.tv_emptytxt)
    AppCompatTextView tvTxt;
    private List<SelectCitySearchBean> searchList;

    public static final String LIST = "list";

    @Override
    protected int setLayout() {
        return R.layout.act_select_city_search;
    }

    @Override
    protected void initView() {
        // The caller must supply this extra, because searchList.size() is called a few lines
        // below.
        searchList = getIntent().getParcelableArrayListExtra(LIST);
        mDate = new ArrayList<>();
        setEtSearch();
        setQuickAdapter();
        LogUtil.e("城市长度：" + searchList.size());
        softKeyboardAdaptive();
        // Runs show() 200 ms after setup, through the search field's message queue.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                show();
            }
        }, 200);
    }

    @OnClick({R.id.iv_back, R.id.iv_clearsearch})
    public void setOncilk(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clearsearch:
                // Clearing the text hides the clear icon through onTextChanged, but it leaves the
                // last results in place.
                etSearch.setText("");
                break;
        }
    }

    private void setEtSearch() {
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textName = s.toString();
                // INVISIBLE keeps the icon's layout space, so the field does not shift as text
                // appears.
                int visibility = textName.length() > 0 ? View.VISIBLE : View.INVISIBLE;
                ivDelete.setVisibility(visibility);
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchName = etSearch.getText().toString().trim();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (returns true); other editor actions return
                // false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = etSearch.getText().toString().trim();
                    if (CheckUtil.isEmpty(searchName)) {
                        showToast("请输入城市名字!");
                    } else {
                        mDate.clear();
                        for (SelectCitySearchBean cityBean : searchList) {
                            // Matching is a case-sensitive substring test on the city name only,
                            // and the pinyin field is not used. For example, the query "an" keeps
                            // every name that contains "an".
                            int index = cityBean.getCity().indexOf(searchName);
                            if (index != -1) {
                                mDate.add(cityBean);
                            }
                        }
                        quickAdapter.setNewData(mDate);
                        //判断是否存在于数据
                        setRv_emptyimg();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //判断是否存在于数据
    private void setRv_emptyimg() {
        // The empty state is chosen from the adapter's item count after the new data is set.
        if (quickAdapter.getItemCount() == 0) {
            rv_emptyimg.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
        } else {
            rv_emptyimg.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
        }
    }

    private void setQuickAdapter() {
        ivTop.setImageDrawable(getResouceDrawable(R.drawable.ic_null_seach));
        tvTxt.setText("很抱歉，没找到相关搜索结果");

        // The empty-state view is shown before the first search, because the result list starts
        // empty.
        rv_emptyimg.setVisibility(View.VISIBLE);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));
        quickAdapter = new BaseQuickAdapter<SelectCitySearchBean, BaseViewHolder>(R.layout.item_list_art_search) {
            @Override
            protected void convert(BaseViewHolder helper, SelectCitySearchBean item) {
                helper.setText(R.id.tv_name, item.getCity());
            }
        };
        mRv.setAdapter(quickAdapter);
        quickAdapter.setNewData(mDate);
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // LAT carries locationy and LON carries locationx, the same pairing
                // SelectCityActivity reads in onActivityResult.
                intent.putExtra(SelectCityActivity.CITY, quickAdapter.getItem(position).getCity());
                intent.putExtra(SelectCityActivity.LAT, quickAdapter.getItem(position).getLocationy());
                intent.putExtra(SelectCityActivity.LON, quickAdapter.getItem(position).getLocationx());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
