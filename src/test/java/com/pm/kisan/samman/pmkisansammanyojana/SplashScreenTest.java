/*
 * Checks that the launcher activity is SplashScreen and that, through the EasySplashScreen stub,
 * it shows the logo on colorAccent in full screen, then opens MainActivity and finishes after
 * exactly 5000 ms.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherShowsTheLogoOnColorAccentFullScreenForFiveSecondsThenOpensHome() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(SplashScreen.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        // Expects the splash view to be the first child of the content frame.
        ImageView view = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getColor(R.color.colorAccent), ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(R.mipmap.loadinglogo, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // 4999 ms and then 1 ms bracket the time-out: nothing may happen before the full 5000 ms,
        // and the handover must happen on the last millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
