/*
 * Declares no members of its own, so it carries only what BaseBean provides.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class CheckVcodeBean extends BaseBean {
}
