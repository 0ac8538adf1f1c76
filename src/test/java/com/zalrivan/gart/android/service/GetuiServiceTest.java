/*
 * Posts an InitEvent on the default EventBus and checks that it starts ArtPushService, then feeds
 * a payload through the push SDK and looks for GetuiService's log line for it.
 */
package com.zalrivan.gart.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.igexin.sdk.PushManager;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.event.InitEvent;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 29: the SDK init starts the push service and a pushed message reaches GetuiService. */
@RunWith(RobolectricTestRunner.class)
public class GetuiServiceTest {

    @Before
    public void host() {
        AppHost.installProviders();
    }

    @Test
    public void initStartsPushServiceAndMessageReachesGetuiService() {
        EventBus.getDefault().post(new InitEvent());
        android.content.Intent started;
        // Started services are drained in order until ArtPushService turns up, skipping any others
        // the init starts; the loop also stops on null once none are left.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !ArtPushService.class.getName().equals(started.getComponent().getClassName()));
        assertEquals(ArtPushService.class.getName(), started.getComponent().getClassName());

        String payload = "{\"PHONE_TYPE\":\"ANDROID\",\"title\":\"开课提醒\"}";
        assertTrue(PushManager.getInstance().receivePayload(RuntimeEnvironment.getApplication(), payload.getBytes(StandardCharsets.UTF_8)));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GTIntentService")) {
            // Every log item under the tag is checked, and one exact match of the logged payload
            // is enough.
            logged |= item.msg.equals("onReceiveMessageData: " + payload);
        }
        assertTrue(logged);
    }
}
