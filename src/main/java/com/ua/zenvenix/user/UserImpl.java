package com.ua.zenvenix.user;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.internal.ImageUrlImpl;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;

import java.util.Date;

/**
 * The server's form of a user. Its id is the "id" field, or else the id of its self link; a user
 * with an id is referred to at "/v7.2/user/{id}/".
 */
public class UserImpl extends ApiTransferObject implements User {

    private static final String LINK_SELF = "self";

    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("last_initial")
    private String lastInitial;

    @SerializedName("email")
    private String email;

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("height")
    private Double height;

    @SerializedName("weight")
    private Double weight;

    @SerializedName("birthdate")
    private LocalDate birthdate;

    @SerializedName("date_joined")
    private Date dateJoined;

    @SerializedName("last_login")
    private Date lastLogin;

    @SerializedName("time_zone")
    private String timeZone;

    @SerializedName("location")
    private Location location;

    @SerializedName("display_measurement_system")
    private MeasurementSystem displayMeasurementSystem;

    @SerializedName("preferred_language")
    private PreferredLanguage preferredLanguage;

    @SerializedName("profile_statement")
    private String profileStatement;

    @SerializedName("goal_statement")
    private String goalStatement;

    @SerializedName("introduction")
    private String introduction;

    @SerializedName("uacf_id")
    private String uacfId;

    @SerializedName("profile_privacy")
    private Privacy profilePrivacy;

    @SerializedName("workout_privacy")
    private Privacy workoutPrivacy;

    @SerializedName("sleep_privacy")
    private Privacy sleepPrivacy;

    @SerializedName("route_privacy")
    private Privacy routePrivacy;

    @SerializedName("body_mass_privacy")
    private Privacy bodyMassPrivacy;

    @SerializedName("email_search_privacy")
    private Privacy emailSearchPrivacy;

    @SerializedName("communication")
    private Communication communication;

    @SerializedName("sharing")
    private Sharing sharing;

    @SerializedName("user_profile_photo")
    private ImageUrlImpl userProfilePhoto;

    public UserImpl() {
    }

