/* Stand-in for Huawei Petal Pay's obfuscated pay.a, the option PayManager's constructors take (always null here). */
package com.huawei.petalpaysdk.pay;

public class a {
}
