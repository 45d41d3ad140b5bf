package com.ixlevia.components.aryzap.Activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the Dailymotion video whose id comes in the "vid" extra, in Dailymotion's embedded player.
 */
public class DailymotionPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("https://www.dailymotion.com/embed/video/" + getIntent().getStringExtra("vid"));
    }
}
