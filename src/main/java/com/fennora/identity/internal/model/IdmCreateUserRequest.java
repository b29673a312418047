/*
 * Builds the JSON body for creating a user in one of two shapes, a username-and-password account
 * or a social-login account. Both public constructors first call the private constructor to fill
 * the shared profile and email parts. They then build a nested User whose filled fields depend on
 * the path chosen, and the fields the other path uses stay null. The nested Email, Profile and
 * User classes exist only to give the serialized JSON its nested structure.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.core.app.UacfSocialNetworkProvider;
import io.uacf.core.app.UacfUserAccountDomain;

import java.util.Arrays;
import java.util.List;

/**
 * A request to create a new user.
 */
public final class IdmCreateUserRequest
{
    /**
     * Assigned only after the private constructor returns, by whichever public constructor was
     * called, so it is non-null once construction finishes.
     */
    @Expose
    private User user;
    @Expose
    private Profile profile;
    @Expose
    private List<Email> emails;

    /**
     * Shared setup: the profile takes the four name fields as given, and the email list holds
     * exactly one entry marked primary. Arrays.asList gives a fixed-size list, so adding to it
     * later would throw.
     */
    private IdmCreateUserRequest(String fullName, String displayName, String lastName, String firstName, String email)
    {
        this.profile = new Profile(fullName, displayName, lastName, firstName);
        this.emails = Arrays.asList(new Email(email, true));
    }

    /**
     * Constructs a request to create a new username + password account.
     */
    public IdmCreateUserRequest(String username, String password, UacfUserAccountDomain domain, String region, String fullName, String displayName, String lastName, String firstName, String email)
    {
        this(fullName, displayName, lastName, firstName, email);
        // User decides from the domain whether the password goes out as password or as
        // legacyPassword.
        this.user = new User(username, password, domain, region);
    }

    /**
     * Use this constructor for social login.
     *
     * @param uacfSocialProvider - Social provider
     * @param domainUserId - Social ID
     * @param uacfSocialAppId - Social app ID
     * @param uacfSocialOauthToken - Social OAuth token
     * @param domain - UacfUserAccountDomain object
     * @param region - Region
     * @param fullName - Social full name
     * @param displayName - Social display name
     * @param lastName - Social last name
     * @param firstName - Social first name
     * @param email - Social email address
     */
    public IdmCreateUserRequest(UacfSocialNetworkProvider uacfSocialProvider, String domainUserId, String uacfSocialAppId, String uacfSocialOauthToken,
                                UacfUserAccountDomain domain, String region, String fullName, String displayName, String lastName, String firstName, String email)
    {
        this(fullName, displayName, lastName, firstName, email);
        // On the social path username, password and legacyPassword stay null; only the social
        // fields, domain and region are set.
        this.user = new User(uacfSocialProvider, domainUserId, uacfSocialAppId, uacfSocialOauthToken, domain, region);
    }

    private static final class Email
    {
        @Expose
        private boolean primary;
        @Expose
        private String email;

        public Email(String email, boolean primary)
        {
            this.primary = primary;
            this.email = email;
        }
    }

    private static final class Profile
    {
        @Expose
        private String fullName;
        @Expose
        private String displayName;
        @Expose
        private String lastName;
        @Expose
        private String firstName;

        public Profile(String fullName, String displayName, String lastName, String firstName)
        {
            this.fullName = fullName;
            this.displayName = displayName;
            this.lastName = lastName;
            this.firstName = firstName;
        }
    }

    private static final class User
    {
        @Expose
        @SerializedName("uacf_social_provider")
        private UacfSocialNetworkProvider uacfSocialProvider;
        @Expose
        @SerializedName("domain_user_id")
        private String domainUserId;
        @Expose
        @SerializedName("uacf_social_appid")
        private String uacfSocialAppId;
        @Expose
        @SerializedName("uacf_social_oauthtoken")
        private String uacfSocialOauthToken;
        @Expose
        private final UacfUserAccountDomain domain;
        @Expose
        private final String region;
        @Expose
        private String username;
        @Expose
        private String password;
        @Expose
        private String legacyPassword;

        /**
         * The final domain and region are assigned only here, and both other User constructors
         * chain here first, so both fields are always assigned, possibly to null.
         */
        private User(UacfUserAccountDomain domain, String region)
        {
            this.domain = domain;
            this.region = region;
        }

        User(String username, String password, UacfUserAccountDomain domain, String region)
        {
            this(domain, region);
            this.username = username;
            // Routes the password by domain. For UacfUserAccountDomain.UACF it goes into password
            // and legacyPassword is null. For any other domain, including a null one, it goes into
            // legacyPassword and password is null. Example: domain UACF with password "abc" yields
            // password "abc" and legacyPassword null.
            if (domain == UacfUserAccountDomain.UACF)
            {
                this.password = password;
                this.legacyPassword = null;
            }
            else
            {
                this.password = null;
                this.legacyPassword = password;
            }
        }

        User(UacfSocialNetworkProvider uacfSocialProvider, String domainUserId, String uacfSocialAppId,
             String uacfSocialOauthToken, UacfUserAccountDomain domain, String region)
        {
            this(domain, region);
            this.uacfSocialProvider = uacfSocialProvider;
            this.domainUserId = domainUserId;
            this.uacfSocialAppId = uacfSocialAppId;
            this.uacfSocialOauthToken = uacfSocialOauthToken;
        }
    }
}
