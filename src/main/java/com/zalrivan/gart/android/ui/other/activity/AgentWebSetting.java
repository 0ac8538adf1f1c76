/*
 * Adjusts AgentWeb's WebView settings: toSetting lets the base class apply its defaults first,
 * then enables DOM storage and the default cache mode.
 */
package com.zalrivan.gart.android.ui.other.activity;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

/**
 * AgentWeb配置
 */
public class AgentWebSetting extends AbsAgentWebSettings {

    private Context context;

    public AgentWebSetting(Context context) {
        this.context = context;
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {

        IAgentWebSettings agentWebSettings = super.toSetting(webView);
        WebSettings webSettings = agentWebSettings.getWebSettings();
        // Both settings are set after super.toSetting, so they override whatever the base class
        // set for these values.
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        return agentWebSettings;
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {

    }

}
