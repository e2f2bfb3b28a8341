/*
 * Sends a plain-text store link ending in the calling activity's package name through an untitled
 * system chooser; MyPackageName only reads that name.
 */
package com.pelvavo;

import android.app.Activity;
import android.content.Intent;

public class AdClass {
    public void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        activity.startActivity(Intent.createChooser(intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + MyPackageName(activity)), null));
    }

    public String MyPackageName(Activity activity) {
        return activity.getPackageName();
    }
}
