/*
 * Opens the evaluations screen from the mine tab using MineCollectionActivityTest's helpers, and
 * checks that it lists the account's own evaluations newest first. The row texts are checked on
 * screen; the count and the order are checked through the adapter's data.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.MineEvaluateBean;
import com.zalrivan.gart.android.ui.mine.fragment.MineFragmentTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: my evaluations, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineEvaluateActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

    @Test
    public void evaluationsListTheUsersOwnNewestFirst() throws Exception {
        MainActivity main = MineFragmentTest.mineTab("13800000001", "艺术爱好者");
        Activity evaluations = MineCollectionActivityTest.open(main, R.id.mine_evaluate_line, MineEvaluateActivity.class);
        MineCollectionActivityTest.shows(evaluations, "古筝基础指法", "陈音 · 国家一级演奏员", "指法示范清楚，希望多些练习曲。");
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) evaluations.findViewById(R.id.smart_rv)).getAdapter();
        // Exactly two rows are expected, with the other evaluated course at index 1, the older
        // place in a newest-first list.
        assertEquals(2, rows.getData().size());
        assertEquals("楷书入门十讲", ((MineEvaluateBean.RowsBean) rows.getData().get(1)).getBusinessname());
    }
}
