/*
 * Robolectric tests of the home activity: each button starts its screen, interstitial ads on some
 * taps, the share chooser, back handling and the AppRate prompt's schedule. They run against the
 * ad stubs, where an interstitial loads on the next main-looper turn and reports itself closed as
 * soon as it is shown, so even a tap that shows an ad has started its screen when performClick
 * returns. Helpers read private ad fields by reflection and pick menu items through the action
 * bar.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

import static java.util.Map.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.InterstitialAd;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() creates, starts and resumes a fresh MainActivity, so whatever its startup does, such
     * as the rate check that rateDialogShown depends on, runs again on every call.
     */
    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view and checks that exactly the given screen, one the manifest knows, opens. */
    private static void tap(MainActivity home, int id, Class<?> screen) {
        home.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the null check
        // below proves the tap started only one activity.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // resolveActivity gives null when the manifest declares no matching activity.
        assertNotNull(home.getPackageManager().resolveActivity(opened, 0));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Reads a private InterstitialAd field of MainActivity by name; a misspelt name throws
     * NoSuchFieldException, and a field still unset at that point gives a NullPointerException.
     */
    private static boolean loaded(MainActivity home, String ad) throws Exception {
        Field field = MainActivity.class.getDeclaredField(ad);
        field.setAccessible(true);
        return ((InterstitialAd) field.get(home)).isLoaded();
    }

    /** Picks the menu item from the action bar, as a tap on it does. */
    private static void pick(Activity activity, int item) {
        // AppCompat places its toolbar under the action_bar id, so this finds the bar that holds
        // the options menu.
        Toolbar bar = activity.findViewById(R.id.action_bar);
        bar.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void eachHomeButtonOpensItsScreen() {
        MainActivity home = home();
        // Map.ofEntries has no fixed iteration order, so the buttons are tapped in any order; tap
        // checks each screen on its own, so the result does not depend on which taps show an ad.
        Map.ofEntries(entry(R.id.register, Registration.class), entry(R.id.editadhar, Editadhar.class),
                entry(R.id.beneficiary, Beneficiary.class), entry(R.id.status, Status.class),
                entry(R.id.beneficiarylist, Beneficiarylist.class), entry(R.id.editformerdetails, Editformerdetails.class),
                entry(R.id.downloadform, Downloadform.class), entry(R.id.faq, Faq.class),
                entry(R.id.policyAct, Privacy.class), entry(R.id.disclaimer, Disclaimer.class),
                entry(R.id.helpdesk, Helpdesk.class))
                .forEach((id, screen) -> {
                    tap(home, id, screen);
                    // Runs posted work, such as a stub interstitial's pending load, before the
                    // next tap.
                    shadowOf(Looper.getMainLooper()).idle();
                });
    }

    @Test
    public void everyThirdTapFromTheSecondShowsTheTappedButtonsOwnAdWhenLoaded() throws Exception {
        MainActivity home = home();
        // Tap 1 shows no ad; setup has already run the posted load, so register's ad is ready.
        tap(home, R.id.register, Registration.class);
        assertTrue(loaded(home, "interstitialAd"));

        // Tap 2: editadhar's own ad is shown, and its close opens Editadhar.
        tap(home, R.id.editadhar, Editadhar.class);
        // Showing used up editadhar's ad, and the stub marks a new load as loaded only on a later
        // looper turn; register's ad is untouched.
        assertFalse(loaded(home, "interstitialAd1"));
        assertTrue(loaded(home, "interstitialAd"));

        // Taps 3 and 4 show no ad: the taps that may show one are 2, 5, 8 and so on.
        tap(home, R.id.register, Registration.class);
        tap(home, R.id.register, Registration.class);
        // Tap 5: the next ad has not loaded yet, so the screen opens at once.
        tap(home, R.id.editadhar, Editadhar.class);

        // Running the looper completes editadhar's pending load, so its ad is ready again for a
        // later ad tap.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded(home, "interstitialAd1"));
    }

    /**
     * Picks the share item and unwraps the chooser, checking the fixed title, MIME type and
     * subject, then returns the wrapped ACTION_SEND intent so callers check only its text.
     */
    private static Intent share(Activity activity) {
        pick(activity, R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Sharing Option", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Download Amazing App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        return send;
    }

    @Test
    public void shareOffersAChooserOverTheScreensText() {
        // The leading space is part of both expected texts and follows the newline; only home's
        // message starts with the app's name.
        String link = " https://play.google.com/store/apps/details?id=com.pm.kisan.samman.pmkisansammanyojana";
        assertEquals("PM Kisan Samman Yojana. Share This App With Your Friends:\n" + link,
                share(home()).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share This App With Your Friends:\n" + link,
                share(Robolectric.buildActivity(Disclaimer.class).setup().get()).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesHomeAndDisclaimersBackItemGoesBack() {
        MainActivity home = home();
        // Calls onBackPressed directly, so MainActivity's own handling decides; the test needs the
        // activity to finish.
        home.onBackPressed();
        assertTrue(home.isFinishing());

        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class).setup().get();
        pick(disclaimer, R.id.menu_back);
        assertTrue(disclaimer.isFinishing());
    }

    /**
     * Launches a fresh home, whose startup may show AppRate's dialog; the latest dialog can be one
     * left over from an earlier launch, so isShowing tells whether this launch put one up.
     */
    private static boolean rateDialogShown() {
        home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void ratePromptShowsFromTheThirdLaunchADayAfterInstallAndLaterWaitsTwoDays() throws Exception {
        // AppRate keeps the Application of an earlier test.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // With a null target the static field is cleared, so AppRate builds itself anew for this
        // test's Application.
        singleton.set(null, null);

        long day = TimeUnit.DAYS.toMillis(1);
        // The first launch records the install date; it is moved a day back.
        assertFalse(rateDialogShown());
        // AppRate keeps its state in this preference file under these keys; writing them moves its
        // clock without waiting a day.
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        prefs.edit().putLong("android_rate_install_date", new Date().getTime() - day).commit();
        // Launch 2 is a day after install but short of three launches, so nothing shows; launch 3
        // meets both conditions and the dialog appears.
        assertFalse(rateDialogShown());
        assertTrue(rateDialogShown());

        // Remind me later.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Just after Remind me later, the wait has not passed, so launch 4 shows nothing.
        assertFalse(rateDialogShown());
        // Moving the remind time two days back meets the two-day wait, so launch 5 shows the
        // dialog again.
        prefs.edit().putLong("android_rate_remind_interval", new Date().getTime() - 2 * day).commit();
        assertTrue(rateDialogShown());
    }
}
