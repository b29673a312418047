/*
 * Internal, Gson-mapped list of a profile's emails together with an overall verified flag. The
 * converting constructor copies the flag and converts each UacfEmail through
 * UacfToInternalObjectConverter, keeping only the non-null results in source order.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.identity.sdk.model.UacfEmail;
import io.uacf.identity.sdk.model.UacfProfileEmails;
import io.uacf.identity.sdk.util.UacfToInternalObjectConverter;

import java.util.ArrayList;
import java.util.List;

public final class ProfileEmailContainer {

    @Expose
    @SerializedName("emails")
    private List<Email> emails;

    @Expose
    @SerializedName("isEmailVerified")
    private boolean isEmailVerified;

    public ProfileEmailContainer() {
        // Starting with an empty list keeps getEmails non-null after either constructor, unless
        // setEmails or the JSON sets it to null.
        emails = new ArrayList();
    }

    public ProfileEmailContainer(UacfProfileEmails uacfProfileEmails) {
        // this() must run first so that the emails list exists before the loop appends to it.
        this();
        isEmailVerified = uacfProfileEmails.isEmailVerified();
        // convert each email, skipping those that cannot be converted
        final List<Email> convertedEmails = new ArrayList<>();
        // A null list from getEmails throws NullPointerException here.
        for (final UacfEmail uacfEmail : uacfProfileEmails.getEmails()) {
            final Email converted = UacfToInternalObjectConverter.INSTANCE.convertToProfileEmail(uacfEmail);
            if (converted != null) {
                convertedEmails.add(converted);
            }
        }
        for(final Email email : convertedEmails) {
            emails.add(email);
        }
    }

    public final List<Email> getEmails() {
        return emails;
    }

    public final boolean isEmailVerified() {
        return isEmailVerified;
    }

    public final void setEmailVerified(boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public final void setEmails(List<Email> emails) {
        this.emails = emails;
    }
}
