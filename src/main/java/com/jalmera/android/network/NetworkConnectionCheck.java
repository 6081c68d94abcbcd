/*
 * Checks whether mobile data or Wi-Fi is up through the connectivity service of the context stored
 * at construction. Each network's info goes through stateOf, which turns null into UNKNOWN. A red
 * bottom toast warns the user when the answer is false because a network is disconnected.
 */
package com.jalmera.android.network;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalmera.android.utils.Utility;

import java.util.Objects;

public class NetworkConnectionCheck {

    private Context context;

    public NetworkConnectionCheck(Context context) {
        this.context = context;
    }


    /**
     * Returns true if mobile or Wi-Fi is connected or connecting. A missing network info, for
     * example on a device without mobile data, counts as neither.
     */
    public boolean isConnected() {
        ConnectivityManager connec = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Network type 0 is mobile data, 1 is Wi-Fi
        if (stateOf(Objects.requireNonNull(connec).getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTED
                || stateOf(connec.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTING
                || stateOf(connec.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTING
                || stateOf(connec.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTED) {

            return true;

        } else if (stateOf(connec.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED
                || stateOf(connec.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED) {

            // Shown only when neither network is up but one reports DISCONNECTED; if both are
            // UNKNOWN, false comes back silently.
            Utility.customeToastRedBottom("Check your Internet connectivity!", context);
        }
        return false;
    }

    private static NetworkInfo.State stateOf(NetworkInfo info) {
        // UNKNOWN is never compared in isConnected, so a null info can't yield true or the toast.
        return info == null ? NetworkInfo.State.UNKNOWN : info.getState();
    }
}
