/*
 * Email list for a profile together with one verified flag, filled through the nested Builder
 * because there are no setters. @Expose marks both fields for Gson.
 */
package com.fennora.identity.sdk.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class UacfProfileEmails {
    @Expose private boolean isEmailVerified;
    @Expose private List<UacfProfileEmail> emails;

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public List<UacfProfileEmail> getEmails() {
        return emails;
    }

    /**
     * Unset values default to false and null. The list is passed on by reference, so later edits
     * to it show in every profile built from it.
     */
    public static final class Builder {
        private boolean isEmailVerified;
        private List<UacfProfileEmail> emails;

        public Builder withIsEmailVerified(boolean val) {
            isEmailVerified = val;
            return this;
        }

        public Builder withEmails(List<UacfProfileEmail> val) {
            emails = val;
            return this;
        }

        public UacfProfileEmails build() {
            UacfProfileEmails uacfProfileEmails = new UacfProfileEmails();
            uacfProfileEmails.isEmailVerified = isEmailVerified;
            uacfProfileEmails.emails = emails;
            return uacfProfileEmails;
        }
    }
}
