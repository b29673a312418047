/*
 * Profile snapshot used in account merges. It is filled only through the nested Builder, which
 * collects optional values and copies them into a new instance in build. There are no setters, so
 * build is the only place the fields are assigned.
 */
package com.fennora.identity.sdk.model;

import com.fennora.core.mapping.GsonMappableYmdDate;

import io.uacf.core.app.UacfSocialNetworkProvider;

import java.util.Date;

public class UacfAccountMergeProfile {
    private String fullName;
    private String displayName;
    private String emailAddress;
    private String gender;
    /**
     * Holds the value made by GsonMappableYmdDate.newInstance in build, not the Date given to the
     * builder.
     */
    private Date birthdate;
    private UacfSocialNetworkProvider socialNetworkProvider;
    private String profilePictureUri;

    public String getFullName() {
        return fullName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthdate() {
        return birthdate;
    }

    public UacfSocialNetworkProvider getSocialNetworkProvider() {
        return socialNetworkProvider;
    }

    public String getProfilePictureUri() {
        return profilePictureUri;
    }

    /**
     * Every value is optional, and any value never set stays null in the built profile. Each build
     * call makes a separate profile from the values held at that moment.
     */
    public static class Builder {
        private String fullName;
        private String displayName;
        private String emailAddress;
        private String gender;
        private Date birthdate;
        private UacfSocialNetworkProvider socialNetworkProvider;
        private String profilePictureUri;

        public Builder withFullName(String s) {
            this.fullName = s;
            return this;
        }

        public Builder withDisplayName(String s) {
            this.displayName = s;
            return this;
        }

        public Builder withEmailAddress(String s) {
            this.emailAddress = s;
            return this;
        }

        public Builder withGender(String s) {
            this.gender = s;
            return this;
        }

        /**
         * Only the reference is stored; conversion happens in build. A change to this Date object
         * before build is therefore seen in the result.
         */
        public Builder withBirthdate(Date d) {
            this.birthdate = d;
            return this;
        }

        public Builder withSocialNetworkProvider(UacfSocialNetworkProvider p) {
            this.socialNetworkProvider = p;
            return this;
        }

        public Builder withProfilePictureUri(String s) {
            this.profilePictureUri = s;
            return this;
        }

        /**
         * The builder's own fields are not reset, so it can be changed and reused for further
         * builds.
         */
        public UacfAccountMergeProfile build() {
            UacfAccountMergeProfile profile = new UacfAccountMergeProfile();
            profile.fullName = fullName;
            profile.displayName = displayName;
            profile.emailAddress = emailAddress;
            profile.gender = gender;
            // The profile stores the factory's result rather than the caller's Date.
            profile.birthdate = GsonMappableYmdDate.newInstance(birthdate);
            profile.socialNetworkProvider = socialNetworkProvider;
            profile.profilePictureUri = profilePictureUri;
            return profile;
        }
    }
}
