/*
 * Declares no members of its own, so it holds only what BaseBean holds.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class VcodeBean extends BaseBean {
}
