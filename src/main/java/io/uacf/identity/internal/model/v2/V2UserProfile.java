/*
 * Holds a user's V2 profile fields for Gson. Most values come only from JSON, since the class has
 * only the default constructor and only sizePreferences has a setter. preferences and phone are
 * final and created with the object, so code can change the preferences lists through
 * getPreferences but cannot replace the preferences object.
 */
package io.uacf.identity.internal.model.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.identity.internal.model.UserLocation;
import io.uacf.identity.sdk.model.v2.UacfV2UserBirthdate;
import io.uacf.identity.sdk.model.v2.UacfV2UserEmployeeLevel;
import io.uacf.identity.sdk.model.v2.UacfV2UserGender;

import java.util.HashSet;

/**
 * Model that represents an individual user identity profile for the V2 Identity API.
 */
public final class V2UserProfile {
    @Expose
    @SerializedName("userId")
    private Long userId;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("locale")
    private String locale;

    @Expose
    @SerializedName("gender")
    private UacfV2UserGender gender;

    @Expose
    @SerializedName("employeeLevel")
    private UacfV2UserEmployeeLevel employeeLevel;

    /**
     * Maps to the JSON key birthdate_obj, not birthdate, and holds a structured
     * UacfV2UserBirthdate rather than a String.
     */
    @Expose
    @SerializedName("birthdate_obj")
    private UacfV2UserBirthdate birthdate;

    @Expose
    @SerializedName("vipAccountNumber")
    private String vipAccountNumber;

    @Expose
    @SerializedName("location")
    private UserLocation location;

    /**
     * A HashSet, so duplicates collapse according to V2UserSizePreference equals and hashCode, and
     * iteration order is not defined.
     */
    @Expose
    @SerializedName("sizePreferences")
    private HashSet<V2UserSizePreference> sizePreferences = new HashSet<>();

    @Expose
    @SerializedName("preferences")
    private final V2UserPreferences preferences = new V2UserPreferences();

    /**
     * Final with no setter, so nothing in this class ever changes phone.
     */
    @Expose
    @SerializedName("phone")
    private final String phone = "";

    public final UacfV2UserBirthdate getBirthdate() {
        return this.birthdate;
    }

    public final UacfV2UserEmployeeLevel getEmployeeLevel() {
        return this.employeeLevel;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final UacfV2UserGender getGender() {
        return this.gender;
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

    public final String getPhone() {
        return this.phone;
    }

    public final V2UserPreferences getPreferences() {
        return this.preferences;
    }

    /**
     * Returns the live set; setSizePreferences replaces it and accepts null.
     */
    public final HashSet<V2UserSizePreference> getSizePreferences() {
        return this.sizePreferences;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final String getVipAccountNumber() {
        return this.vipAccountNumber;
    }

    public final void setSizePreferences(HashSet<V2UserSizePreference> sizePreferences) {
        this.sizePreferences = sizePreferences;
    }

}
