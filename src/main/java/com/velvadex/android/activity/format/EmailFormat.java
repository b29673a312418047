package com.velvadex.android.activity.format;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Puts a typed email address in the form the account is created with: no surrounding spaces, and
 * lower case, since addresses are matched without regard to case.
 */
public class EmailFormat extends BaseFormat {

    @Inject
    public EmailFormat() {
        super();
    }

    /**
     * " Ada@Example.COM " gives "ada@example.com"; null gives "".
     */
    public String format(String email) {
        if (email == null) {
            return "";
        }
        return email.trim().toLowerCase(Locale.ROOT);
    }
}
