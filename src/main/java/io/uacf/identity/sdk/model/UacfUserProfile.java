package io.uacf.identity.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennora.core.mapping.GsonMappableYmdDate;

import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.identity.internal.model.UserPhone;
import io.uacf.identity.internal.model.UserProfile;
import io.uacf.identity.sdk.util.InternalToUacfObjectConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to represent a users profile
 */
public final class UacfUserProfile {

    @Expose
    @SerializedName("userId")
    private final Long userId;

    @Expose
    @SerializedName("fullName")
    private final String fullName;

    @Expose
    @SerializedName("lastName")
    private final String lastName;

    @Expose
    @SerializedName("firstName")
    private final String firstName;

    @Expose
    @SerializedName("displayName")
    private final String displayName;

    @Expose
    @SerializedName("profilePictureUri")
    private final String profilePictureUri;

    @Expose
    @SerializedName("birthdate")
    private final GsonMappableYmdDate birthdate;

    @Expose
    @SerializedName("gender")
    private final String gender;

    @Expose
    @SerializedName("weight")
    private final Double weight;

    @Expose
    @SerializedName("height")
    private final Double height;

    @Expose
    @SerializedName("locale")
    private final String locale;

    @Expose
    @SerializedName("phones")
    private List<UacfUserPhone> phones;

    @Expose
    @SerializedName("location")
    private final UacfUserLocation location;

    /**
     * Not exposed, so it is left out of Gson output.
     */
    private final UacfUserAccountDomain source;

    /**
     * Copies scalar fields directly. The location converter is called even when the location is
     * null; what it returns then depends on the converter.
     */
    public UacfUserProfile(UserProfile userProfile) {
        this.userId = userProfile.getUserId();
        this.fullName = userProfile.getFullName();
        this.lastName = userProfile.getLastName();
        this.firstName = userProfile.getFirstName();
        this.displayName = userProfile.getDisplayName();
        this.profilePictureUri = userProfile.getProfilePictureUri();
        this.birthdate = userProfile.getBirthdate();
        this.gender = userProfile.getGender();
        this.weight = userProfile.getWeight();
        this.height = userProfile.getHeight();
        this.locale = userProfile.getLocale();
        // Always a list, never null: stays empty when the source has no phones. Phones the
        // converter maps to null are dropped.
        this.phones = new ArrayList<UacfUserPhone>();
        this.source = userProfile.getSource();
        this.location = InternalToUacfObjectConverter.INSTANCE.convertToUacfUserLocation(userProfile.getLocation());

        if (userProfile.getPhones() != null) {
            for (UserPhone userPhone : userProfile.getPhones()) {
                UacfUserPhone uacfUserPhone = InternalToUacfObjectConverter.INSTANCE.convertToUacfUserPhone(userPhone);
                if (uacfUserPhone != null) {
                    phones.add(uacfUserPhone);
                }
            }
        }
    }

    /**
     * @return GsonMappableYmdDate containing users birth day
     */
    public GsonMappableYmdDate getBirthdate() {
        return birthdate;
    }

    /**
     * @return the users display name
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return the users first name
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @return the users fullname
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * @return the gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * Get the users height set by user.
     * returns null if value has not been set.
     */
    public Double getHeight() {
        return height;
    }

    /**
     * @return the users last name
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @return the locale string
     */
    public String getLocale() {
        return locale;
    }

    /**
     * @return the UacfUserLocation
     */
    public UacfUserLocation getLocation() {
        return location;
    }

    /**
     * @return a collection of {@link UacfUserPhone}
     */
    public List<UacfUserPhone> getPhones() {
        return phones;
    }

    /**
     * @return the users profile picture uri
     */
    public String getProfilePictureUri() {
        return profilePictureUri;
    }

    /**
     * @return the UacfUserAccountDomain the user was created in
     */
    public UacfUserAccountDomain getSource() {
        return source;
    }

    /**
     * @return the UA userId of the user
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Get the users weight set by the user, returns null if not set.
     */
    public Double getWeight() {
        return weight;
    }
}
