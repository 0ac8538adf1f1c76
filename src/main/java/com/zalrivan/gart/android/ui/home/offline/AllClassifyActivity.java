/*
 * Lets the user pick an art class code from a two-level list, or by searching, and reports the
 * choice. A first request fills a vertical first-level list, and a two-column grid with the class
 * codes of the first entry. Tapping a first-level row restyles the rows and swaps the grid's data.
 * Focusing the search field hides that layout and shows a separate results list, which is filled
 * by name queries sent on each edit or editor action. Picking from the grid or the results
 * notifies an optional listener, posts a TeacherRemarkEventBean on the default EventBus and
 * finishes the activity.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MarkApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.AllClassifyQuestBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherRemarkEventBean;
import com.zalrivan.gart.android.ui.home.offline.adapter.ArtistFirstLevelAdapter;
import com.zalrivan.gart.android.ui.home.offline.adapter.ArtistSecondLevelAdapter;
import com.zalrivan.gart.android.ui.home.offline.bean.AllTypeBean;
import com.zalrivan.gart.android.ui.home.offline.constract.AllClassifyContract;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.RvFootViewUtils;
import com.zalrivan.gart.android.weigets.Round4RedView;
import com.zalrivan.gart.android.weigets.pop.ArtistTypePop;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 全部艺术分类
 */

public class AllClassifyActivity extends BaseActivity<AllClassifyContract.Presenter> implements AllClassifyContract.View {


    @BindView(R.id.v_immersion)
    View vImmersion;
    @BindView(R.id.iv_toolbarback)
    AppCompatImageView ivToolbarback;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    @BindView(R.id.ll_bg)
    LinearLayoutCompat llBg;

    @BindView(R.id.rv_firstlevel)
    RecyclerView rvFirstlevel;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Three adapters back the first-level list, the second-level grid and the search results. The
     * last two share a type but are built with different constructor arguments.
     */
    private ArtistFirstLevelAdapter artistFirstLevelAdapter;
    private ArtistSecondLevelAdapter artistSecondLevelAdapter;
    private ArtistSecondLevelAdapter artistSearchAdapter;
    @BindView(R.id.rv_secondlevel)
    RecyclerView rvSecondlevel;
    @BindView(R.id.ll_root)
    LinearLayoutCompat llRoot;
    /**
     * Read from the intent extra "str" in initView and handed to the grid's adapter.
     */
    private String classType;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Reused across searches: each accepted response clears it and refills it before handing it to
     * the search adapter.
     */
    private List<AllTypeBean.ClasscodesBean> searchList = new ArrayList<>();
    /**
     * Name of the most recently requested search. Responses for any other name are ignored.
     */
    private String latestSearchName;

    @Override
    protected int setLayout() {
        return R.layout.activity_all_classify;
    }

    /**
     * Optional callback set through setOnArttypeChoseeListenner. Both item click handlers
     * null-check it before use.
     */
    private ArtistTypePop.OnArttypeChoseeListenner onArttypeChoseeListenner;
    private String topId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_cancel click handler to this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.setToolbar("艺术类别");
        classType = getIntentString("str");
        topId = getIntentString("topId");
        rvFirstlevel.setLayoutManager(new LinearLayoutManager(mContext));
        artistFirstLevelAdapter = new ArtistFirstLevelAdapter(2);
        rvFirstlevel.setAdapter(artistFirstLevelAdapter);

        // The grid shows the class codes of one first-level entry at a time, two per row, with a
        // footer view from RvFootViewUtils after them.
        rvSecondlevel.setLayoutManager(new GridLayoutManager(mContext, 2));
        artistSecondLevelAdapter = new ArtistSecondLevelAdapter(classType);
        View footView = RvFootViewUtils.getFootView(mContext, 20);
        artistSecondLevelAdapter.setFooterView(footView);
        rvSecondlevel.setAdapter(artistSecondLevelAdapter);

        artistSearchAdapter = new ArtistSecondLevelAdapter(2);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(artistSearchAdapter);

