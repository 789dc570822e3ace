/*
 * Portal screen whose WebView opens the portal's registration form.
 */
package com.pm.kisan.samman.pmkisansammanyojana;

public class Registration extends Portal {
    public Registration() {
        super("https://pmkisan.gov.in/RegistrationForm.aspx");
    }
}
