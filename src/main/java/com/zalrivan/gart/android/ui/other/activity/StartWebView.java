package com.zalrivan.gart.android.ui.other.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrivan.gart.android.R;

/**
 * The privacy and service texts StartActivity opens before the user has agreed: a plain WebView,
 * so nothing of the app's SDKs or bridge runs before consent.
 */
public class StartWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_web);
        ((TextView) findViewById(R.id.tv_toolbartitle)).setText(R.string.app_name);
        findViewById(R.id.iv_toolbarback).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.wv_start);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
