/*
 * Lets the user pick a phone country code from a grouped list and returns it to the caller.
 * initView creates the adapter and the letter index map before asking the presenter for data, so
 * both exist when queryByCountry delivers groups. That callback maps each letter-bar letter to a
 * group index. Touching a letter then scrolls to the matching group, and tapping an entry returns
 * its code as the "areacode" extra with RESULT_OK.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.adapter.SelectCityNewAdapter;
import com.zalrivan.gart.android.ui.mine.bean.AreaCodeBean;
import com.zalrivan.gart.android.ui.mine.contract.AreaCodeChoseConstract;
import com.zalrivan.gart.android.ui.mine.presenter.AreaCodeChosePresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.weigets.SideLetterBar;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;

import java.util.HashMap;
import java.util.List;

/**
 * 功能：区号选择
 */
public class AreaCodeChoseActivity extends BaseActivity<AreaCodeChosePresenter> implements AreaCodeChoseConstract.AreaCodeChoseView {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_letter_overlay)
    TextView overlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar mLetterBar;
    @BindView(R.id.rv_city)
    RecyclerView mRvCity;
    private SelectCityNewAdapter selectCityAdapter;
    private ListItemDecoration listItemDecoration;
    /**
     * Maps a letter-bar letter to the index of its group in the delivered list; it is filled only
     * by queryByCountry.
     */
    private HashMap<String, Integer> letterIndexes;

    @Override
    protected int setLayout() {
        return R.layout.activity_areacodechose;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("手机归属地");
        mPresenter = new AreaCodeChosePresenter(this);
        //初始化分类adapter
        setSelectCityAdapter();
        //加载区号数据
        mPresenter.queryByCountry();
        //右边字母表监听
        setListenner();
    }

    /**************************************************************右边字母表数据**************************************************************/

    private void setListenner() {
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Letters with no group give -1 and are ignored.
                int position = getLetterPosition(letter);
                if (position == -1) {
                    return;
                }
                // Scrolls one past the mapped index; a letter mapped to group 2 scrolls to adapter
                // position 3.
                mRvCity.scrollToPosition(position + 1);
            }

        });
    }

    /**************************************************************右边字母表数据**************************************************************/
    /**************************************************************1分类内容***************************************************************/
    private void setSelectCityAdapter() {
        //自定义分割线
        listItemDecoration = new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line_new);

        letterIndexes = new HashMap<>();
        mRvCity.setLayoutManager(new LinearLayoutManager(mContext));
        // Two decorations are in play: this one with width 0 on the list itself, and
        // listItemDecoration with width 0.5 handed to the adapter.
        mRvCity.addItemDecoration(new ListItemDecoration(mContext, 0f, R.color.theme_rv_line));
        selectCityAdapter = new SelectCityNewAdapter(listItemDecoration);
        mRvCity.setAdapter(selectCityAdapter);
        selectCityAdapter.setOnItemClickRvcyclerListener(new SelectCityNewAdapter.OnItemClickRvcyclerListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, AreaCodeBean.GBean areaCodeBean) {
                setFinish(areaCodeBean);
            }
        });
    }

    /**
     * Returns the group index stored for the letter, or -1 when the letter was never mapped.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        if (integer == null) {
            return -1;
        }
        return letterIndexes.get(letter);
    }
    /**************************************************************1分类内容***************************************************************/

    // 返回实现
    private void setFinish(AreaCodeBean.GBean areaCodeBean) {
        Intent intent = new Intent();
        // The caller receives the entry's country code under the key "areacode".
        intent.putExtra("areacode", areaCodeBean.getCountryode());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Finishing without setResult gives the caller Android's default RESULT_CANCELED.
     */
    @OnClick(R.id.iv_toolbarback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void queryByCountry(List<AreaCodeBean> list) {
        // 数据不为空
        if (CheckUtil.isListNotNull(list)) {
            // A list rejected by isListNotNull leaves both the adapter and the index map
            // unchanged.
            for (int i = 0; i < list.size(); i++) {
                // The i-th group is keyed by the i-th entry of SideLetterBar.b, so groups must
                // arrive in the letter bar's order for jumps to land correctly.
                letterIndexes.put(SideLetterBar.b[i], i);
            }
            selectCityAdapter.setNewData(list);
        }
    }
}
