/*
 * Adds no members, so it carries only what BaseBean defines.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class ModifyPhoneBean extends BaseBean {
}
