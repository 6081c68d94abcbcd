/*
 * Launches the package's launcher activity under Robolectric with both networks disconnected. It
 * then checks that the content view is a WebView with JavaScript enabled and the PaymentInterface
 * bridge registered, and that the offline toast was shown.
 */
package com.jalmera.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo.State;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalmera.android.network.NetworkConnectionCheckTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherActivityBridgesWebViewAndChecksConnectivity() throws Exception {
        // Both networks must be set to down before setup, because creating the activity runs the
        // connectivity check that the toast assertion depends on.
        NetworkConnectionCheckTest.setNetworks(State.DISCONNECTED, State.DISCONNECTED);
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the activity through the launch intent ties the test to the manifest's
        // launcher entry; if no launcher is declared, launch is null and the next line throws a
        // NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.jalmera.android");
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // setContentView makes the WebView the first child of the android.R.id.content frame.
        WebView webView = (WebView) content.getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getJavascriptInterface("PaymentInterface") instanceof PaymentInterface);
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals("Check your Internet connectivity!", toast.getText().toString());
    }
}
