/*
 * Shows a full-screen splash view built by EasySplashScreen, which moves on to MainActivity after
 * a 5000 millisecond timeout.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import gr.net.maroulis.library.EasySplashScreen;

public class SplashScreen extends AppCompatActivity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // create() returns a plain View, which is set as the content below. colorAccent and
        // loadinglogo supply the background color and image.
        View easySplashScreenView = new EasySplashScreen(SplashScreen.this)
                .withFullScreen()
                .withTargetActivity(MainActivity.class)
                .withSplashTimeOut(5000)
                .withBackgroundColor(R.color.colorAccent)
                .withBackgroundResource(R.mipmap.loadinglogo)
                .create();

        setContentView(easySplashScreenView);
    }
}
