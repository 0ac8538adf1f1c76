package com.zalrivan.gart.android.ui.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Rows are the same customer work records that MarkMineInfoBean details.
 */
public class MarkMineBean extends BaseBean {
    private List<EowsBean> rows;

    public List<EowsBean> getRows() {
        return rows;
    }

    public static class EowsBean extends MarkMineInfoBean implements MultiItemEntity {
        private String customerworkid;
        private String title;

        public String getCustomerworkid() {
            return customerworkid;
        }

        public String getTitle() {
            return title;
        }

        // A video call (worktype 2001) has its own row; works show their images (1000) or video (1001).
        @Override
        public int getItemType() {
            return getWorktype() == 2001 ? 2001 : getResourcetype();
        }
    }
}
