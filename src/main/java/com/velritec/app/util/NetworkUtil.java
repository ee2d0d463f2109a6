/*
 * Reports whether the device has an active network that is connected, using the application
 * context's ConnectivityManager; with no active network the answer is false, and isConnected gives
 * the same answer.
 */
package com.velritec.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velritec.app.MbbApplication;

/**
 * 网络状态
 */
public class NetworkUtil {

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MbbApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkConnected();
    }
}
