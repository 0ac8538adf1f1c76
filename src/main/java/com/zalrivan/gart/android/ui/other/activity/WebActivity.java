/*
 * Shows a web page inside an AgentWeb view placed in fl_web. mAgentWeb is built once in initView
 * and then shared by the reload handler and the JS object. The JS object is added only after
 * loading has started with go, and the EventBus registration made at the end of initView is undone
 * in onDestroy.
 */
package com.zalrivan.gart.android.ui.other.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.just.agentweb.AgentWeb;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.WebReloadEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Web page with the app's JS bridge: opens the "url" extra under the "title" extra, and reloads
 * when a sign-in or sign-out posts WebReloadEvent.
 */
public class WebActivity extends BaseActivity {

    AppCompatTextView tvToolbartitle;
    AppCompatImageView ivToolbarend;

    private AgentWeb mAgentWeb;

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        String title = getIntentString("title");
        // A missing title shows as empty text instead of null.
        tvToolbartitle.setText(title == null ? "" : title);
        FrameLayout flWeb = findViewById(R.id.fl_web);
        // -1 for width and height is MATCH_PARENT, so the web view fills fl_web.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWeb, new FrameLayout.LayoutParams(-1, -1))
                .setAgentWebWebSettings(new AgentWebSetting(this))
                .createAgentWeb()
                .go(getIntentString("url"));
        // The script-visible name android is bound to an AndroidWithJs that receives this same
        // mAgentWeb instance.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidWithJs(this, mAgentWeb));
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReload(WebReloadEvent event) {
        // Reloads whatever page is current, which need not be the starting url.
        mAgentWeb.getUrlLoader().reload();
    }

    public void onViewClicked(View view) {
        // Any clicked view closes the screen; the id is not checked.
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
