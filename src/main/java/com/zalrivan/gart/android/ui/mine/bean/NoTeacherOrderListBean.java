/*
 * A BaseBean response whose rows are OfflineDetailsBean objects with one extra int, subpaymode,
 * read through getSubpaymode.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Rows are the same prebook orders that OfflineDetailsBean details.
 */
public class NoTeacherOrderListBean extends BaseBean {
    /**
     * getRows returns this list itself, and it is null if it was never filled.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends OfflineDetailsBean {
        private int subpaymode;

        public int getSubpaymode() {
            return subpaymode;
        }
    }
}
