package com.zalrivan.gart.android.pay;

public class HuaweiPaySignBean {
}
