/*
 * Base activity for the portal screens: each subclass passes one fixed address to the constructor,
 * and onCreate inflates activity_portal, enables JavaScript on its WebView and loads that address.
 * The saved state is not used, so the page is loaded from the start each time the activity is
 * created, including after recreation.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one page of the portal in a WebView. Each portal screen extends this and names only its
 * address.
 */
public abstract class Portal extends AppCompatActivity {

    private final String url;

    protected Portal(String url) {
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portal);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps the portal's links inside the app instead of opening the browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
