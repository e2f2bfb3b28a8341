/*
 * Finishes during creation, so starting it shows nothing and closes at once.
 */
package com.pelvavo;

import android.app.Activity;
import android.os.Bundle;

public class Exit extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
