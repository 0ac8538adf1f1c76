/*
 * Binds each search-history row by putting its `getWords()` text into the `text` view of
 * `map_search_history_item`.
 */
package com.zalrivan.gart.android.ui.map.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchHistoryBean;

public class MapSearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean.RowsBean, BaseViewHolder> {

    public MapSearchHistoryAdapter() {
        super(R.layout.map_search_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean.RowsBean item) {
        helper.setText(R.id.text,item.getWords());
    }
}
