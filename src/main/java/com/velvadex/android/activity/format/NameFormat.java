package com.velvadex.android.activity.format;

import android.content.res.Resources;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Builds display names from the nameFormat string resource, using the res field injected into
 * BaseFormat.
 */
public class NameFormat extends BaseFormat {

    @Inject
    public NameFormat() {
    }

    /**
     * Formats a first name and the first character of the last name using the nameFormat resource
     *
     * @param firstName The first name
     * @param lastName The last name
     * @return The formatted string
     */
    public String format(String firstName, String lastName) {
        return format(firstName, lastName, false);
    }

    /**
     * Formats a first name and last name using the nameFormat resource, either with the full
     * last name or with only its first character
     *
     * @param firstName The first name
     * @param lastName The last name
     * @param fullName Whether the full last name should be used
     * @return The formatted string
     */
    public String format(String firstName, String lastName, boolean fullName) {
        // An empty first name gives an empty result even when a last name is present. The last
        // name is never shown on its own.
        if(firstName == null || firstName.isEmpty()) return "";
        if(lastName == null || lastName.isEmpty()) return firstName;
        // res must have been injected already, or the getString call below throws.
        Resources res = this.res;
        // The resource receives two arguments: the full last name, or only its initial. For
        // example, "Ann" and "Lee" with fullName false passes 'L' as the second argument.
        return fullName ? String.format(res.getString(R.string.nameFormat), firstName, lastName) :
                String.format(res.getString(R.string.nameFormat), firstName, lastName.charAt(0));
    }

}
