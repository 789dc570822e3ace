/*
 * Portal screen whose WebView opens the portal's grievance page.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

public class Helpdesk extends Portal {
    public Helpdesk() {
        super("https://pmkisan.gov.in/Grievance.aspx");
    }
}
