/* Stand-in for the Tencent IM SDK's V2TIMMessageReceipt: only a listener parameter type here. */
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
