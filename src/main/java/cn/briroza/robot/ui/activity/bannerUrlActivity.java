/*
 * Shows a full-screen WebView loading the url from the intent. startActivity builds that intent
 * with the "url" extra, the only key onCreate reads.
 */
package cn.briroza.robot.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class bannerUrlActivity extends Activity {

    public static void startActivity(Context context, String url) {
        context.startActivity(new Intent(context, bannerUrlActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView becomes the content frame's only child.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
