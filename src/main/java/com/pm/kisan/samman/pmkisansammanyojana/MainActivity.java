/*
 * Hosts the home screen, where eleven buttons each open one detail activity. onCreate builds one
 * interstitial ad per button, and that ad's close listener opens the same activity. All click
 * handlers share adCount, so only every third click, across all buttons, tries to show an ad. If
 * that ad is not loaded, the activity opens at once; if it is shown, navigation waits for the ad's
 * onAdClosed. onCreate sets the layout, builds the ads and sets up an app-rating prompt before
 * init() attaches the handlers.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import hotchemi.android.rate.AppRate;

public class MainActivity extends AppCompatActivity {

    /**
     * Home-screen controls bound in init(). Each is paired with one interstitial field below and
     * one destination activity.
     */
    public ImageButton register;

    public ImageButton editadhar;

    public ImageButton beneficiary;

    public ImageButton status;

    public ImageButton beneficiarylist;

    public ImageButton editformerdetails;

    public ImageButton downloadform;

    public ImageButton faq;

    public Button policyAct;

    public Button disclaimer;

    public Button helpdesk;

    /**
     * One interstitial per button, in this order: register, editadhar, beneficiary, status,
     * beneficiarylist, editformerdetails, downloadform, faq, policyAct, disclaimer, helpdesk. Each
     * ad's onAdClosed opens its button's activity, so the pairing must match in both init() and
     * onCreate.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAd interstitialAd1;
    private InterstitialAd interstitialAd2;
    private InterstitialAd interstitialAd3;
    private InterstitialAd interstitialAd4;
    private InterstitialAd interstitialAd5;
    private InterstitialAd interstitialAd6;
    private InterstitialAd interstitialAd7;
    private InterstitialAd interstitialAd8;
    private InterstitialAd interstitialAd9;
    private InterstitialAd interstitialAd10;

    /**
     * Click counter shared by all eleven handlers and raised after every click; a value that is a
     * multiple of 3 tries an ad. Starting at 2, the first click sees 2 % 3 = 2 and opens directly.
     * The second sees 3 % 3 = 0 and tries an ad. Clicks three and four see 4 and 5 and open
     * directly, and the fifth sees 6 and tries again. The field is not saved, so it restarts at 2
     * when the activity is recreated.
     */
    private  int adCount  = 2;

    /**
     * Binds each view from activity_main and attaches its handler, so it must run after
     * setContentView. The handlers read the interstitial fields at click time, and onCreate
     * assigns those fields before calling this.
     */
    public void init() {

        register = findViewById(R.id.register);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a count divisible by 3 tries an ad; any other click opens Registration
                // straight away.
                if(adCount%3 == 0) {

                    // When the ad is shown, this handler starts nothing. The ad's onAdClosed in
                    // onCreate opens Registration after the user dismisses it.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        // Used when the ad is still loading or its load failed, so a missing ad
                        // does not block the click.
                        Intent to_register = new Intent(MainActivity.this, Registration.class);
                        startActivity(to_register);
                    }
                } else {
                    Intent to_register = new Intent(MainActivity.this, Registration.class);
                    startActivity(to_register);
                }

                // Runs on every click, whether an ad was shown, skipped or not ready, so the
                // cadence follows clicks and not ads displayed.
                adCount++;
            }
        });

        editadhar = findViewById(R.id.editadhar);
        editadhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gating as the register handler, with interstitialAd1 and Editadhar. Because
                // adCount is shared, a click here can be the one that triggers an ad after clicks
                // on other buttons.
                if(adCount%3 == 0) {

                    if (interstitialAd1.isLoaded()) {
                        interstitialAd1.show();
                    } else {
                        Intent to_editadhar = new Intent(MainActivity.this, Editadhar.class);
                        startActivity(to_editadhar);
                    }
                } else {
                    Intent to_editadhar = new Intent(MainActivity.this, Editadhar.class);
                    startActivity(to_editadhar);
                }

                adCount++;
            }
        });

        beneficiary = findViewById(R.id.beneficiary);
        beneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // interstitialAd2 gates Beneficiary; its close listener reloads it and then opens
                // Beneficiary.
                if(adCount%3 == 0) {

                    if (interstitialAd2.isLoaded()) {
                        interstitialAd2.show();
                    } else {
                        Intent to_beneficiary = new Intent(MainActivity.this, Beneficiary.class);
                        startActivity(to_beneficiary);
                    }
                } else {
                    Intent to_beneficiary = new Intent(MainActivity.this, Beneficiary.class);
                    startActivity(to_beneficiary);
                }

                adCount++;
            }
        });

        status = findViewById(R.id.status);
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Status is paired with interstitialAd3, the last of the first four ads that load
                // from the video unit id.
                if(adCount%3 == 0) {

                    if (interstitialAd3.isLoaded()) {
                        interstitialAd3.show();
                    } else {
                        Intent to_status = new Intent(MainActivity.this, Status.class);
                        startActivity(to_status);
                    }
                } else {
                    Intent to_status = new Intent(MainActivity.this, Status.class);
                    startActivity(to_status);
                }

                adCount++;
            }
        });

        beneficiarylist = findViewById(R.id.beneficiarylist);
        beneficiarylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Beneficiarylist uses interstitialAd4, the first ad loaded from
                // admob_interstitial_id.
                if(adCount%3 == 0) {

                    if (interstitialAd4.isLoaded()) {
                        interstitialAd4.show();
                    } else {
                        Intent to_beneficiarylist = new Intent(MainActivity.this, Beneficiarylist.class);
                        startActivity(to_beneficiarylist);
                    }
                } else {
                    Intent to_beneficiarylist = new Intent(MainActivity.this, Beneficiarylist.class);
                    startActivity(to_beneficiarylist);
                }

                adCount++;
            }
        });

        editformerdetails = findViewById(R.id.editformerdetails);
        editformerdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editformerdetails is paired with interstitialAd5; the flow matches the register
                // handler.
                if(adCount%3 == 0) {

                    if (interstitialAd5.isLoaded()) {
                        interstitialAd5.show();
                    } else {
                        Intent to_editformerdetails = new Intent(MainActivity.this, Editformerdetails.class);
                        startActivity(to_editformerdetails);
                    }
                } else {
                    Intent to_editformerdetails = new Intent(MainActivity.this, Editformerdetails.class);
                    startActivity(to_editformerdetails);
                }

                adCount++;
            }
        });

        downloadform = findViewById(R.id.downloadform);
        downloadform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Downloadform is paired with interstitialAd6.
                if(adCount%3 == 0) {

                    if (interstitialAd6.isLoaded()) {
                        interstitialAd6.show();
                    } else {
                        Intent to_downloadform = new Intent(MainActivity.this, Downloadform.class);
                        startActivity(to_downloadform);
                    }
                } else {
                    Intent to_downloadform = new Intent(MainActivity.this, Downloadform.class);
                    startActivity(to_downloadform);
                }

                adCount++;
            }
        });

        faq = findViewById(R.id.faq);
        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Faq uses interstitialAd7. If that ad failed to load, the click opens Faq
                // directly and adCount still advances, so the next ad attempt comes three clicks
                // later.
                if(adCount%3 == 0) {

                    if (interstitialAd7.isLoaded()) {
                        interstitialAd7.show();
                    } else {
                        Intent to_faq = new Intent(MainActivity.this, Faq.class);
                        startActivity(to_faq);
                    }
                } else {
                    Intent to_faq = new Intent(MainActivity.this, Faq.class);
                    startActivity(to_faq);
                }

                adCount++;
            }
        });

        policyAct = findViewById(R.id.policyAct);
        policyAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // policyAct opens Privacy, gated by interstitialAd8.
               if(adCount%3 == 0) {

                    if (interstitialAd8.isLoaded()) {
                        interstitialAd8.show();
                    } else {
                        Intent to_privacy = new Intent(MainActivity.this, Privacy.class);
                        startActivity(to_privacy);
                    }
                } else {
                    Intent to_privacy = new Intent(MainActivity.this, Privacy.class);
                    startActivity(to_privacy);
                }

                adCount++;
            }
        });

        disclaimer = findViewById(R.id.disclaimer);
        disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disclaimer is gated by interstitialAd9; that screen also loads its own banner
                // ad.
                if(adCount%3 == 0) {

                    if (interstitialAd9.isLoaded()) {
                        interstitialAd9.show();
                    } else {
                        Intent to_disclaimer = new Intent(MainActivity.this, Disclaimer.class);
                        startActivity(to_disclaimer);
                    }
                } else {
                    Intent to_disclaimer = new Intent(MainActivity.this, Disclaimer.class);
                    startActivity(to_disclaimer);
                }

                adCount++;
            }
        });

        helpdesk = findViewById(R.id.helpdesk);
        helpdesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last pairing, interstitialAd10 with Helpdesk.
                if(adCount%3 == 0) {

                    if (interstitialAd10.isLoaded()) {
                        interstitialAd10.show();
                    } else {
                        Intent to_helpdesk = new Intent(MainActivity.this, Helpdesk.class);
                        startActivity(to_helpdesk);
                    }
                } else {
                    Intent to_helpdesk = new Intent(MainActivity.this, Helpdesk.class);
                    startActivity(to_helpdesk);
                }

                adCount++;
            }
        });
    }

    /**
     * Inflates main_menu into the action bar; the superclass call's result decides whether the
     * menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Only menu_share is handled here; any other id falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_share){
            // Implicit plain-text ACTION_SEND shown through a chooser. The text differs from the
            // disclaimer screen's only by a leading app title.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Amazing App");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "PM Kisan Samman Yojana. Share This App With Your Friends:\n" + " https://play.google.com/store/apps/details?id=com.pm.kisan.samman.pmkisansammanyojana");
            startActivity(Intent.createChooser(shareIntent, "Sharing Option"));
            // Returning true marks the share click as handled.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Order matters. The layout is set first, then the ads are created and start loading, then the
     * rating check runs, and init() binds the buttons last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //initialization the ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization result is not used; the loads below are requested right after
            // initialize without waiting for this callback.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Each interstitial takes its unit id from a string resource and starts loading at once,
        // so it can be ready before the first click that qualifies for an ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_video_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Runs only when a shown ad is dismissed, and so only after a qualifying click found it
        // loaded.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a new ad before navigating, because a shown interstitial cannot be
                // shown again. Without this, this button's later qualifying clicks would find the
                // ad not loaded and skip it.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent to_register = new Intent(MainActivity.this, Registration.class);
                startActivity(to_register);
            }
        });

        interstitialAd1 = new InterstitialAd(this);
        interstitialAd1.setAdUnitId(getString(R.string.admob_interstitial_video_id));
        interstitialAd1.loadAd(new AdRequest.Builder().build());

        interstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd1.loadAd(new AdRequest.Builder().build());
                Intent to_editadhar = new Intent(MainActivity.this, Editadhar.class);
                startActivity(to_editadhar);
            }
        });

        interstitialAd2 = new InterstitialAd(this);
        interstitialAd2.setAdUnitId(getString(R.string.admob_interstitial_video_id));
        interstitialAd2.loadAd(new AdRequest.Builder().build());

        interstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd2.loadAd(new AdRequest.Builder().build());
                Intent to_beneficiary = new Intent(MainActivity.this, Beneficiary.class);
                startActivity(to_beneficiary);
            }
        });

        interstitialAd3 = new InterstitialAd(this);
        interstitialAd3.setAdUnitId(getString(R.string.admob_interstitial_video_id));
        interstitialAd3.loadAd(new AdRequest.Builder().build());

        interstitialAd3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd3.loadAd(new AdRequest.Builder().build());
                Intent to_status = new Intent(MainActivity.this, Status.class);
                startActivity(to_status);
            }
        });

        interstitialAd4 = new InterstitialAd(this);
        // interstitialAd4 through interstitialAd9 use admob_interstitial_id. The first four ads
        // and interstitialAd10 use admob_interstitial_video_id.
        interstitialAd4.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd4.loadAd(new AdRequest.Builder().build());

        interstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd4.loadAd(new AdRequest.Builder().build());
                Intent to_beneficiarylist = new Intent(MainActivity.this, Beneficiarylist.class);
                startActivity(to_beneficiarylist);
            }
        });

        interstitialAd5 = new InterstitialAd(this);
        interstitialAd5.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd5.loadAd(new AdRequest.Builder().build());

        interstitialAd5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd5.loadAd(new AdRequest.Builder().build());
                Intent to_editformerdetails = new Intent(MainActivity.this, Editformerdetails.class);
                startActivity(to_editformerdetails);
            }
        });

        interstitialAd6 = new InterstitialAd(this);
        interstitialAd6.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd6.loadAd(new AdRequest.Builder().build());

        interstitialAd6.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd6.loadAd(new AdRequest.Builder().build());
                Intent to_downloadform = new Intent(MainActivity.this, Downloadform.class);
                startActivity(to_downloadform);
            }
        });

        interstitialAd7 = new InterstitialAd(this);
        interstitialAd7.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd7.loadAd(new AdRequest.Builder().build());

        interstitialAd7.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd7.loadAd(new AdRequest.Builder().build());
                Intent to_faq = new Intent(MainActivity.this, Faq.class);
                startActivity(to_faq);
            }
        });

        interstitialAd8 = new InterstitialAd(this);
        interstitialAd8.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd8.loadAd(new AdRequest.Builder().build());

        interstitialAd8.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd8.loadAd(new AdRequest.Builder().build());
                Intent to_privacy = new Intent(MainActivity.this, Privacy.class);
                startActivity(to_privacy);
            }
        });

        interstitialAd9 = new InterstitialAd(this);
        interstitialAd9.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd9.loadAd(new AdRequest.Builder().build());

        interstitialAd9.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd9.loadAd(new AdRequest.Builder().build());
                Intent to_disclaimer = new Intent(MainActivity.this, Disclaimer.class);
                startActivity(to_disclaimer);
            }
        });

        interstitialAd10 = new InterstitialAd(this);
        // The helpdesk ad goes back to the video unit id, like the first four.
        interstitialAd10.setAdUnitId(getString(R.string.admob_interstitial_video_id));
        interstitialAd10.loadAd(new AdRequest.Builder().build());

        interstitialAd10.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reload, then open Helpdesk, the same close sequence as every other ad.
                interstitialAd10.loadAd(new AdRequest.Builder().build());
                Intent to_helpdesk = new Intent(MainActivity.this, Helpdesk.class);
                startActivity(to_helpdesk);
            }
        });

        // With these settings, the rating dialog becomes eligible once the app has been installed
        // for at least 1 day and launched at least 3 times. The remind interval of 2 spaces out
        // later prompts. monitor() records this launch, so it must run before the check below.
        AppRate.with(this)
                .setInstallDays(1)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .monitor();


        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);

        // Called last, so every interstitial field is assigned before any button can be clicked.
        init();
    }

    public void open(View view) { }


    /**
     * Back on the home screen calls finish() directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
