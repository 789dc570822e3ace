/*
 * Reuses Disclaimer's screen and replaces only the HTML it renders. The instance initializer runs
 * after Disclaimer's constructor and before onCreate, so it overwrites htmlCode and Disclaimer
 * shows this policy instead of its own text.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

/**
 * Shows the app's privacy policy the way Disclaimer shows its text, with the same banner, back and
 * share items.
 */
public class Privacy extends Disclaimer {
    {
        // Each li becomes one bullet, and ScreensTest expects four of them and this mailto link.
        htmlCode = "<h2> Privacy Policy </h2>" +
                "<ul><li> This app does not ask for or keep any personal information.\n" +
                "</li></ul><ul><li> The pages it shows come from https://pmkisan.gov.in/, and what you enter there falls under that site's own privacy policy.\n" +
                "</li></ul><ul><li> The ads come from the ad service, which may use the device's advertising identifier.\n" +
                "</li></ul><ul><li> For any question, please email us on,\n <a href=\"mailto:support@publisher.example\" data-rel=\"external\">support@publisher.example</a><br /></li></ul>";
    }
}
