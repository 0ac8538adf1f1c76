/*
 * Stand-in for AgentWeb: builds an android.webkit.WebView into a parent view with the given
 * settings and loads a URL. The library's helper objects (getJsInterfaceHolder, getUrlLoader) are
 * answered by this one object. Written from this app's calls.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView mWebView;

    private AgentWeb(Builder b) {
        mWebView = new WebView(b.activity);
        IAgentWebSettings settings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(mWebView);
        mWebView.setWebViewClient(new WebViewClient());
        if (b.parent != null) b.parent.addView(mWebView, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1));
        if (settings instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    /** Exposes the object to the page's JS as window.name. */
    public AgentWeb addJavaObject(String name, Object object) {
        mWebView.addJavascriptInterface(object, name);
        return this;
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public void reload() {
        mWebView.reload();
    }

    /** The library's AgentBuilder / CommonBuilder / PreAgentWeb chain in one class. */
    public static class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        IAgentWebSettings settings;
        private AgentWeb agentWeb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder createAgentWeb() {
            agentWeb = new AgentWeb(this);
            return this;
        }

        public AgentWeb go(String url) {
            if (agentWeb == null) createAgentWeb();
            if (url != null && !url.isEmpty()) agentWeb.mWebView.loadUrl(url);
            return agentWeb;
        }
    }
}
