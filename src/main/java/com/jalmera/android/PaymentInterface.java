/*
 * Gives WebView page scripts two string callbacks, success and error, each ignoring its argument.
 */
package com.jalmera.android;

import android.webkit.JavascriptInterface;

public class PaymentInterface {

    @JavascriptInterface
    public void success(String data) {

    }

    @JavascriptInterface
    public void error(String data) {

    }
}
