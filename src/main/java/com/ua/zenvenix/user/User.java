package com.ua.zenvenix.user;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.privacy.Privacy;

import java.util.Date;

/**
 * A user of the service: the profile, body measures, units and privacy choices.
 */
public interface User extends Entity<EntityRef<User>> {

    String getId();

    void setId(String id);

    String getPrimaryEmail();

    String getUsername();

    void setUsername(String username);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getDisplayName();

    void setDisplayName(String displayName);

    String getLastInitial();

    void setLastInitial(String lastInitial);

    String getEmail();

    void setEmail(String email);

    Gender getGender();

    void setGender(Gender gender);

    Double getHeight();

    void setHeight(Double height);

    Double getWeight();

    void setWeight(Double weight);

    LocalDate getBirthdate();

    void setBirthdate(LocalDate birthdate);

    Date getDateJoined();

    void setDateJoined(Date dateJoined);

    Date getLastLogin();

    void setLastLogin(Date lastLogin);

    String getTimeZone();

    void setTimeZone(String timeZone);

    Location getLocation();

    void setLocation(Location location);

    MeasurementSystem getDisplayMeasurementSystem();

    void setDisplayMeasurementSystem(MeasurementSystem displayMeasurementSystem);

    PreferredLanguage getPreferredLanguage();

    void setPreferredLanguage(PreferredLanguage preferredLanguage);

    String getProfileStatement();

    void setProfileStatement(String profileStatement);

    String getGoalStatement();

    void setGoalStatement(String goalStatement);

    String getIntroduction();

    void setIntroduction(String introduction);

    String getUacfId();

    void setUacfId(String uacfId);

    Privacy getProfilePrivacy();

    void setProfilePrivacy(Privacy profilePrivacy);

    Privacy getWorkoutPrivacy();

    void setWorkoutPrivacy(Privacy workoutPrivacy);

    Privacy getSleepPrivacy();

    void setSleepPrivacy(Privacy sleepPrivacy);

    Privacy getRoutePrivacy();

    void setRoutePrivacy(Privacy routePrivacy);

    Privacy getBodyMassPrivacy();

    void setBodyMassPrivacy(Privacy bodyMassPrivacy);

    Privacy getEmailSearchPrivacy();

    void setEmailSearchPrivacy(Privacy emailSearchPrivacy);

    /** Each of these sets the sharing of its kind to the given level. */
    void setProfilePrivacy(Privacy.Level level);

    void setWorkoutPrivacy(Privacy.Level level);

    void setSleepPrivacy(Privacy.Level level);

    void setRoutePrivacy(Privacy.Level level);

    void setBodyMassPrivacy(Privacy.Level level);

    void setEmailSearchPrivacy(Privacy.Level level);

    Communication getCommunication();

    void setCommunication(Communication communication);

    Sharing getSharing();

    void setSharing(Sharing sharing);

    /** The user's profile photo in its sizes, or null when the user has none. */
    ImageUrl getUserProfilePhoto();

    void setUserProfilePhoto(ImageUrl userProfilePhoto);
}
