package com.velvadex.android.registration;

import com.ua.zenvenix.user.User;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the user that sign-up is building, before the account exists. The formats read its
 * measurement system while no user is signed in.
 *
 * Only the user itself is here so far; the sign-up fields (email, password, consents, age gate)
 * belong to the registration screens that set them.
 */
@Singleton
public class UserCreationModelManager {

    private User user;

    @Inject
    public UserCreationModelManager() {
    }

    /**
     * The user being created, or null when no sign-up is under way.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Forgets the sign-up under way, as when the member signs out.
     */
    public void resetTransientSignupState() {
        user = null;
    }
}
