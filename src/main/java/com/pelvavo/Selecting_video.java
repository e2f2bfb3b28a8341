/*
 * Asks the system picker for any video type, then forwards the chosen URI string to
 * TrimmerActivity as EXTRA_VIDEO_PATH.
 */
package com.pelvavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Selecting_video extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            startActivity(new Intent(this, TrimmerActivity.class).putExtra("EXTRA_VIDEO_PATH", data.getData().toString()));
        }
        // Finishes after every result, canceled ones included, so back never returns to this empty
        // screen.
        finish();
    }
}
