/*
 * Tells whether the device has a connected active network, asking Android's ConnectivityManager
 * anew on each call.
 */
package com.pelvavel.nafto.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChecker {

    // True when the active network is connected
    public static boolean isOnline(Context context) {
        // No active network gives null here, which counts as offline.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isOnline(context);
    }
}
