/*
 * Portal screen whose WebView opens the portal's page for updating farmer details.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

public class Editformerdetails extends Portal {
    public Editformerdetails() {
        super("https://pmkisan.gov.in/UpdateFarmerDetails.aspx");
    }
}
