/*
 * Runs the search screen. Before a query it shows the user's search history, hot search terms and
 * four lists of hot items; after a query it shows a tabbed ViewPager of result fragments. initView
 * creates the presenter, registers on EventBus, wires the input box, builds the tabs and hot
 * lists, then asks the presenter for data. Results come back through onSearchHistory,
 * onSearchHotDate, onSearchDate and onSearchDelete. A query is not handed to the fragments
 * directly: it is posted as a SearchEvent, and the empty-state panel llSearchempty is hidden.
 * mHistory is shared between the history callback and the "show more" click.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.adapter.SearchCourseAdapter;
import com.zalrivan.gart.android.ui.home.adapter.SearchShakyAdapter;
import com.zalrivan.gart.android.ui.home.adapter.SearchTeacherAdapter;
import com.zalrivan.gart.android.ui.home.adapter.SearchTeamAdapter;
import com.zalrivan.gart.android.ui.home.bean.ChangeSeacherTabEvent;
import com.zalrivan.gart.android.ui.home.bean.SearchBean;
import com.zalrivan.gart.android.ui.home.bean.SearchEvent;
import com.zalrivan.gart.android.ui.home.bean.SearchHistoryBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHotDateBean;
import com.zalrivan.gart.android.ui.home.contract.SearchContract;
import com.zalrivan.gart.android.ui.home.fragment.SearchAllFragment;
import com.zalrivan.gart.android.ui.home.fragment.SearchCourseFragment;
import com.zalrivan.gart.android.ui.home.fragment.SearchFaceFragment;
import com.zalrivan.gart.android.ui.home.fragment.SearchShakyFragment;
import com.zalrivan.gart.android.ui.home.fragment.SearchTeacherFragment;
import com.zalrivan.gart.android.ui.home.fragment.SearchTeamFragment;
import com.zalrivan.gart.android.ui.home.fragment.SearchWorksFragment;
import com.zalrivan.gart.android.ui.home.organization.OrganizationDetailsActivity;
import com.zalrivan.gart.android.ui.home.presenter.SearchPresenter;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {


    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_clearsearch)
    AppCompatImageView ivDelete;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.historyflexbox)
    FlexboxLayout historyflexbox;
    @BindView(R.id.ll_more)
    AppCompatTextView llShowmore;
    @BindView(R.id.history_view)
    View history_view;

    @BindView(R.id.iv_deletehistory)
    AppCompatTextView tvDeleteHistory;
    @BindView(R.id.ll_history)
    LinearLayoutCompat llHistory;
    @BindView(R.id.hotflexbox)
    FlexboxLayout hotflexbox;

    @BindView(R.id.hot_course)
    RecyclerView mRvHotCourse;
    @BindView(R.id.hot_teacher)
    RecyclerView mRvHotTeacher;
    @BindView(R.id.hot_team)
    RecyclerView mRvHotTeam;
    @BindView(R.id.hot_shaky)
    RecyclerView mRvHotShaky;

    @BindView(R.id.ll_searchempty)
    NestedScrollView llSearchempty;
    @BindView(R.id.ll_hot)
    AppCompatTextView llHot;
    @BindView(R.id.ll_hot_view)
    View llHotView;

    @BindView(R.id.tv_confirm)
    AppCompatTextView tvConfirm;

    /**
     * Page order here fixes the index that a ChangeSeacherTabEvent selects through changeTab.
     */
    private ArrayList<BaseFragment> list;

    private SearchCourseAdapter searchCourseAdapter;
    private SearchTeacherAdapter searchTeacherAdapter;
    private SearchTeamAdapter searchTeamAdapter;
    private SearchShakyAdapter searchShakyAdapter;

    /**
     * Replaced as a whole by onSearchHistory, including when the server returns no rows; the "show
     * more" click reads whatever list is current.
     */
    private List<SearchHistoryBean.RowsBean> mHistory = new ArrayList<>();
    private List<String> mDate = new ArrayList<>();

    /**
     * Used both as the collapsed number of history tags and as the ViewPager offscreen limit. With
     * seven pages, a limit of 7 per side keeps every page alive while tabs switch.
     */
    public static final int LIMIT_COUNT = 7;

    @Override
    protected int setLayout() {
        return R.layout.act_search;
    }

    @Override
    protected void initView() {
        // Must come before getDateInfo, which calls into mPresenter.
        mPresenter = new SearchPresenter(this);
        // Registered before any event can arrive and balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setEtSearch();
        setIndicator();
        setAdapter();
        getDateInfo();
        // The Runnable runs on the UI thread 200 ms later, then focuses the box and calls show().
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.requestFocus();
                show();
            }
        },200);
    }

    /**
     * 请求 初始历史记录数据
     */
    private void getDateInfo() {
        // History is only requested for a logged-in user; otherwise llHistory keeps its layout
        // default until a search is submitted.
        if (AppManager.isLogin()) getHistoryDate();

        // Hot terms come from page 1 with at most 6 rows; the place and platformtype values are
        // sent as they stand.
        Map<String, Object> hashmap = new HashMap<>();
        hashmap.put("pageNum", 1);
        hashmap.put("pageSize", 6);
        hashmap.put("place", 1000);
        hashmap.put("platformtype", 1000);

        mPresenter.getSearchHotDate(hashmap);
        mPresenter.getSearchDate();
    }

    /**
     * 请求历史记录
     */
    private void getHistoryDate() {
        Map<String, Object> hashmap = new HashMap<>();
        hashmap.put("pageNum", 1);
        // One page of up to 100 rows, all kept in mHistory, so "show more" can render every row
        // without another request.
        hashmap.put("pageSize", 100);
        mPresenter.getSearchHistory(hashmap);
    }

    /**
     * 传递过来的item标志
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(ChangeSeacherTabEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so touching the ViewPager here is
        // allowed.
        mViewPager.setCurrentItem(event.getTab());
    }



    /**
     * 输入框的设置下拉类型
     */
    private void setEtSearch() {
        //返回
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which hides this icon again. It brings
                // back the empty-state panel but posts no SearchEvent.
                etSearch.setText("");
                llSearchempty.setVisibility(View.VISIBLE);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // INVISIBLE rather than GONE keeps the icon's space, so the input width does not
                // jump while typing.
                ivDelete.setVisibility(string.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    gotoSearch();
                    // History is re-requested after every search-key press, without the login
                    // check used in getDateInfo, even when gotoSearch rejected an empty query.
                    getHistoryDate();
                    return true;
                }

                return false;
            }
        });

        //查看全部
        llShowmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full size. loadHistoryFlex then finds size == limitCount and hides
                // this button.
                loadHistoryFlex(mHistory.size(), mHistory);
            }
        });
        //清楚
        tvDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden at once; onSearchDelete hides it again when the server
                // answers.
                mPresenter.getSearchDelete();
                llHistory.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 传入内容
     */
    private void gotoSearch() {
        // Trimmed, so a query of only spaces reaches CheckUtil as an empty string and triggers the
        // toast.
        String string = etSearch.getText().toString().trim();
        if (CheckUtil.isNotEmpty(string)) {
            // Subscribers receive the query from the EventBus; this activity holds no reference to
            // the fragment that will run it.
            EventBus.getDefault().post(new SearchEvent(string));
            llSearchempty.setVisibility(View.GONE);
        } else {
            showToast("请输入内容在进行搜索");
        }
    }

    /**
     * 初始化头部页面管理器
     */


    private void setIndicator() {
        JumpHelper.setIndicator(mContext, JumpHelper.searchTitle, mIndicator, mViewPager,0);
        list = new ArrayList<>();
        list.add( new SearchAllFragment());
        list.add( new SearchCourseFragment());
        list.add( new SearchWorksFragment());
        list.add( new SearchFaceFragment());
        list.add( new SearchTeacherFragment());
        list.add( new SearchTeamFragment());
        // Seven fragments, matching LIMIT_COUNT, so the offscreen limit covers all of them.
        list.add( new SearchShakyFragment());

        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), list);

        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(LIMIT_COUNT);
        ViewPagerHelper.bind(mIndicator,mViewPager);
    }

    /**
     * 热门内容   *****************************************************************************************
     */
    private void setAdapter(){
        mDate.add("");
        mDate.add("");

        //课程
        mRvHotCourse.setLayoutManager(new LinearLayoutManager(mContext));
        // Course, teacher and activity lists use a bottom spacing of 16; the team list below uses
        // 0.
        mRvHotCourse.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));//间距
        searchCourseAdapter = new SearchCourseAdapter();
        mRvHotCourse.setAdapter(searchCourseAdapter);
        searchCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the course by the clicked row's id, with 1 passed as the extra argument.
                CourseDetailsActivity.startActivity(mContext, searchCourseAdapter.getItem(position).getCourseid(),1);

            }
        });
        mRvHotTeacher.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHotTeacher.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));//间距
        searchTeacherAdapter = new SearchTeacherAdapter();
        mRvHotTeacher.setAdapter(searchTeacherAdapter);
        searchTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherInfoActivity.startActivity(mContext, searchTeacherAdapter.getItem(position).getTeacherid());
            }
        });

        //团体
        mRvHotTeam.setLayoutManager( new LinearLayoutManager(mContext));
        mRvHotTeam.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 0));//间距
        searchTeamAdapter = new SearchTeamAdapter(0);
        mRvHotTeam.setAdapter(searchTeamAdapter);
        searchTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, OrganizationDetailsActivity.class).putExtra("id",searchTeamAdapter.getItem(position).getTeaminfoid()));
            }
        });

        mRvHotShaky.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHotShaky.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));//间距
        searchShakyAdapter = new SearchShakyAdapter();
        mRvHotShaky.setAdapter(searchShakyAdapter);
        searchShakyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShakyInfoActivity.startActivity(mContext,searchShakyAdapter.getItem(position).getActivityid());
            }
        });
    }

    /**
     * 第一部分历史记录动态添加数据
     */
    private void loadHistoryFlex(int limitCount, List<SearchHistoryBean.RowsBean> mHistory) {
        // Cleared first, so re-rendering replaces the tags instead of appending to them.
        historyflexbox.removeAllViews();

        // limitCount must not exceed mHistory.size(). Example: with 10 rows, onSearchHistory
        // passes 7 and tags 0..6 are built; 7 != 10 keeps "show more" visible. A click then passes
        // 10, and 10 == 10 hides it.
        for (int i = 0; i < limitCount; i++) {
            addHistorySearch(historyflexbox, mHistory.get(i).getWords());
        }
        llShowmore.setVisibility(mHistory.size() == limitCount ? View.GONE : View.VISIBLE); //不是最多的话会显示
    }

    /**
     * 第二部分热门搜索动态添加数据
     */
    private void loadHotFlex(List<SearchHotDateBean.RowsBean> listHot) {
        // Unlike loadHistoryFlex, this does not clear hotflexbox, so each call appends tags after
        // any already present.
        for (int i = 0; i < listHot.size(); i++) {
            addHistorySearch(hotflexbox, listHot.get(i).getWords());
        }
    }


    /**
     * 动态添加一条搜索词标签
     */
    public void addHistorySearch(FlexboxLayout flexbox, String histories) {
        // Builds one clickable tag for either flexbox: 12sp text, 16/10 dp padding, and 6 dp gaps
        // above and to the right only.
        AppCompatTextView historyview = new AppCompatTextView(this);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, SizeUtils.dp2px(6), SizeUtils.dp2px(6), 0);
        historyview.setTextSize(12);
        historyview.setTextColor(getResourceColor(R.color.home_like));
        historyview.setLayoutParams(layoutParams);
        historyview.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(10), SizeUtils.dp2px(16), SizeUtils.dp2px(10));

        historyview.setBackground(ContextCompat.getDrawable(this, R.drawable.theme_gra_8_bg));
        historyview.setText(histories);
        historyview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //重新获取数据
                // Reads the text back from the clicked view, so the same listener works for
                // history and hot tags.
                String trim = ((AppCompatTextView) v).getText().toString();
                etSearch.setText(trim);
                // Puts the cursor after the inserted word before searching. This path does not
                // re-request history, unlike the keyboard search action.
                etSearch.setSelection(trim.length());
                gotoSearch();
            }
        });
        flexbox.addView(historyview);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSearchDate(SearchBean searchBean) {
        //内容 刷新
        if (CheckUtil.isListNotEmpty(searchBean.getCourse())) {
            searchCourseAdapter.setNewData(searchBean.getCourse());
        }
        if (CheckUtil.isListNotEmpty(searchBean.getTeacher())) {
            searchTeacherAdapter.setNewData(searchBean.getTeacher());
        }
        if (CheckUtil.isListNotEmpty(searchBean.getOrganization())) {
            searchTeamAdapter.setNewData(searchBean.getOrganization());
        }
        if (CheckUtil.isListNotEmpty(searchBean.getActivity())) {
            searchShakyAdapter.setNewData(searchBean.getActivity());
        }


    }

    @Override
    public void onSearchHistory(SearchHistoryBean searchHistoryBean) {
        mHistory = searchHistoryBean.getRows();
        // The check reads getRows() again, so it tests the same list just stored in mHistory.
        if (CheckUtil.isListNotEmpty(searchHistoryBean.getRows())) {
            // Example: with 5 rows, min(5, 7) = 5 tags are drawn and "show more" stays GONE; with
            // 9 rows, 7 tags are drawn and it is shown.
            llShowmore.setVisibility(mHistory.size() > LIMIT_COUNT ? View.VISIBLE : View.GONE);
            loadHistoryFlex(Math.min(mHistory.size(), LIMIT_COUNT), mHistory);
            llHistory.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchHotDate(SearchHotDateBean searchHotBean) {
            if (CheckUtil.isListNotEmpty(searchHotBean.getRows())){
                loadHotFlex(searchHotBean.getRows());
                hotflexbox.setVisibility(View.VISIBLE);
                llHot.setVisibility(View.VISIBLE);
                llHotView.setVisibility(View.VISIBLE);
            }else {
                hotflexbox.setVisibility(View.GONE);
                llHot.setVisibility(View.GONE);
                llHotView.setVisibility(View.GONE);
            }
    }

    @Override
    public void onSearchDelete(CommonBean commonBean) {
        // Only hides the panel; mHistory and the existing tags are left as they are.
        llHistory.setVisibility(View.GONE);
    }


}
