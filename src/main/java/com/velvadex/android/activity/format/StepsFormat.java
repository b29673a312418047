/*
 * Formats an integer step count as plain digits in the default locale, without grouping
 * separators.
 */
package com.velvadex.android.activity.format;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Step Formatter.
 */
public class StepsFormat extends BaseFormat {

    @Inject
    public StepsFormat() {}

    public String format(int val) {
        return String.format(Locale.getDefault(), "%1$d", val);
    }
}
