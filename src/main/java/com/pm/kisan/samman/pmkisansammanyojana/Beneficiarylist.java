/*
 * Portal screen whose WebView opens the portal's public beneficiary status report.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

public class Beneficiarylist extends Portal {
    public Beneficiarylist() {
        super("https://pmkisan.gov.in/Rpt_BeneficiaryStatus_pub.aspx");
    }
}
