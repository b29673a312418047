/*
 * Holds a user's profile as read from JSON by Gson: every field carries @Expose and a
 * @SerializedName matching its key. The class has no constructor or setters, so values arrive only
 * through reflection and leave only through the getters. Wrapper types such as Long and Double let
 * an absent key stay null rather than zero.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennora.core.mapping.GsonMappableYmdDate;

import io.uacf.core.app.UacfUserAccountDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * data model object for defining a user profile
 */
public final class UserProfile {
    /**
     * Starts as an empty list, so it stays empty when the JSON has no phones key, because the
     * implicit no-argument constructor runs this initializer. The field is final only as a
     * reference, so the list's contents can still change.
     */
    @Expose
    @SerializedName("phones")
    private final List<UserPhone> phones = new ArrayList<>();
    @Expose
    @SerializedName("userId")
    private Long userId;
    @Expose
    @SerializedName("timestamps")
    private Timestamps timestamps;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("displayName")
    private String displayName;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("source")
    private UacfUserAccountDomain source;
    @Expose
    @SerializedName("locale")
    private String locale;
    /**
     * Kept as a GsonMappableYmdDate rather than a String, so reading the birthdate key is left to
     * that type.
     */
    @Expose
    @SerializedName("birthdate")
    private GsonMappableYmdDate birthdate;
    @Expose
    @SerializedName("profilePictureUri")
    private String profilePictureUri;
    @Expose
    @SerializedName("height")
    private Double height;
    @Expose
    @SerializedName("weight")
    private Double weight;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("location")
    private UserLocation location;

    public final GsonMappableYmdDate getBirthdate() {
        return this.birthdate;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final Double getHeight() {
        return this.height;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final UserLocation getLocation() {
        return this.location;
    }

    /**
     * Returns the live list, not a copy, so adding or removing phones through it changes this
     * profile.
     */
    public final List<UserPhone> getPhones() {
        return this.phones;
    }

    public final String getProfilePictureUri() {
        return this.profilePictureUri;
    }

    public final UacfUserAccountDomain getSource() {
        return this.source;
    }

    public final Timestamps getTimestamps() {
        return this.timestamps;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final Double getWeight() {
        return this.weight;
    }
}
