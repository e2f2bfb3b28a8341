/*
 * Receives a video path in the EXTRA_VIDEO_PATH extra, gives it to the Trimmer view, and reacts to
 * the trimmer's callbacks. A finished trim stores the result in the static cuttingUri and passes
 * it to Dummy_projector. Cancel tears the trimmer down. Back returns to Selecting_video.
 */
package com.pelvavo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class TrimmerActivity extends Activity implements OnTrimVideoListener {
    AdClass adClass = new AdClass();
    private ProgressDialog mProgressDialog;
    private Trimmer mVideoTrimmer;
    /**
     * Static, so it outlives this activity and holds the last trimmed Uri; it is assigned on the
     * UI thread in getResult.
     */
    public static Uri cuttingUri;
    String path="";

    class ErrorRunnable implements Runnable {
        @Override
        public void run() {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trimmer);
        Intent intent = getIntent();
        if (intent != null) {
            // When there is no intent, path keeps its empty default.
            path = intent.getStringExtra("EXTRA_VIDEO_PATH");
        }
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.trimming_progress));
        mVideoTrimmer = findViewById(R.id.timeLine);
        if (mVideoTrimmer != null) {
            // Passes 1000 to the trimmer as its maximum duration; Trimmer defines the unit.
            mVideoTrimmer.setMaxDuration(1000);
            mVideoTrimmer.setOnTrimVideoListener(this);
            mVideoTrimmer.setVideoURI(Uri.parse(path));
            mVideoTrimmer.setVideoInformationVisibility(true);
        }
    }

    @Override
    public void onTrimStarted() {
    }

    @Override
    public void getResult(final Uri uri) {
        mProgressDialog.cancel();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cuttingUri = uri;

            }
        });
        // The Uri also travels as the string extra "video", so Dummy_projector does not depend on
        // the static field having been set yet.
        Intent intent = new Intent(this, Dummy_projector.class);
        intent.putExtra("video", uri.toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void cancelAction() {
        mProgressDialog.cancel();
        mVideoTrimmer.destroy();
        finish();
    }

    @Override
    public void onError(String message) {
        mProgressDialog.cancel();
        runOnUiThread(new ErrorRunnable());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(getApplicationContext(), Selecting_video.class);
        startActivity(intent);
    }
}
