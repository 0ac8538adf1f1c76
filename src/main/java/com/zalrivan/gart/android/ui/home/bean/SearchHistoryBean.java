/*
 * Holds a list of rows, each a single words string; getRows returns the stored list itself, null
 * when unset. SearchHotDateBean reuses this shape.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class SearchHistoryBean extends BaseBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String words;

        public String getWords() {
            return words;
        }
    }
}
