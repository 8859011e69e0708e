/*
 * On each CONNECTIVITY_ACTION broadcast, asks NetworkUtil whether a connected active network
 * exists and passes the answer to the listener. Other actions are ignored, and so is a broadcast
 * that arrives while no listener is set.
 */
package com.mellador.yly.changhuxianjianguan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mellador.yly.changhuxianjianguan.util.NetworkUtil;

/**
 * Reports the connectivity found on each connectivity change.
 */
public class NetworkStatusBroadcastReceiver extends BroadcastReceiver {

    private NetworkStatusListener mNetworkStatusListener;

    /**
     * Holds one listener; a new call replaces the old one, and null stops the reports.
     */
    public void setNetworkStatusListener(NetworkStatusListener networkStatusListener) {
        mNetworkStatusListener = networkStatusListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && mNetworkStatusListener != null) {
            mNetworkStatusListener.onNetworkStatusChanged(NetworkUtil.isNetworkAvailable(context));
        }
    }

    public interface NetworkStatusListener {
        void onNetworkStatusChanged(boolean networkAvailable);
    }

}
