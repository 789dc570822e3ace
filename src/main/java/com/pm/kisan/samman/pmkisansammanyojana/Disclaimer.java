/*
 * Shows a static disclaimer page. onCreate sets the layout, requests a banner ad for the adView
 * slot and renders htmlCode as formatted text in the policyht view. The options menu from
 * super_menu has a back item, handled by the activity's normal back handling, and a share item,
 * which opens a system chooser with a plain-text message holding the app's store link.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class Disclaimer extends AppCompatActivity {
    /**
     * HTML rendered by HtmlTextView below. Each point is its own single-item list. The newline
     * characters inside items are treated as whitespace by HTML, so they do not break lines on
     * screen.
     */
    String htmlCode = "<h2> Disclaimer </h2>" +
            "<ul><li> Please note that this mobile application are linked to other websites that may have different terms of use and privacy policies.\n" +
            "</li></ul><ul><li> Please refer to those websites and mobile applications for the appropriate information.\n" +
            "</li></ul><ul><li> Please understand that pmkisansammanyojana has no control over the content of these third party mobile applications.\n" +
            "</li></ul><ul><li> In addition, a hyperlink to a pmkisansammanyojana website or link to access a third party mobile application does not mean that pmkisansammanyojana endorses or accepts any responsibility for the content or the use of the linked website or mobile application.\n" +
            "</li></ul><ul><li> If you decide to access any of the third-party websites or mobile applications linked to this website, you do so entirely at your own risk.\n" +
            "</li></ul><ul><li> This App does not own the data content. This app aggregates data from the given sources and formats it to display the latest data.\n" +
            "</li></ul><ul><li> Source: https://pmkisan.gov.in/\n" +
            "</li></ul><ul><li> If you notice any issues with site link or would like to add any new sites in this app, Please email us on,\n <a href=\"mailto:support@publisher.example\" data-rel=\"external\">support@publisher.example</a><br /></li></ul>" +
            "<ul><li> **************************************</li></ul>";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disclaimer);

        // findViewById only finds the banner after setContentView above; before it, the lookup
        // would return null. The request is built from an empty AdRequest.Builder, so it sets no
        // extra options.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        HtmlTextView htmlTextView = findViewById(R.id.policyht);
        // HtmlHttpImageGetter would fetch img sources over the network for this view. The markup
        // has no img tags, so only text and the mail anchor are drawn.
        htmlTextView.setHtml(htmlCode, new HtmlHttpImageGetter(htmlTextView));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.super_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_back) {
            // Delegates to the activity's back handling, which closes this screen.
            onBackPressed();
        }
        else if ( id == R.id.menu_share){

            // An implicit ACTION_SEND of type text/plain lets any app that accepts shared text
            // offer itself. createChooser makes the picker appear each time.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Amazing App");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Share This App With Your Friends:\n" + " https://play.google.com/store/apps/details?id=com.pm.kisan.samman.pmkisansammanyojana");
            startActivity(Intent.createChooser(shareIntent, "Sharing Option"));

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
