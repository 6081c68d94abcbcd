/*
 * Sets the mobile and Wi-Fi states on Robolectric's shadow ConnectivityManager before each
 * NetworkConnectionCheck call. The test expects a connected or connecting network to count as
 * online and suspended networks as offline with no toast. Only the disconnected cases should show
 * the red bottom toast. MainActivityTest reuses setNetworks to go offline before launch.
 */
package com.jalmera.android.network;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkConnectionCheckTest {

    public static void setNetworks(State mobile, State wifi) {
        ConnectivityManager connec = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null mobile state registers no mobile NetworkInfo, which models a device without
        // mobile data; both networks are marked available, so only State varies.
        shadowOf(connec).setNetworkInfo(TYPE_MOBILE, mobile == null ? null
                : ShadowNetworkInfo.newInstance(null, TYPE_MOBILE, 0, true, mobile));
        shadowOf(connec).setNetworkInfo(TYPE_WIFI,
                ShadowNetworkInfo.newInstance(null, TYPE_WIFI, 0, true, wifi));
    }

    private static boolean isConnected(State mobile, State wifi) {
        setNetworks(mobile, wifi);
        return new NetworkConnectionCheck(RuntimeEnvironment.getApplication()).isConnected();
    }

    @Test
    public void connectedOrConnectingIsTrueAndOnlyDisconnectedShowsRedToast() {
        assertTrue(isConnected(State.CONNECTING, State.DISCONNECTED));
        assertTrue(isConnected(State.DISCONNECTED, State.CONNECTED));
        assertTrue(isConnected(null, State.CONNECTED));
        // After four calls, including this offline one, the toast count is still 0.
        assertFalse(isConnected(State.SUSPENDED, State.SUSPENDED));
        assertEquals(0, ShadowToast.shownToastCount());

        // Both networks DISCONNECTED is the first case that shows a toast, which raises the count
        // to 1.
        assertFalse(isConnected(State.DISCONNECTED, State.DISCONNECTED));
        assertEquals(1, ShadowToast.shownToastCount());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.BOTTOM, toast.getGravity());
        TextView text = (TextView) toast.getView();
        assertEquals("Check your Internet connectivity!", text.getText().toString());
        assertEquals(0xFFC62828, ((ColorDrawable) text.getBackground()).getColor());
        // No mobile network plus disconnected Wi-Fi also counts as offline and shows a second
        // toast.
        assertFalse(isConnected(null, State.DISCONNECTED));
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
