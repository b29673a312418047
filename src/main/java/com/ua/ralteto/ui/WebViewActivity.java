package com.ua.ralteto.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ua.dalnelia.ui.UiActivity;

/**
 * Shows a page inside the app. Started with the extras "url" (the page), and "title" (kept in
 * {@link #webViewTitle}, the action bar's title) or "toolbar_image" (a drawable shown in the
 * middle of the action bar).
 */
public class WebViewActivity extends UiActivity {

    protected String webViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jbl_web_view);
        Toolbar toolbar = findViewById(R.id.jbl_web_view_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        webViewTitle = getIntent().getStringExtra("title");
        int toolbarImage = getIntent().getIntExtra("toolbar_image", 0);
        if (toolbarImage != 0) {
            ImageView image = new ImageView(this);
            image.setImageResource(toolbarImage);
            setActionBarCenterView(image);
        } else if (webViewTitle != null) {
            setTitle(webViewTitle);
        }

        WebView webView = findViewById(R.id.jbl_web_view);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
