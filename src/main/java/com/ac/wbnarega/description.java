/*
 * Shows a titled page: the starting intent's "title" extra becomes the screen title and its "url"
 * extra is loaded into the layout's web view.
 */
package com.ac.wbnarega;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class description extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        // Neither extra has a default here.
        setTitle(getIntent().getStringExtra("title"));
        ((WebView)findViewById(R.id.web)).loadUrl(getIntent().getStringExtra("url"));
    }
}
