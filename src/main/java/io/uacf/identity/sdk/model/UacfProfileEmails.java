package io.uacf.identity.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.identity.internal.model.Email;
import io.uacf.identity.internal.model.ProfileEmailContainer;
import io.uacf.identity.sdk.util.InternalToUacfObjectConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to represent a User's email object
 */
public final class UacfProfileEmails {

    @Expose
    @SerializedName("isEmailVerified")
    private boolean isEmailVerified;

    @Expose
    @SerializedName("emails")
    private List<UacfEmail> emails;

    /**
     * Builds the email list from the container. Entries the converter maps to null are dropped, so
     * the list can be shorter than the source. A null getEmails() throws NullPointerException.
     */
    public UacfProfileEmails(ProfileEmailContainer profileEmailContainer) {
        this.isEmailVerified = profileEmailContainer.isEmailVerified();
        this.emails = new ArrayList<UacfEmail>();
        for (Email email : profileEmailContainer.getEmails()) {
            UacfEmail profileEmail = InternalToUacfObjectConverter.INSTANCE.convertToUacfProfileEmail(email);
            if (profileEmail != null) {
                emails.add(profileEmail);
            }
        }
    }

    /**
     * @return a collection of {@link UacfEmail} associated to the user
     */
    public List<UacfEmail> getEmails() {
        return emails;
    }

    /**
     * returns true if email is verified for the logged in user
     */
    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    /**
     * The only mutable field; the email list itself is handed out by reference from getEmails().
     */
    public void setEmailVerified(boolean emailVerified) {
        isEmailVerified = emailVerified;
    }
}
