/*
 * Portal screen whose WebView opens the portal's farmer status page.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

public class Status extends Portal {
    public Status() {
        super("https://pmkisan.gov.in/FarmerStatus.aspx");
    }
}
