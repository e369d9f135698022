/*
 * Reports whether the device has a connected network, using the ConnectivityManager given at
 * construction.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

    private final ConnectivityManager connectivityManager;

    public NetworkHelper(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when no network is active, hence the null check.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
