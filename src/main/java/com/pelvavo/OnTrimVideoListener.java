/*
 * Trimmer's callbacks; those fired while saving arrive on a background thread, not the UI thread.
 */
package com.pelvavo;

import android.net.Uri;

public interface OnTrimVideoListener {
    void onTrimStarted();
    void getResult(Uri uri);
    void cancelAction();
    void onError(String message);
}
