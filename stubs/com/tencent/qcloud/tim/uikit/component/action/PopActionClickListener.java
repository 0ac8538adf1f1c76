/* Stand-in for TUIKit's PopActionClickListener: written from this app's calls. */
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
