/*
 * A splash screen that waits for the user to accept the privacy and service agreements, then
 * fetches an ad and shows it with a countdown before opening MainActivity. On the first run the
 * agreement dialog is shown. Accepting it stores a flag in SharedPreferences, loads base data into
 * AppDataManager, and only then requests the ad. Later runs request the ad straight away. A
 * request error, an ad with no image, the skip button or the end of the countdown each open
 * MainActivity and finish this activity, while tapping the ad may open an in-app or web page above
 * MainActivity.
 */
package com.zalrivan.gart.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.core.AppKey;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponeThrowable;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.LiveActivity;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.ShakyInfoActivity;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.bean.AdBean;
import com.zalrivan.gart.android.ui.home.bean.AdRequestBean;
import com.zalrivan.gart.android.ui.home.bean.BaseDataBean;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestBean;
import com.zalrivan.gart.android.ui.other.activity.StartWebView;
import com.zalrivan.gart.android.ui.other.activity.WebActivity;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.MediaTypeUtils;
import com.zalrivan.gart.android.weigets.dialog.AssementDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class StartActivity extends AppCompatActivity {

    /**
     * Countdown length in seconds. It stays 3 unless startAd finds base data with a non-zero ad
     * time.
     */
    private int count = 3;

    @BindView(R.id.tv_adcount)
    AppCompatTextView tvAdcount;
    @BindView(R.id.iv_bg)
    AppCompatImageView ivBg;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.iv_statimg)
    AppCompatImageView ivStatimg;
    @BindView(R.id.ll_txt)
    LinearLayoutCompat llTxt;

    /**
     * The fade-in from R.anim.alpha, loaded in onCreate and played on the ad container once a
     * non-GIF ad image is ready.
     */
    private Animation animation;


    private ImmersionBar immersionBar;
    /**
     * Private preferences file holding the agreeprotocol flag, which onCreate reads and onAgree
     * writes.
     */
    private SharedPreferences sp;
    private AssementDialog assementDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        sp = getSharedPreferences(AppKey.STRORAG_ZALRIVAN, MODE_PRIVATE);
        setContentView(R.layout.activity_start);
        // Fills the @BindView fields and the click handlers from the layout set just above, so it
        // has to come after setContentView.
        ButterKnife.bind(this);

        initImmersionBar();
        animation = AnimationUtils.loadAnimation(this, R.anim.alpha);

        // The dialog is created on every launch so that setListenner can attach to it, even when
        // it is never shown.
        assementDialog = new AssementDialog(this, this);
        // First run: show the agreement dialog and wait for onAgree. Otherwise the ad is requested
        // at once without reloading base data, so startAd uses whatever AppDataManager already
        // holds, or 3 seconds if it holds nothing.
        if (!sp.getBoolean("agreeprotocol", false)) {
            assementDialog.show();
        } else {
            getAd();

            // InitEvent is posted only after agreement has been recorded, here or in onAgree.
            EventBus.getDefault().post(new InitEvent());
        }
        setListenner();

    }

    /**
     * Sets up ImmersionBar with light status-bar text and keyboard handling. The result of the
     * v_immersion lookup, which may be null, is passed as the status-bar view.
     */
    private void initImmersionBar() {
        View viewById = findViewById(R.id.v_immersion);
        if (viewById != null) {
            immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(viewById)
                    .keyboardEnable(true)
                    .statusBarDarkFont(false)
                    .init();
        } else {
            immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(viewById)
                    .keyboardEnable(true)
                    .statusBarDarkFont(false)
                    .init();
        }

    }

    /**
     * The two links open protocol pages in StartWebView. Agreeing stores the flag and starts the
     * sequence of base data, then the ad.
     */
    private void setListenner() {
        assementDialog.setOnPravicyListenner(new AssementDialog.OnPravicyListenner() {
            @Override
            public void onPrivacy() {
                openH5WebView("/common/protocol/privacy");

            }

            @Override
            public void onUserAgreement() {
                openH5WebView("/common/protocol/service");

            }

            @Override
            public void onAgree() {
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("agreeprotocol", true);
                // apply updates the in-memory value at once and writes to disk in the background,
                // so the flag holds from now on.
                edit.apply();

                // Unlike the already-agreed path, the first run loads base data first. onBaseData
                // then calls getAd, so the countdown can use the server's ad time.
                getBaseData();

                EventBus.getDefault().post(new InitEvent());
            }
        });
    }

    /**
     * An image that CheckUtil treats as empty skips straight to MainActivity. Otherwise the bean
     * is kept for onViewClicked before the ad is shown.
     */
    public void onAd(AdBean bean) {
        if (CheckUtil.isEmpty(bean.getImage())) {
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else {
            currentAdBean = bean;
            startAd(bean.getImage());
        }
    }

    /**
     * Shared failure path for both requests: the app continues to MainActivity with no ad.
     */
    public void erro() {
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    public void onBaseData(BaseDataBean bean) {
        // Base data is stored before getAd is called, so that startAd can read the ad time from
        // AppDataManager.
        AppDataManager.setBaseData(bean);
        getAd();
    }

    /**
     * Swaps the start image and text for the ad container, loads the image, and runs a countdown
     * that opens MainActivity when it completes.
     */
    private void startAd(String imageUrl) {
        ivStatimg.setVisibility(View.GONE);
        llTxt.setVisibility(View.GONE);
        rlAd.setVisibility(View.VISIBLE);
        if (AppDataManager.getBaseData() != null) {
            // An ad time of 0 means the default of 3. For example, an adtime of 5 shows 5 and sets
            // count to 5. The label and count follow the same rule, so the first tick matches the
            // initial text.
            tvAdcount.setText(String.valueOf(AppDataManager.getBaseData().getAdtime().intValue() == 0 ? 3 : AppDataManager.getBaseData().getAdtime().intValue()));
            count = AppDataManager.getBaseData().getAdtime().intValue() == 0 ? 3 : AppDataManager.getBaseData().getAdtime().intValue();
        } else {
            tvAdcount.setText("3");
        }

        // GIFs are stretched to fill the view and played once. Only non-GIF images trigger the
        // fade-in, once they are ready.
        if (MediaTypeUtils.isGif(imageUrl)) {
            ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this)
                    .asGif()
                    .load(imageUrl)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal handling. A
                            // failed load still leaves the countdown below running, so the
                            // activity still moves on.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource != null) {
                                // A loop count of 1 plays the GIF once instead of looping it.
                                resource.setLoopCount(1);
                            }
                            return false;
                        }
                    })
                    .into(ivBg);
        } else {
            ivBg.setScaleType(ImageView.ScaleType.CENTER);
            Glide.with(this)
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            startAphla(rlAd);
                            return false;
                        }
                    })
                    .into(ivBg);
        }
        // Ticks once per second, count + 1 times, mapping tick n to count - n. With count 3 the
        // label shows 3, 2, 1, 0 at 1 to 4 seconds, then onComplete opens MainActivity. The map
        // reads count on every tick. The subscription is disposed on ON_DESTROY, so finishing
        // early cancels it.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(count + 1)
                .map(tick -> count - tick)
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Long>(this) {
                    @Override
                    public void onNext(Long  resquestBaseObjectBaseObjectBean) {
                        tvAdcount.setText(String.valueOf(resquestBaseObjectBaseObjectBean));
                    }

                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                        StartActivity.this.finish();
                    }
                });

    }


    private AdBean currentAdBean;

    /**
     * Clicks arrive through the generated binding, which debounces them.
     */
    @OnClick({R.id.iv_bg, R.id.ll_jumpad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                // Taps before an ad has arrived do nothing, because currentAdBean is still null.
                if (currentAdBean != null) {
                    // Type 1000 opens an in-app page picked by the url key, with templateparam as
                    // its argument, with MainActivity beneath it. A key not listed opens nothing.
                    if (currentAdBean.getNavigationtype() == 1000) {
                        // Index 1 stays null unless one of the keys below matches, and the check
                        // after the switch depends on that.
                        Intent[] intents = {new Intent(this, MainActivity.class), null};
                        switch (currentAdBean.getUrl()) {
                            case "NavigationActivityDetail":
                                intents[1] = new Intent(this, ShakyInfoActivity.class).putExtra(ShakyInfoActivity.ACTIVITYID, currentAdBean.getTemplateparam());
                                break;
                            case "NavigationLiveDetail":
                                intents[1] = new Intent(this, LiveActivity.class).putExtra("id", currentAdBean.getTemplateparam());

                                break;
                            case "NavigationTeacherDetail":
                                intents[1] = new Intent(this, TeacherInfoActivity.class).putExtra(TeacherInfoActivity.TEACHERID, currentAdBean.getTemplateparam());

                                break;
                            case "NavigationCourseDetail":
                                // Course details also receive a TYPE of 0, while the other targets
                                // receive only the id.
                                intents[1] = new Intent(this, CourseDetailsActivity.class).putExtra(CourseDetailsActivity.COURSEID, currentAdBean.getTemplateparam()).putExtra(CourseDetailsActivity.TYPE, 0);

                                break;
                            case "NavigationAdjCourseDetail":
                                intents[1] = new Intent(this, OfflineCourseDetailsActivity.class).putExtra(OfflineCourseDetailsActivity.COURSEID, currentAdBean.getTemplateparam());

                                break;
                        }
                        // When no key matches, the activity is not finished and the countdown
                        // keeps running.
                        if (intents[1] != null) {
                            startActivities(intents);
                            this.finish();
                        }

                    }
                    // Type 1001 opens the ad's url in WebActivity, titled with the ad name and
                    // started after MainActivity so that it is on top. Any other type does
                    // nothing.
                    if (currentAdBean.getNavigationtype() == 1001) {
                        startActivity(new Intent(this, MainActivity.class));
                        openTitleWebView(currentAdBean.getName(),currentAdBean.getUrl());
                        this.finish();
                    }

                }
                break;
            // The skip control leaves at once, without waiting for the countdown.
            case R.id.ll_jumpad:
                startActivity(new Intent(this, MainActivity.class));
                this.finish();
                break;
        }
    }

    private void startAphla(View view) {
        view.startAnimation(animation);
    }


    /**
     * Sends an empty request. Success passes the result to onBaseData, which chains into getAd,
     * and failure falls back to erro. In this class only onAgree calls it.
     */
    public void getBaseData() {

        EmptyQuestBean bean = new EmptyQuestBean();
        // As in getAd, the request bean is also given to the shared BaseObject singleton before
        // the call is built.
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MainApi.class)
                .queryBaseData(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(this, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseDataBean>(this) {

                    @Override
                    public void onNext(BaseDataBean resquestBaseObjectBaseObjectBean) {
                        onBaseData(resquestBaseObjectBaseObjectBean);
                    }

                    @Override
                    public void onError(ResponeThrowable throwable) {
                        // NetObserver's own error handling runs first, then the fallback
                        // navigation.
                        super.onError(throwable);
                        erro();
                    }


                });
    }


    /**
     * Requests the splash ad with fixed place, platform and ad-type codes. The response goes to
     * onAd and errors go to erro.
     */
    public void getAd() {

        AdRequestBean bean = new AdRequestBean();
        bean.setPlace(1000);
        bean.setPlatformtype(1000);
        bean.setAdtype(1000);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MainApi.class)
                .getAd(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(this, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AdBean>(this) {

                    @Override
                    public void onNext(AdBean resquestBaseObjectBaseObjectBean) {
                        onAd(resquestBaseObjectBaseObjectBean);
                    }

                    @Override
                    public void onError(ResponeThrowable throwable) {
                        super.onError(throwable);
                        erro();
                   }


                });
    }

    /**
     * 原始启动webview
     */
    protected void openH5WebView(String link) {
        Intent intent = new Intent(this, StartWebView.class);
        // The link path is appended to a fixed H5 base, for example the privacy link's
        // /common/protocol/privacy.
        intent.putExtra("url", String.format("%s%s", "https://h5.example/#", link));
        startActivity(intent);
    }
    /**
     * 原生跳转
     */
    protected void openTitleWebView(String title, String link) {
        // Unlike openH5WebView, the url is passed on as given, along with a title extra.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url", link);
        startActivity(intent);
    }
}
