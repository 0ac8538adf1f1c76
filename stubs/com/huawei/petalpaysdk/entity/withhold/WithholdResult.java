/* Stand-in for Huawei Petal Pay's WithholdResult: only a type PayManager stores. */
package com.huawei.petalpaysdk.entity.withhold;

public class WithholdResult {
}
