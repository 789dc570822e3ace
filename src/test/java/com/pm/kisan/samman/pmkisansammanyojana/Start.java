/*
 * Runs the app without a device. start passes the launcher intent to run, which builds the
 * activity, prints its view tree and calls follow; follow lets ten seconds of main-looper time
 * pass and, if the activity on screen asked for another one, calls run again, so the chain
 * recurses until nothing new is asked for. Each click then taps a view found by its resource name
 * and follows again, so the activity held is the one now on screen.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the Android system's part. It starts the launcher activity, lets the main
 * looper's timers fire, starts each activity that the one on screen asks for and prints what is on
 * screen. -Dclick=id,id,... taps those views in turn, as a person would. Its name matches none of
 * surefire's test patterns, so only -Dtest=Start runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity onScreen = run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // An unset property gives one empty entry, which isEmpty skips, as it does for doubled
        // commas.
        for (String id : System.getProperty("click", "").split(",")) {
            if (!id.isEmpty()) {
                System.out.println("== click " + id);
                // getIdentifier gives 0 for an unknown name, no view has that id, so findViewById
                // gives null and performClick throws.
                onScreen.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName())).performClick();
                onScreen = follow(onScreen);
            }
        }
    }

    /** Starts the activity that the intent names, shows it and follows where it leads. */
    private Activity run(Intent intent) throws Exception {
        // Loads the activity class named by the intent's component; an unknown name throws
        // ClassNotFoundException and a class that is not an Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the activity read its extras, as a real start would.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== on screen: " + type.getSimpleName());
        print(activity.findViewById(android.R.id.content), "  ");
        return follow(activity);
    }

    /** Runs the main looper's timers, then starts the activity that the one on screen asked for. */
    private Activity follow(Activity activity) throws Exception {
        // Ten seconds covers the splash's five-second time-out, so that handover is taken in one
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent with no component, such as a share chooser or a mailto view, is implicit; it
        // is not started, and the current activity stays on screen.
        return next == null || next.getComponent() == null ? activity : run(next);
    }

    private void print(View view, String indent) {
        // NO_ID has no resource name, and getResourceEntryName would throw for it.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof WebView ? " " + ((WebView) view).getUrl() : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
