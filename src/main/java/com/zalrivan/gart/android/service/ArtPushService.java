package com.zalrivan.gart.android.service;

import com.igexin.sdk.PushService;

/**
 * 功能描述: 个推
 */
public class ArtPushService extends PushService {
}
