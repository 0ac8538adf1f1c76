/*
 * Shows the app's version and an introduction fetched from the server, on a screen that
 * BaseActivity builds from setLayout and initView.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.AppUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.bean.AboutInfoBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zzhoujay.richtext.RichText;

/**
 * About us: the app's version and the platform's introduction from the about-info call.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        // The toolbar title is set first, then the version line is filled from the installed app's
        // version name with a leading v.
        setToolbar("关于我们");
        ((AppCompatTextView) findViewById(R.id.tv_about_version)).setText("v" + AppUtils.getAppVersionName());
        // Final so the observer can write into it when the response arrives after initView has
        // returned.
        final AppCompatTextView tvContent = findViewById(R.id.tv_about_content);
        // The body is JumpHelper's map run through GsonDateUtils.getDate. The call is disposed on
        // this activity's ON_DESTROY, so a response arriving after the screen closes never reaches
        // the view.
        RetrofitManager.getServer(MineApi.class)
                .getAboutInfo(GsonDateUtils.getDate(JumpHelper.getMap()))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AboutInfoBean>(this) {
                    @Override
                    public void onNext(AboutInfoBean bean) {
                        // The content is handed to RichText rather than set as plain text, so its
                        // markup is rendered into the view.
                        RichText.from(bean.getContent()).into(tvContent);
                    }
                });
    }
}
