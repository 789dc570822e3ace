/*
 * Portal screen whose WebView opens the portal's documents page for downloading forms.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

public class Downloadform extends Portal {
    public Downloadform() {
        super("https://pmkisan.gov.in/Documents.aspx");
    }
}
