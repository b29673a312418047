/*
 * Keeps the current user's server profile in line with the device. It fetches the user from the
 * network, then compares the stored location, preferred language and time zone with the device's
 * values. Each mismatch triggers its own update, built by createUserForUpdate as a near-empty user
 * carrying only the id, the self link and the one changed field, and sent through saveUser.
 * Network failures during fetch or save are logged as warnings and other API failures are
 * reported; none are rethrown.
 */
package com.velvadex.android.checker;

import com.velvadex.android.activity.login.CurrentLocationBuilder;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.user.CurrentUserRef;
import com.ua.zenvenix.user.PreferredLanguage;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class UserChecker extends Checker {

    @Inject
    UserChecker() {}

    @Inject PermissionsManager permissionsManager;
    @Inject UserPreferredLanguageHelper userPreferredLanguageHelper;

    private static final String PREF_NAME = "userChecker";
    /**
     * Computed in int arithmetic: 1000*60*60*2 = 7,200,000 ms, well inside the int range before it
     * widens to long.
     */
    private static final long RECHECK_DURATION_MS = 1000*60*60*2; // 2 hours

    @Override
    protected void blockingTask() {
        User user = null;
        try {
            // NETWORK_ONLY makes the comparisons below run against the server copy rather than a
            // cached one.
            user = userManager.fetchUser(new CurrentUserRef(), CachePolicy.NETWORK_ONLY);
        } catch (UaNetworkFailedException e) {
            MmfLogger.warn(UserChecker.class, " failed to fetch user from network. " + e.getMessage());
        } catch (UaException e) {
            MmfLogger.reportError(UserChecker.class, " unable to fetch current user from network to update.", e);
        }

        // A failed fetch leaves user null and skips all three checks, so nothing is written on
        // this run.
        if (user != null) {
            checkUserLocation(user); // check current user location
            checkUserPreferredLanguage(user); // check current user preferred language
            checkUserTimeZone(user); // check current user time zone
        }
    }

    private void checkUserLocation(User user) {
        if (permissionsManager.areLocationPermissionsGranted()) {
            Location userLocation = user.getLocation();
            Location deviceLocation = getLocation();
            // Without a device location there is nothing to write, so the check ends even if the
            // stored locality is missing.
            if (deviceLocation == null) {
                MmfLogger.warn(UserChecker.class, " update location is null.");
                return;
            }
            // Replaces the stored location only when it is missing, has a null or empty locality,
            // or has a locality equal to "San Bruno" ignoring case; any other locality is kept
            // even if the device is elsewhere.
            if ((userLocation == null) ||
                (userLocation.getLocality() == null) ||
                userLocation.getLocality().isEmpty() ||
                ("San Bruno".equalsIgnoreCase(userLocation.getLocality()))) {
                updateUserLocation(deviceLocation);
            }
        }
    }

    private void updateUserLocation(Location location) {
        MmfLogger.info(UserChecker.class, " updating user location.");
        User user = createUserForUpdate();
        user.setLocation(location);
        saveUser(user);
    }

    private Location getLocation() {
        CurrentLocationBuilder currentLocationBuilder = new CurrentLocationBuilder(context);
        return currentLocationBuilder.build();
    }

    private void checkUserPreferredLanguage(User user) {
        PreferredLanguage deviceLang = userPreferredLanguageHelper.findPreferredLanguage(Locale.getDefault());
        if (deviceLang == null) {
            MmfLogger.warn(UserChecker.class, " update preferred language is null.");
            return;
        }
        // A device language that differs from the stored one triggers an update through the
        // updateUserLocation overload that takes a PreferredLanguage.
        if (!deviceLang.equals(user.getPreferredLanguage())) {
            updateUserLocation(deviceLang);
        }
    }

    private void updateUserLocation(PreferredLanguage preferredLanguage) {
        MmfLogger.info(UserChecker.class, " updating user preferred language.");
        User user = createUserForUpdate();
        user.setPreferredLanguage(preferredLanguage);
        saveUser(user);
    }

    private void checkUserTimeZone(User user) {
        // The device zone is read on every run, so a change to the device setting is seen the next
        // time this task executes.
        TimeZone device = TimeZone.getDefault();
        String deviceTimeZoneId = device.getID();
        if (deviceTimeZoneId == null) {
            MmfLogger.warn(UserChecker.class, " deviceTimeZoneId is null.");
            return;
        }
        // Ids are compared ignoring case, so "europe/london" and "Europe/London" count as equal
        // and cause no write.
        if ((user.getTimeZone() == null) ||
            user.getTimeZone().isEmpty() ||
            (!deviceTimeZoneId.equalsIgnoreCase(user.getTimeZone()))) {
            updateUserTimeZone(deviceTimeZoneId);
        }
    }

    private void updateUserTimeZone(String timeZoneId) {
        MmfLogger.info(UserChecker.class, " updating user time zone.");
        User user = createUserForUpdate();
        user.setTimeZone(timeZoneId);
        saveUser(user);

    }

    private User createUserForUpdate() {
        EntityRef<User> userEntityRef = userManager.getCurrentUserRef();
        // Goal statement and communication are cleared on the fresh user, so the update carries
        // only the field the caller sets.
        UserImpl updateUser = (UserImpl)userManager.newUser(); // only send updated values
        updateUser.setGoalStatement(null); // only send updated values
        updateUser.setCommunication(null); // only send updated values
        // The id and the self link, both taken from the current user ref, tie this partial user to
        // the signed-in account.
        updateUser.setId(userEntityRef.getId());
        updateUser.addLink("self", new Link(userEntityRef.getHref(), userEntityRef.getId()));
        return updateUser;
    }

    private void saveUser(User user) {
        try {
            // Failures are logged and swallowed, so one failed update does not stop the later
            // checks in blockingTask.
            userManager.updateUser(user);
        } catch (UaNetworkFailedException e) {
            MmfLogger.warn(UserChecker.class, " failed to update user." + e.getMessage());
        } catch (UaException e) {
            MmfLogger.reportError(UserChecker.class, " unable to update user.", e);
        }
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired() {
        return true;
    }
}
