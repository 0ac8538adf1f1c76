/*
 * Drives the splash screen from the launcher intent, against the backend AppHost starts once for
 * the class: the agreement dialog on a first launch, the ad, and the hand-off to MainActivity.
 * Each test builds StartActivity from the same launcher intent, waits on its views with
 * AppHost.waitFor and reads the activity it starts next with AppHost.nextStarted. Tests that skip
 * the dialog first write the agreeprotocol flag into the app's shared preferences, so that flag
 * decides which path a launch takes.
 */
package com.zalrivan.gart.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.zalrivan.gart.android.core.AppKey;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.weigets.dialog.AssementDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the start, from the launcher intent to the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        // Runs before every test and after the class-level backend start, so each test's
        // activities see the providers AppHost installs.
        AppHost.installProviders();
    }

    private static Intent launcher() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so the test launches whichever activity the
        // manifest marks as launcher instead of naming StartActivity; null means the manifest has
        // none.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher", intent);
        return intent;
    }

    @Test
    public void firstLaunchAsksAgreementThenShowsAdThenMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows here because this test writes no agreeprotocol flag before launching.
        assertTrue(dialog instanceof AssementDialog);
        assertTrue(dialog.isShowing());
        AppHost.screen("1 start agreement", dialog.getWindow().getDecorView());

        dialog.findViewById(R.id.dialog_assement_agree).performClick();
        AppHost.waitFor("the SDKs started on InitEvent", 10, () -> ZalriVanApp.getInstance().uploadManager != null);
        AppHost.waitFor("the ad", 10, () -> start.findViewById(R.id.rl_ad).getVisibility() == View.VISIBLE);
        AppHost.screen("2 start ad", start.getWindow().getDecorView());

        Intent main = AppHost.nextStarted(start, 10);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The splash finishes itself after starting MainActivity, so going back from the main
        // screen does not return to it.
        assertTrue(start.isFinishing());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.screen("3 main home", mainActivity.getWindow().getDecorView());
    }

    @Test
    public void secondLaunchSkipsAgreementAndShowsAdFromBackend() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the flag synchronously, so it is stored before StartActivity is built on
        // the next line; with it set, the launch skips the agreement dialog.
        context.getSharedPreferences(AppKey.STRORAG_ZALRIVAN, Context.MODE_PRIVATE).edit().putBoolean("agreeprotocol", true).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when no dialog was shown at all, since null is not an AssementDialog, and when an
        // older dialog is the latest but no longer showing.
        assertFalse(latest instanceof AssementDialog && latest.isShowing());
        AppHost.waitFor("the ad", 10, () -> start.findViewById(R.id.rl_ad).getVisibility() == View.VISIBLE);
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted(start, 10).getComponent().getClassName());
    }

    @Test
    public void tappingAnInAppAdOpensItsPageOverMainAndEndsTheSplash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(AppKey.STRORAG_ZALRIVAN, Context.MODE_PRIVATE).edit().putBoolean("agreeprotocol", true).commit();
        // The first ad row is edited in place in the backend's table, so the ad the splash fetches
        // opens the course details of c3001.
        JsonObject ad = AppHost.backend().table("ads").get(0).getAsJsonObject();
        ad.addProperty("navigationtype", 1000);
        ad.addProperty("url", "NavigationCourseDetail");
        ad.addProperty("templateparam", "c3001");
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
        AppHost.waitFor("the ad", 10, () -> start.findViewById(R.id.rl_ad).getVisibility() == View.VISIBLE);

        start.findViewById(R.id.iv_bg).performClick();
        // Tapping the ad finishes the splash at once, before the activities it started are read.
        assertTrue(start.isFinishing());
        Intent course = AppHost.nextStarted(start, 5);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c3001", course.getStringExtra(CourseDetailsActivity.COURSEID));
        // started before the page, so it lies beneath it
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted(start, 5).getComponent().getClassName());
        // The ad row was changed in place above, so the backend is started again once the checks
        // are done.
        AppHost.startBackend();
    }

    @Test
    public void failedAdRequestGoesStraightToMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(AppKey.STRORAG_ZALRIVAN, Context.MODE_PRIVATE).edit().putBoolean("agreeprotocol", true).commit();
        // The launch runs inside restartBackend, where the ad request is expected to fail;
        // MainActivity must still follow, within a longer bound of 15, and the ad layout must not
        // be visible.
        AppHost.restartBackend(() -> {
            StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
            assertEquals(MainActivity.class.getName(), AppHost.nextStarted(start, 15).getComponent().getClassName());
            assertFalse(start.findViewById(R.id.rl_ad).getVisibility() == View.VISIBLE);
        });
    }
}