    @Override
    public String getId() {
        if (id == null) {
            Link self = getLink(LINK_SELF);
            if (self != null) {
                return self.getId();
            }
        }
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public EntityRef<User> getRef() {
        String userId = getId();
        if (userId == null) {
            return null;
        }
        return UserRef.getBuilder().setId(userId).build();
    }

    /** The email the user signed up with. */
    @Override
    public String getPrimaryEmail() {
        return email;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String getLastInitial() {
        return lastInitial;
    }

    @Override
    public void setLastInitial(String lastInitial) {
        this.lastInitial = lastInitial;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public Gender getGender() {
        return gender;
    }

    @Override
    public void setGender(Gender gender) {
        this.gender = gender;
    }

    @Override
    public Double getHeight() {
        return height;
    }

    @Override
    public void setHeight(Double height) {
        this.height = height;
    }

    @Override
    public Double getWeight() {
        return weight;
    }

    @Override
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    @Override
    public LocalDate getBirthdate() {
        return birthdate;
    }

    @Override
    public void setBirthdate(LocalDate birthdate) {
        this.birthdate = birthdate;
    }

    @Override
    public Date getDateJoined() {
        return dateJoined;
    }

    @Override
    public void setDateJoined(Date dateJoined) {
        this.dateJoined = dateJoined;
    }

    @Override
    public Date getLastLogin() {
        return lastLogin;
    }

    @Override
    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public String getTimeZone() {
        return timeZone;
    }

    @Override
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public MeasurementSystem getDisplayMeasurementSystem() {
        return displayMeasurementSystem;
    }

    @Override
    public void setDisplayMeasurementSystem(MeasurementSystem displayMeasurementSystem) {
        this.displayMeasurementSystem = displayMeasurementSystem;
    }

    @Override
    public PreferredLanguage getPreferredLanguage() {
        return preferredLanguage;
    }

    @Override
    public void setPreferredLanguage(PreferredLanguage preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    @Override
    public String getProfileStatement() {
        return profileStatement;
    }

    @Override
    public void setProfileStatement(String profileStatement) {
        this.profileStatement = profileStatement;
    }

    @Override
    public String getGoalStatement() {
        return goalStatement;
    }

    @Override
    public void setGoalStatement(String goalStatement) {
        this.goalStatement = goalStatement;
    }

    @Override
    public String getIntroduction() {
        return introduction;
    }

    @Override
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Override
    public String getUacfId() {
        return uacfId;
    }

    @Override
    public void setUacfId(String uacfId) {
        this.uacfId = uacfId;
    }

    @Override
    public Privacy getProfilePrivacy() {
        return profilePrivacy;
    }

    @Override
    public void setProfilePrivacy(Privacy profilePrivacy) {
        this.profilePrivacy = profilePrivacy;
    }

    @Override
    public Privacy getWorkoutPrivacy() {
        return workoutPrivacy;
    }

    @Override
    public void setWorkoutPrivacy(Privacy workoutPrivacy) {
        this.workoutPrivacy = workoutPrivacy;
    }

    @Override
    public Privacy getSleepPrivacy() {
        return sleepPrivacy;
    }

    @Override
    public void setSleepPrivacy(Privacy sleepPrivacy) {
        this.sleepPrivacy = sleepPrivacy;
    }

    @Override
    public Privacy getRoutePrivacy() {
        return routePrivacy;
    }

    @Override
    public void setRoutePrivacy(Privacy routePrivacy) {
        this.routePrivacy = routePrivacy;
    }

    @Override
    public Privacy getBodyMassPrivacy() {
        return bodyMassPrivacy;
    }

    @Override
    public void setBodyMassPrivacy(Privacy bodyMassPrivacy) {
        this.bodyMassPrivacy = bodyMassPrivacy;
    }

    @Override
    public Privacy getEmailSearchPrivacy() {
        return emailSearchPrivacy;
    }

    @Override
    public void setEmailSearchPrivacy(Privacy emailSearchPrivacy) {
        this.emailSearchPrivacy = emailSearchPrivacy;
    }

    @Override
    public void setProfilePrivacy(Privacy.Level level) {
        this.profilePrivacy = PrivacyHelper.getPrivacy(level);
    }

    @Override
    public void setWorkoutPrivacy(Privacy.Level level) {
        this.workoutPrivacy = PrivacyHelper.getPrivacy(level);
    }

    @Override
    public void setSleepPrivacy(Privacy.Level level) {
        this.sleepPrivacy = PrivacyHelper.getPrivacy(level);
    }

    @Override
    public void setRoutePrivacy(Privacy.Level level) {
        this.routePrivacy = PrivacyHelper.getPrivacy(level);
    }

    @Override
    public void setBodyMassPrivacy(Privacy.Level level) {
        this.bodyMassPrivacy = PrivacyHelper.getPrivacy(level);
    }

    @Override
    public void setEmailSearchPrivacy(Privacy.Level level) {
        this.emailSearchPrivacy = PrivacyHelper.getPrivacy(level);
    }

    @Override
    public Communication getCommunication() {
        return communication;
    }

    @Override
    public void setCommunication(Communication communication) {
        this.communication = communication;
    }

    @Override
    public Sharing getSharing() {
        return sharing;
    }

    @Override
    public void setSharing(Sharing sharing) {
        this.sharing = sharing;
    }

    @Override
    public ImageUrl getUserProfilePhoto() {
        return userProfilePhoto;
    }

    @Override
    public void setUserProfilePhoto(ImageUrl userProfilePhoto) {
        this.userProfilePhoto = userProfilePhoto == null || userProfilePhoto instanceof ImageUrlImpl
                ? (ImageUrlImpl) userProfilePhoto
                : ImageUrlImpl.getBuilder().setSmall(userProfilePhoto.getSmall()).setMedium(userProfilePhoto.getMedium())
                        .setLarge(userProfilePhoto.getLarge()).build();
    }

    protected UserImpl(Parcel in) {
        super(in);
        id = in.readString();
        username = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        displayName = in.readString();
        lastInitial = in.readString();
        email = in.readString();
        gender = (Gender) in.readSerializable();
        height = (Double) in.readValue(Double.class.getClassLoader());
        weight = (Double) in.readValue(Double.class.getClassLoader());
        birthdate = in.readParcelable(getClass().getClassLoader());
        dateJoined = (Date) in.readSerializable();
        lastLogin = (Date) in.readSerializable();
        timeZone = in.readString();
        location = in.readParcelable(getClass().getClassLoader());
        displayMeasurementSystem = (MeasurementSystem) in.readSerializable();
        preferredLanguage = (PreferredLanguage) in.readSerializable();
        profileStatement = in.readString();
        goalStatement = in.readString();
        introduction = in.readString();
        uacfId = in.readString();
        profilePrivacy = in.readParcelable(getClass().getClassLoader());
        workoutPrivacy = in.readParcelable(getClass().getClassLoader());
        sleepPrivacy = in.readParcelable(getClass().getClassLoader());
        routePrivacy = in.readParcelable(getClass().getClassLoader());
        bodyMassPrivacy = in.readParcelable(getClass().getClassLoader());
        emailSearchPrivacy = in.readParcelable(getClass().getClassLoader());
        communication = in.readParcelable(getClass().getClassLoader());
        sharing = in.readParcelable(getClass().getClassLoader());
        userProfilePhoto = in.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(displayName);
        dest.writeString(lastInitial);
        dest.writeString(email);
        dest.writeSerializable(gender);
        dest.writeValue(height);
        dest.writeValue(weight);
        dest.writeParcelable(birthdate, flags);
        dest.writeSerializable(dateJoined);
        dest.writeSerializable(lastLogin);
        dest.writeString(timeZone);
        dest.writeParcelable(location, flags);
        dest.writeSerializable(displayMeasurementSystem);
        dest.writeSerializable(preferredLanguage);
        dest.writeString(profileStatement);
        dest.writeString(goalStatement);
        dest.writeString(introduction);
        dest.writeString(uacfId);
        dest.writeParcelable(profilePrivacy, flags);
        dest.writeParcelable(workoutPrivacy, flags);
        dest.writeParcelable(sleepPrivacy, flags);
        dest.writeParcelable(routePrivacy, flags);
        dest.writeParcelable(bodyMassPrivacy, flags);
        dest.writeParcelable(emailSearchPrivacy, flags);
        dest.writeParcelable(communication, flags);
        dest.writeParcelable(sharing, flags);
        dest.writeParcelable(userProfilePhoto, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserImpl> CREATOR = new Creator<UserImpl>() {
        @Override
        public UserImpl createFromParcel(Parcel source) {
            return new UserImpl(source);
        }

        @Override
        public UserImpl[] newArray(int size) {
            return new UserImpl[size];
        }
    };
}
