/* Stand-in for the QQ SDK's IUiListener: only the answer Tencent's stand-in gives. */
package com.tencent.tauth;

public interface IUiListener {
    void onCancel();
}
