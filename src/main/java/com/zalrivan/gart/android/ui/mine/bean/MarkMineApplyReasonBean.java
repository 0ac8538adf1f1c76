/*
 * An apply-reason entry with exactly the fields of GetTimeBean.DomaindataDTO, adding none.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeBean;

public class MarkMineApplyReasonBean extends GetTimeBean.DomaindataDTO {
}
