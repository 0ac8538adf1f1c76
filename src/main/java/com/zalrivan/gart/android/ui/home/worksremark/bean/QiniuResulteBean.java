package com.zalrivan.gart.android.ui.home.worksremark.bean;

public class QiniuResulteBean {
}
