package com.velvadex.android.registration;

import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;
import com.velvadex.android.user.UserAgeUtil;

import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation;
import io.uacf.consentservices.sdk.UacfConsentLocation;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the user that sign-up is building, before the account exists. The formats read its
 * measurement system while no user is signed in.
 *
 * With it, what the registration screens collect: the email and password, the country whose
 * consents apply and its age gate, the promotional opt-in and the profile photo.
 */
@Singleton
public class UserCreationModelManager {

    private User user;
    private String email;
    private String password;
    private UacfConsentLocation consentLocation;
    private UacfAgeGateConsentLocation ageGateConsentLocation;
    private boolean promotionalOptIn;
    private File profilePhoto;
    private Map<String, Boolean> acceptedConsents;

    @Inject
    public UserCreationModelManager() {
    }

    /**
     * The user being created, or null when no sign-up is under way.
     */
    public User getUser() {
        return user;
    }

    /** A new, empty user for sign-up to fill in; it becomes the model's user once set. */
    public User createNewUser() {
        return new UserImpl();
    }

    public UserCreationModelManager setUser(User user) {
        this.user = user;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UserCreationModelManager setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public UserCreationModelManager setPassword(String password) {
        this.password = password;
        return this;
    }

    public UacfConsentLocation getConsentLocation() {
        return consentLocation;
    }

    public void setConsentLocation(UacfConsentLocation consentLocation) {
        this.consentLocation = consentLocation;
    }

    public UacfAgeGateConsentLocation getAgeGateConsentLocation() {
        return ageGateConsentLocation;
    }

    public void setAgeGateConsentLocation(UacfAgeGateConsentLocation ageGateConsentLocation) {
        this.ageGateConsentLocation = ageGateConsentLocation;
    }

    public boolean isPromotionalOptIn() {
        return promotionalOptIn;
    }

    public void setPromotionalDetails(boolean optIn) {
        this.promotionalOptIn = optIn;
    }

    public File getProfilePhoto() {
        return profilePhoto;
    }

    public UserCreationModelManager setProfilePhoto(File profilePhoto) {
        this.profilePhoto = profilePhoto;
        return this;
    }

    /**
     * The consents (and terms of service) the member accepted during this sign-up, by id; null when
     * none were.
     */
    public Map<String, Boolean> getAcceptedConsents() {
        return acceptedConsents;
    }

    public void setAcceptedConsents(Map<String, Boolean> acceptedConsents) {
        this.acceptedConsents = acceptedConsents;
    }

    /** The age of the member being signed up, from the birthdate they gave; negative while it is not known. */
    public int getAge() {
        return UserAgeUtil.getUserAge(user);
    }

    /** Whether sign-up has all it needs to create the account: the user, email, password and country. */
    public boolean isUserInfoComplete() {
        return user != null && email != null && !email.isEmpty() && password != null && !password.isEmpty()
                && consentLocation != null;
    }

    /**
     * Forgets the sign-up under way, as when the member signs out.
     */
    public void resetTransientSignupState() {
        user = null;
        email = null;
        password = null;
        consentLocation = null;
        ageGateConsentLocation = null;
        promotionalOptIn = false;
        profilePhoto = null;
        acceptedConsents = null;
    }
}
