package com.jalmera.android.network;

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
     * Returns true if mobile or Wi-Fi is connected or connecting. Throws NullPointerException if
     * either network info is null, for example on a device without mobile data.
     */
    public boolean isConnected() {
        ConnectivityManager connec = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Network type 0 is mobile data, 1 is Wi-Fi
        if (Objects.requireNonNull(Objects.requireNonNull(connec).getNetworkInfo(0))
                .getState() == NetworkInfo.State.CONNECTED
                || Objects.requireNonNull(connec.getNetworkInfo(0)).getState() == NetworkInfo.State.CONNECTING
                || Objects.requireNonNull(connec.getNetworkInfo(1)).getState() == NetworkInfo.State.CONNECTING
                || Objects.requireNonNull(connec.getNetworkInfo(1)).getState() == NetworkInfo.State.CONNECTED) {

            return true;

        } else if (Objects.requireNonNull(connec.getNetworkInfo(0))
                .getState() == NetworkInfo.State.DISCONNECTED
                || Objects.requireNonNull(connec.getNetworkInfo(1))
                .getState() == NetworkInfo.State.DISCONNECTED) {

            // The toast appears only when one of the two types reports DISCONNECTED; other states
            // return false silently.
            Utility.customeToastRedBottom("Check your Internet connectivity!", context);
        }
        return false;
    }
}
