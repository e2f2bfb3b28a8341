/*
 * Shows the splash layout, then a background thread waits two seconds, opens Start_Act and closes
 * this screen.
 */
package com.pelvavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Thread t = new Thread() { //Creating a new thread
            @Override
            public void run() {
                try {
                    sleep(2000); //Setup a delay for splash screen for 2sec
                    startActivity(new Intent(getApplicationContext(), Start_Act.class));
                } catch (Exception ignored) {

                } finally {
                    // Runs whether the sleep and start succeed or throw, so the splash is always
                    // removed from the back stack.
                    finish();
                }
            }
        };
        t.start();

    }
}
