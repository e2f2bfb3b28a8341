// Stand-in for the app wall's network check.
package com.mobmatrix.mobmatrixappwall.rest;

import android.content.Context;
import android.net.*;

public class AppStatus {
    NetworkInfo info;

    public static AppStatus getInstance(Context context) {
        AppStatus status = new AppStatus();
        status.info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return status;
    }

    public boolean isOnline() {
        return info != null && info.isConnected();
    }
}
