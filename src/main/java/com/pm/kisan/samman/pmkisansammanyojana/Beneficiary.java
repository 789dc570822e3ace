/*
 * Portal screen whose WebView opens the portal's beneficiary status page.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

public class Beneficiary extends Portal {
    public Beneficiary() {
        super("https://pmkisan.gov.in/BeneficiaryStatus.aspx");
    }
}
