/*
 * Portal screen whose WebView opens the portal's page for farmers updating Aadhaar numbers.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

public class Editadhar extends Portal {
    public Editadhar() {
        super("https://pmkisan.gov.in/UpdateAadharNoByFarmer.aspx");
    }
}
