package com.zalrivan.gart.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.api.SignApi;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.mine.bean.LoginRuestBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeRequestBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.Provider;
import java.time.Duration;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part for the tests: the backend stand-in on this machine with the app's base-URL
 * setting pointing at it, the main looper turned while the app's background calls run, and the
 * activities the app starts.
 */
public final class AppHost {

    private static Backend backend;

    private AppHost() {
    }

    /**
     * What Android does before the app runs and Robolectric leaves out: create the content
     * providers of the manifest (utilcodex initialises itself in its provider).
     */
    public static void installProviders() {
        if (Boolean.getBoolean("zalrivan.log")) {
            ShadowLog.stream = System.out;
        }
        ProviderInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.zalrivan.gart.android.utilcode.fileprovider", PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(info);
        // A fresh install: utilcodex keeps its preferences in a static cache that outlives the test's app.
        SPUtils.getInstance().clear();
        // ButterKnife re-enables clicks from a task on the main looper; a test that ends before
        // that task runs would leave every later click ignored.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Each test class starts on the seed data: the backend again, on the port RetrofitManager keeps. */
    public static synchronized Backend startBackend() throws Exception {
        if (backend != null) {
            restartBackend(() -> { });
        }
        return backend();
    }

    /** One backend for the JVM: RetrofitManager keeps the base URL it first reads. */
    public static synchronized Backend backend() throws Exception {
        if (backend == null) {
            prepareServerTls();
            trustBackendCertificate();
            backend = Backend.start(0);
            System.setProperty("zalrivan.baseUrl", backend.getBaseUrl());
        }
        return backend;
    }

    /**
     * The backend runs in the test JVM, where Robolectric puts Conscrypt first among the security
     * providers; the JDK's TLS server reads its curve table once, so it is read without Conscrypt.
     */
    private static void prepareServerTls() throws Exception {
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) {
            Security.removeProvider("Conscrypt");
        }
        try {
            SSLContext.getInstance("TLS", "SunJSSE").init(null, null, null);
            Class.forName("sun.security.ssl.NamedGroup", true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException ignored) {
        } finally {
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, 1);
            }
        }
    }

    /**
     * As a device that has the server's certificate installed: HttpsURLConnection (Glide's images)
     * trusts the stand-in's certificate, as the app's own client does through zalrivan.crt.
     */
    private static void trustBackendCertificate() throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        try (FileInputStream crt = new FileInputStream("src/main/assets/zalrivan.crt")) {
            store.setCertificateEntry("backend", CertificateFactory.getInstance("X.509").generateCertificate(crt));
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /** Stops the backend and starts it again on the same port, with fresh seed data. */
    public static synchronized void restartBackend(Runnable whileDown) throws Exception {
        int port = backend().getPort();
        backend.stop();
        try {
            whileDown.run();
        } finally {
            backend = Backend.start(port);
        }
    }

    /**
     * Signs the seed customer with this number in through the app's own SignApi (SMS code read
     * from the backend, as the phone would show it) and stores the token as the sign-in screen
     * does. Returns the token.
     */
    public static String signIn(String mobile) throws Exception {
        VcodeRequestBean code = new VcodeRequestBean();
        code.setCountry("86");
        code.setMobilenumber(mobile);
        BaseObject.getInstance().setContent(code);
        RetrofitManager.getServer(SignApi.class).sendVCode(code).blockingFirst();
        LoginRuestBean login = new LoginRuestBean();
        login.setCredentials(mobile);
        login.setAccounttype(1005);
        login.setCaptcha(backend().smsCode(mobile));
        login.setCountrycode("86");
        BaseObject.getInstance().setContent(login);
        String token = RetrofitManager.getServer(SignApi.class)
                .userLogin(login).blockingFirst().headers().get("Authorization");
        AppDataManager.userLogin(token);
        return token;
    }

    /** Runs the main looper, in step with the real time, until the condition holds, failing after the given seconds. */
    public static void waitFor(String what, int seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // the main looper's clock keeps pace with the real time the background calls take
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The rows of the app's adapter on the list; none while the skeleton screen (the loading
     * placeholder) holds the list, which it does until the app's first answer arrives.
     */
    public static List<?> data(RecyclerView list) {
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() : Collections.emptyList();
    }

    /** Waits for the next activity the given one starts, and returns its intent. */
    public static Intent nextStarted(Activity from, int seconds) {
        Intent[] next = new Intent[1];
        waitFor("an activity started by " + from.getClass().getSimpleName(), seconds,
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Prints the step and saves a PNG of the view under target/screens/. */
    public static void screen(String step, View view) {
        System.out.println("[screen] " + step);
        int w = view.getWidth() > 0 ? view.getWidth() : 1080;
        int h = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, step.replaceAll("[^A-Za-z0-9]+", "_") + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
