/*
 * Shows a full-screen, portrait-locked splash layout for two seconds, then opens MainActivity and
 * finishes itself.
 */
package com.velralia.windowscommandsshortcuts.Design;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velralia.windowscommandsshortcuts.R;

public class Activity_splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The wait runs on a background thread so the UI thread stays free to draw the splash
        // during the two seconds.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try
                {
                    Thread.sleep(2000);
                    // Back during the wait has finished the splash: the app then stays closed.
                    if (Activity_splash.this.isFinishing()) {
                        return;
                    }
                    Intent i=new Intent(Activity_splash.this,MainActivity.class);
                    startActivity(i);
                    // Removing the splash from the back stack means Back in MainActivity does not
                    // return here.
                    Activity_splash.this.finish();
                }
                catch (InterruptedException e)
                {
                    // On interruption MainActivity is never started and the splash stays on
                    // screen.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
