/*
 * Signs in with a token the backend has no session for and opens NewsAllActivity, so its list
 * request is answered 401. The app then shows a single expiry dialog even when a second 401
 * arrives, and confirming it signs out and starts the login screen. Expiries is registered on the
 * default EventBus for the case and counts LoginExpiredEvent posts, so the test can wait for the
 * second 401.
 */
package com.zalrivan.gart.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.event.LoginExpiredEvent;
import com.zalrivan.gart.android.ui.news.activity.NewsAllActivity;
import com.zalrivan.gart.android.ui.other.activity.LoginByVcodeV2Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job 30: a token the backend no longer knows leads to the expiry dialog and the sign-out. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredUtilsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

    /** Counts the LoginExpiredEvent that NetObserver posts for each 401. */
    public static class Expiries {
        /**
         * Incremented once per event; the test polls until it reaches 2.
         */
        int count;

        @Subscribe
        public void on(LoginExpiredEvent event) {
            count++;
        }
    }

    @Test
    public void expiredTokenShowsOneDialogThenSignsOut() {
        Expiries expiries = new Expiries();
        EventBus.getDefault().register(expiries);
        // Stores a token that matches no backend session, so every authorized request fails.
        AppDataManager.userLogin("expired-token");
        // Opens the list for message type 2003, whose load is the request that gets the 401.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsAllActivity.class).putExtra(NewsAllActivity.TYPE, 2003);
        ActivityController<NewsAllActivity> controller = Robolectric.buildActivity(NewsAllActivity.class, open).setup();
        AppHost.waitFor("the expiry dialog", 10, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录过期", shadowOf(dialog).getTitle().toString());

        controller.pause().resume(); // the list is asked again: a second 401 opens no second dialog
        AppHost.waitFor("the second 401", 10, () -> expiries.count == 2);
        // Only one dialog has been shown in total, despite the two events.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Confirming the dialog signs out and starts the login screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A condition that is already true only lets the main looper run the click's follow-up
        // work before the checks.
        AppHost.waitFor("idle", 1, () -> true);
        assertFalse(AppManager.isLogin());
        Intent next = AppHost.nextStarted(controller.get(), 10);
        while (next.getComponent() == null) {
            next = AppHost.nextStarted(controller.get(), 10);
        }
        assertEquals(LoginByVcodeV2Activity.class.getName(), next.getComponent().getClassName());
        EventBus.getDefault().unregister(expiries);
    }
}