        // setListenner runs after all three adapters are created, since it attaches click
        // listeners to each of them.
        querylistByclasstype();
        setListenner();

    }

    /**
     * Leaves search mode by undoing what the focus listener did. Clearing focus lets a later tap
     * re-enter search mode. The results list is hidden but keeps its last data.
     */
    @OnClick({R.id.tv_cancel})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                etSearch.clearFocus();
                llRoot.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                hintKbTwo();
                break;
        }
    }


    /**
     * Searches class codes by name, using the same class type and scheduling flag as the full
     * query. latestSearchName is set before subscribing, so only the newest request's response is
     * shown when edits fire several requests. For example, typing "o" then "oi" sends two
     * requests; if the "o" reply arrives last, its name differs from "oi" and it is dropped.
     */
    public void querylistByName(String name) {
        AllClassifyQuestBean allClassifyQuestBean = new AllClassifyQuestBean();
        allClassifyQuestBean.setClasstype(1000);
        allClassifyQuestBean.setScheduling("Y");
        allClassifyQuestBean.setClasscodename(name);
        latestSearchName = name;
        BaseObject.getInstance().setContent(allClassifyQuestBean);
        // AutoDispose disposes the subscription at mContext's ON_DESTROY, so onNext does not run
        // after the activity is destroyed. mContext must be a LifecycleOwner or the cast fails.
        RetrofitManager.getServer(MarkApi.class)
                .getAllClassify(allClassifyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(((LifecycleOwner) mContext), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<AllTypeBean>>(this) {
                    @Override
                    public void onNext(List<AllTypeBean> list) {
                        // The comparison uses equals, so repeating a search for the same text
                        // still updates the results.
                        if (!name.equals(latestSearchName)) {
                            return;
                        }
                        searchList.clear();
                        // Flattens the class codes of every returned top-level entry into one
                        // list, so matches from different first-level groups appear together.
                        for (int i = 0; i < list.size(); i++) {
                            searchList.addAll(list.get(i).getClasscodes());
                        }
                        artistSearchAdapter.setNewData(searchList);
                    }
                });
    }

    /**
     * Loads the whole class tree with classtype 1000, scheduling "Y" and no name filter. On
     * arrival, the first-level list gets every entry and the grid gets the codes of list.get(0),
     * before any row is tapped.
     */
    public void querylistByclasstype() {
        AllClassifyQuestBean allClassifyQuestBean = new AllClassifyQuestBean();
        allClassifyQuestBean.setClasstype(1000);
        allClassifyQuestBean.setScheduling("Y");
        BaseObject.getInstance().setContent(allClassifyQuestBean);
        RetrofitManager.getServer(MarkApi.class)
                .getAllClassify(allClassifyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(((LifecycleOwner) mContext), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<AllTypeBean>>(this) {
                    @Override
                    public void onNext(List<AllTypeBean> list) {
                        artistFirstLevelAdapter.setNewData(list);
                        artistSecondLevelAdapter.setNewData(list.get(0).getClasscodes());
                    }
                });
    }

    private void setListenner() {
        // Search mode is entered on focus gain only. Losing focus changes nothing, so the cancel
        // button is the way back.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llRoot.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Submitting from the keyboard searches the trimmed text, or shows a toast when it is
        // blank. Returning false leaves the event unconsumed, so the editor's default handling
        // still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (CheckUtil.isNotEmpty(etSearch.getText().toString().trim())) {
                    querylistByName(etSearch.getText().toString().trim());
                } else {
                    toast("请输入搜索内容");
                }
                hintKbTwo();
                return false;
            }
        });
        //监听输入内容
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs a search after every edit whose trimmed text is not blank, so requests can
            // overlap. Emptying the field sends nothing and leaves the previous results in place.
            @Override
            public void afterTextChanged(Editable s) {
                if (CheckUtil.isNotEmpty(etSearch.getText().toString().trim())) {
                    querylistByName(etSearch.getText().toString().trim());
                }
            }
        });

        // Tapping a first-level row moves the highlight to it and shows that entry's class codes
        // in the grid.
        artistFirstLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置一级背景
                AllTypeBean item = (AllTypeBean) adapter.getItem(position);
                setOneTypeClickBackground(adapter, adapter.getItemCount(), position);
                artistSecondLevelAdapter.setNewData(item.getClasscodes());
                //设置二级
            }
        });

        // Choosing a grid item notifies the optional listener with the code id and name, posts the
        // top id, name and code id on the default EventBus, then closes this screen. The search
        // results handler below follows the same path.
        artistSecondLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllTypeBean.ClasscodesBean item = (AllTypeBean.ClasscodesBean) adapter.getItem(position);
                if (onArttypeChoseeListenner != null) {
                    onArttypeChoseeListenner.onChosee(item.getClasscodeid(), item.getClasscodename());
                }
                EventBus.getDefault().post(new TeacherRemarkEventBean(item.getTopid(), item.getClasscodename(), item.getClasscodeid()));
                finish();
            }
        });

        artistSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllTypeBean.ClasscodesBean item = (AllTypeBean.ClasscodesBean) adapter.getItem(position);
                if (onArttypeChoseeListenner != null) {
                    onArttypeChoseeListenner.onChosee(item.getClasscodeid(), item.getClasscodename());
                }
                EventBus.getDefault().post(new TeacherRemarkEventBean(item.getTopid(), item.getClasscodename(), item.getClasscodeid()));
                finish();
            }
        });
    }

    /**
     * Restyles the first-level rows so that only position looks selected. Every row that currently
     * has a view gets the grey background, plain text in all_99 and a hidden Round4RedView. The
     * tapped row then gets a white background, bold home_like text and a visible marker.
     * getViewByPosition yields null for rows without a bound view, and the loop skips them.
     */
    private void setOneTypeClickBackground(BaseQuickAdapter adapter, int itemCount, int position) {
        for (int i = 0; i < itemCount; i++) {
            RelativeLayout viewByPosition = ((RelativeLayout) adapter.getViewByPosition(rvFirstlevel, i, R.id.ll_bg));
            if (viewByPosition == null) {
                continue;
            }
            viewByPosition.setBackgroundColor(ContextCompat.getColor(mContext, R.color.while_fff7f7f7));
            AppCompatTextView appCompatTextView = (AppCompatTextView) adapter.getViewByPosition(rvFirstlevel, i, R.id.tv_name);
            appCompatTextView.setTextColor(ContextCompat.getColor(mContext, R.color.all_99));
            appCompatTextView.getPaint().setFakeBoldText(false);
            Round4RedView viewByPosition1 = ((Round4RedView) adapter.getViewByPosition(rvFirstlevel, i, R.id.roun4));
            viewByPosition1.setVisibility(View.INVISIBLE);
        }
        // The selected row is styled after the loop so that it replaces the reset the loop just
        // applied to it.
        RelativeLayout viewByPositionT = ((RelativeLayout) adapter.getViewByPosition(rvFirstlevel, position, R.id.ll_bg));
        viewByPositionT.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        AppCompatTextView appCompatTextViewT = (AppCompatTextView) adapter.getViewByPosition(rvFirstlevel, position, R.id.tv_name);
        appCompatTextViewT.setTextColor(ContextCompat.getColor(mContext, R.color.home_like));
        appCompatTextViewT.getPaint().setFakeBoldText(true);
        Round4RedView viewByPosition1T = ((Round4RedView) adapter.getViewByPosition(rvFirstlevel, position, R.id.roun4));
        viewByPosition1T.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the callback called with a class code id and name when an item is picked. It takes
     * ArtistTypePop's listener type, not the nested interface below.
     */
    public void setOnArttypeChoseeListenner(ArtistTypePop.OnArttypeChoseeListenner onArttypeChoseeListenner1) {
        onArttypeChoseeListenner = onArttypeChoseeListenner1;
    }


    public interface OnArttypeChoseeListenner {
        void onChosee(String classCodeId, String classCodeName);
    }
}
