/*
 * Opens the address in the nrega string resource in a web view, reusing the description layout for
 * that view.
 */
package com.ac.wbnarega;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class narega extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        WebView web = findViewById(R.id.web);
        // The portal test checks that JavaScript is on.
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getString(R.string.nrega));
    }
}
