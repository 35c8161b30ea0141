/*
 * Shows a splash layout, then after a 2000 ms sleep on a separate thread opens StartPage and
 * finishes itself; any exception in that thread, including an interrupt, is ignored.
 */
package com.dorvevex.hptokwnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Thread stimer = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    Intent in = new Intent(Splash.this, StartPage.class);
                    startActivity(in);
                    finish();
                } catch (Exception e) {

                }
            }
        };
        stimer.start();

    }
}
