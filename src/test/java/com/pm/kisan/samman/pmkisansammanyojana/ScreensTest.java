/*
 * Robolectric checks of the text and portal screens. Disclaimer and Privacy render HTML through
 * the HtmlTextView stub, so the tests read the resulting spans; each Portal subclass is built and
 * its WebView shadow reports the loaded address, the JavaScript setting and the client.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The one mail link that both screens' HTML holds.
     */
    private static final String MAIL = "mailto:support@publisher.example";

    @Test
    public void disclaimerShowsABannerAndItsHtmlAsBulletsWithATappableMailLink() {
        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class).setup().get();
        // The AdView stub's loadAd sets the text Ad, so seeing it proves the banner was loaded.
        assertEquals("Ad", ((TextView) disclaimer.findViewById(R.id.adView)).getText().toString());

        TextView view = disclaimer.findViewById(R.id.policyht);
        Spanned text = (Spanned) view.getText();
        assertTrue(text.toString().startsWith("Disclaimer"));
        // Html.fromHtml makes one BulletSpan per li, so Disclaimer's HTML must keep nine list
        // items.
        assertEquals(9, text.getSpans(0, text.length(), BulletSpan.class).length);
        // Without LinkMovementMethod a URLSpan does not react to taps; the stub's setHtml sets it.
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        // URLSpan.onClick starts an ACTION_VIEW intent with the link as its data, which the shadow
        // records.
        links[0].onClick(view);
        assertEquals(Uri.parse(MAIL), shadowOf(disclaimer).getNextStartedActivity().getData());
    }

    @Test
    public void privacyShowsThePolicyAsDisclaimerShowsItsText() {
        TextView view = Robolectric.buildActivity(Privacy.class).setup().get().findViewById(R.id.policyht);
        Spanned text = (Spanned) view.getText();
        assertTrue(text.toString().startsWith("Privacy Policy"));
        assertTrue(text.toString().contains("does not ask for or keep any personal information"));
        // Privacy's htmlCode has four li items, giving four bullets.
        assertEquals(4, text.getSpans(0, text.length(), BulletSpan.class).length);
        assertEquals(MAIL, text.getSpans(0, text.length(), URLSpan.class)[0].getURL());
    }

    @Test
    public void eachPortalScreenShowsItsPageWithJavaScriptAndKeepsLinksInTheApp() {
        // Map.of accepts at most ten pairs, so these nine screens fit.
        Map.of(Registration.class, "RegistrationForm.aspx", Editadhar.class, "UpdateAadharNoByFarmer.aspx",
                Beneficiary.class, "BeneficiaryStatus.aspx", Status.class, "FarmerStatus.aspx",
                Beneficiarylist.class, "Rpt_BeneficiaryStatus_pub.aspx", Editformerdetails.class, "UpdateFarmerDetails.aspx",
                Downloadform.class, "Documents.aspx", Faq.class, "FAQ.aspx", Helpdesk.class, "Grievance.aspx")
                .forEach((screen, page) -> {
                    WebView web = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.webView);
                    // getLastLoadedUrl records the argument passed to loadUrl, so this checks
                    // Portal's address without fetching anything.
                    assertEquals("https://pmkisan.gov.in/" + page, shadowOf(web).getLastLoadedUrl());
                    assertTrue(web.getSettings().getJavaScriptEnabled());
                    assertNotNull(shadowOf(web).getWebViewClient());
                });
    }
}
