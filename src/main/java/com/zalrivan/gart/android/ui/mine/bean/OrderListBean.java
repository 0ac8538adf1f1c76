package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Rows are the same orders that OrderDetailsBean details.
 */
public class OrderListBean extends BaseBean {
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows extends OrderDetailsBean {
    }
}
