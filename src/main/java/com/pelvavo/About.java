/*
 * Shows a single full-screen button whose click starts Selecting_video, the step that picks a
 * video; the button is the whole content view.
 */
package com.pelvavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

public class About extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("Select a video");
        button.setOnClickListener(v -> startActivity(new Intent(this, Selecting_video.class)));
        setContentView(button);
    }
}
