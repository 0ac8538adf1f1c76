package com.zalrivan.gart.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part for the tests: the backend stand-in on this machine with the app's base-URL
 * setting pointing at it, the main looper turned while the app's background calls run, and the
 * activities the app starts.
 */
public final class AppHost {

    private static Backend backend;
    /** The WeChat app's signing certificate, which the WeChat SDK checks an installed WeChat against. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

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
        // read at each sign-in, and each Robolectric sandbox has its own backend
        System.setProperty("wechat.api.url", "https://localhost:" + backend.getPort());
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

    /**
     * The WeChat app, which isn't here, as far as the app sees it: installed with its signature and
     * the pay screen its manifest names (any name; nothing runs it), so the app sends it requests.
     */
    public static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * WeChat's answer: takes the request the app started WeChat with, then starts the app's wxapi
     * screen as WeChat does, with the SDK's response written to the intent and the SDK's checksum.
     * Returns the request.
     */
    public static Intent wechatAnswers(Activity from, Class<? extends Activity> entry, BaseResp answer) {
        Intent request = nextStarted(from, 10);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        String content = "weixin://sendresp?appid=" + ZalriVanApp.WECHAT_APP_ID;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
        Robolectric.buildActivity(entry, intent).create();
        return request;
    }

    /** The text of the latest toast; the app's toasts (utilcodex ToastUtils) have a view of their own. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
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
