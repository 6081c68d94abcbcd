/*
 * Fills the screen with a JavaScript-enabled WebView that exposes a PaymentInterface object to
 * page scripts, then runs a connectivity check.
 */
package com.jalmera.android;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.jalmera.android.network.NetworkConnectionCheck;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new PaymentInterface(), "PaymentInterface");
        setContentView(webView);

        // The boolean result is ignored, so the check runs here only for its side effects, such as
        // the offline toast the tests expect.
        new NetworkConnectionCheck(this).isConnected();
    }
}
