/*
 * Maps a one-letter gender code, in either case, to a localized word taken from the application
 * Context.
 */
package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Formatter class format a gender
 */
public class GenderFormat extends BaseFormat
{

    public static final String MALE = "M";
    public static final String FEMALE = "F";

    @Inject
    public GenderFormat()
    {
        super();
    }

    public String format(char gender)
    {
        // Any other character, such as a space or a digit, yields an empty string instead of an
        // error.
        if (gender == 'M' || gender == 'm')
            return applicationContext.getString(R.string.male);
        else if (gender == 'F' || gender == 'f')
            return applicationContext.getString(R.string.female);
        else
            return "";
    }

}
