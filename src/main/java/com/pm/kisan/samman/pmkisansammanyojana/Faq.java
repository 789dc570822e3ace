/*
 * Portal screen whose WebView opens the portal's frequently asked questions page.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

public class Faq extends Portal {
    public Faq() {
        super("https://pmkisan.gov.in/FAQ.aspx");
    }
}
