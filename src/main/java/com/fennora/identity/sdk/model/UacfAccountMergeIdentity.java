/*
 * Bundles one identity found for an account merge: the user, its emails, merge profile, account
 * and social media links, and tokens. The fields are final and set only in the constructor, but
 * the lists are kept as passed, so their contents can still change.
 */
package com.fennora.identity.sdk.model;

import java.util.List;

public class UacfAccountMergeIdentity {
    private final UacfUser user;
    private final List<UacfEmail> emails;
    private final UacfAccountMergeProfile profile;
    private final List<UacfAccountLink> accountLinks;
    private final List<UacfSocialMediaLink> socialMediaLinks;
    private final UacfTokenInfo tokens;

    /**
     * The parameter order differs from the field order: profile comes second and emails third.
     */
    public UacfAccountMergeIdentity(UacfUser user, UacfAccountMergeProfile profile,
                                    List<UacfEmail> emails, List<UacfAccountLink> accountLinks,
                                    List<UacfSocialMediaLink> socialMediaLinks, UacfTokenInfo tokens) {
        this.user = user;
        this.emails = emails;
        this.profile = profile;
        this.accountLinks = accountLinks;
        this.socialMediaLinks = socialMediaLinks;
        this.tokens = tokens;
    }

    /**
     * UacfAccountMergeFindResponse reads the user's domain from here to sort identities.
     */
    public UacfUser getUser() {
        return user;
    }

    /**
     * UacfAccountMergeFindResponse scans this list for the primary email.
     */
    public List<UacfEmail> getEmails() {
        return emails;
    }

    public UacfAccountMergeProfile getProfile() {
        return profile;
    }

    public List<UacfAccountLink> getAccountLinks() {
        return accountLinks;
    }

    public List<UacfSocialMediaLink> getSocialMediaLinks() {
        return socialMediaLinks;
    }

    public UacfTokenInfo getTokens() {
        return tokens;
    }
}
