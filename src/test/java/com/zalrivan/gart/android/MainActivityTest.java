/*
 * Drives MainActivity under Robolectric against the backend AppHost runs, with the main looper
 * turned by AppHost.waitFor while the app's calls complete. One test signs in and walks the four
 * tabs, waiting for each to fill from the backend and saving screenshots; one checks the update
 * dialog the seed's version data brings; one adds an urgent version row whose package comes from a
 * local HTTP server and follows the forced update through download to the install intent.
 */
package com.zalrivan.gart.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.gart.android.ui.home.activity.ForcedUpdateActivity;
import com.zalrivan.gart.android.ui.home.fragment.HomeFragment;
import com.zalrivan.gart.android.ui.map.fragment.MapFragment;
import com.zalrivan.gart.android.ui.mine.fragment.MineFragment;
import com.zalrivan.gart.android.ui.news.fragment.NewsFragment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;

/** Job 2: the main screen with its four tabs, the version check and the update. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Once per class the backend comes back on the same port with fresh seed data, so rows one
        // class adds don't reach the next.
        AppHost.startBackend();
    }

    @Before
    public void host() {
        // Each test gets a new application, so its providers, preferences and ButterKnife click
        // state are set up again.
        AppHost.installProviders();
    }

    /** The Intent StartActivity opens the main screen with. */
    private static MainActivity main() {
        // setup takes the screen through create, start, resume and visible, so its first requests
        // go out at once.
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    private static void showTab(MainActivity main, int button, Class<? extends Fragment> tab) {
        main.findViewById(button).performClick();
        // Finds the tab by its class's full name as the fragment tag and waits until it is shown.
        AppHost.waitFor(tab.getSimpleName(), 5, () -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tab.getName());
            return shown != null && shown.isVisible();
        });
    }

    private static int items(MainActivity main, int list) {
        RecyclerView rv = main.findViewById(list);
        // Returns 0 until an adapter is set, so the waits simply keep polling.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void fourTabsShowWhatTheBackendServes() throws Exception {
        // The sign-in comes first, as the mine tab shows the signed-in customer's nickname.
        AppHost.signIn("13800000001");
        MainActivity main = main();
        AppHost.waitFor("the home feed", 10, () -> items(main, R.id.home_rv_date) > 0);
        AppHost.screen("4 main tab home", main.getWindow().getDecorView());

        showTab(main, R.id.rb_cell, MapFragment.class);
        AppHost.waitFor("the venues", 10, () -> items(main, R.id.rv_school) > 0);
        AppHost.screen("5 main tab map", main.getWindow().getDecorView());

        showTab(main, R.id.rb_cursor, NewsFragment.class);
        TextView serviceCount = main.findViewById(R.id.tv_news_service_num);
        AppHost.waitFor("the unread service messages", 10, () -> serviceCount.getVisibility() == View.VISIBLE);
        AppHost.screen("6 main tab messages", main.getWindow().getDecorView());

        showTab(main, R.id.rb_mine, MineFragment.class);
        TextView name = main.findViewById(R.id.mine_name);
        AppHost.waitFor("the user's nickname", 10, () -> "艺术爱好者".contentEquals(name.getText()));
        AppHost.screen("7 main tab mine", main.getWindow().getDecorView());

        showTab(main, R.id.rb_home, HomeFragment.class);
    }

    @Test
    public void newerVersionOffersTheUpdateDialog() throws Exception {
        MainActivity main = main();
        // Waits for a dialog holding the version-name view, as another dialog may show first.
        AppHost.waitFor("the update dialog", 10, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_versionname) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 (v1.0.9)", ((TextView) dialog.findViewById(R.id.tv_versionname)).getText().toString());
        // With no owner activity the check passes; with one it must be the main screen.
        assertEquals(main, dialog.getOwnerActivity() == null ? main : dialog.getOwnerActivity());
    }

    @Test
    public void urgentVersionOpensTheForcedUpdateWhichDownloadsAndInstalls() throws Exception {
        // Port 0 takes a free port; the server answers any path under /apk/ with 64 × 1024 = 65536
        // zero bytes and that length.
        HttpServer apkHost = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        apkHost.createContext("/apk/", exchange -> {
            byte[] apk = new byte[64 * 1024];
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        apkHost.start();
        String apk = "http://127.0.0.1:" + apkHost.getAddress().getPort() + "/apk/zalrivan-2.0.0.apk";
        JsonObject urgent = new JsonObject();
        urgent.addProperty("apptype", 1000);
        urgent.addProperty("versionname", "2.0.0");
        urgent.addProperty("resourceurl", apk);
        urgent.addProperty("urgent", "Y");
        // The row lives in the shared backend until the finally block removes it.
        AppHost.backend().table("appversions").add(urgent);
        try {
            MainActivity main = main();
            Intent next;
            // Intents without a component, such as a permission request, are skipped until one
            // names a screen.
            do { // past a permission request the screen may make first
                next = AppHost.nextStarted(main, 10);
            } while (next.getComponent() == null);
            assertEquals(ForcedUpdateActivity.class.getName(), next.getComponent().getClassName());
            // The forced update screen gets the download address through the dateUrl extra.
            assertEquals(apk, next.getStringExtra("dateUrl"));
            ForcedUpdateActivity update = Robolectric.buildActivity(ForcedUpdateActivity.class, next).setup().get();
            TextView confirm = update.findViewById(R.id.tv_comfirm);
            confirm.performClick();
            Intent install;
            do { // past the permission request it makes as it opens
                install = AppHost.nextStarted(update, 10);
            } while (!Intent.ACTION_VIEW.equals(install.getAction()));
            assertEquals("application/vnd.android.package-archive", install.getType());
            AppHost.waitFor("the button offering the download again", 5, () -> "重新下载".contentEquals(confirm.getText()));
            AppHost.screen("2 forced update downloaded", update.getWindow().getDecorView());
        } finally {
            AppHost.backend().table("appversions").remove(urgent);
            apkHost.stop(0);
        }
    }
}
