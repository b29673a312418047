package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;

/**
 * Base for the formatters. Its fields are package-visible so they can be set by field injection,
 * and they stay null until then.
 */
public class BaseFormat {

    @Inject
    Context applicationContext;

    @Inject
    Resources res;

    @Inject
    UserManager userManager;

    @Inject
    UserCreationModelManager userCreationModelManager;

    /**
     * Gets the appropriate string from values/strings.xml
     *
     * @param stringResource The desired string from values/strings.xml
     * @return The desired string from values/strings.xml
     */
    public String getString(int stringResource) {
        return res.getString(stringResource);
    }

    /**
     * Determines whether metric or imperial units should be used for the user.
     *
     * @return true if we should use imperial units for distance, false if we should use metric.
     */
    public boolean useImperialForDistance() {
        MeasurementSystem defaultMeasurementSystem = getUserDefaultMeasurementSystem();

        // Only IMPERIAL counts here. HYBRID, METRIC and a null system all give metric distance.
        if (defaultMeasurementSystem == MeasurementSystem.IMPERIAL) {
            return true;
        }

        return false;
    }

    /**
     * Determines whether metric or imperial units should be used for the user.
     *
     * @return true if we should use imperial units for weight, false if we should use metric.
     */
    public boolean useImperialForWeight() {
        MeasurementSystem defaultMeasurementSystem = getUserDefaultMeasurementSystem();

        // HYBRID shows weight in imperial while distance stays metric.
        if (defaultMeasurementSystem == MeasurementSystem.IMPERIAL || defaultMeasurementSystem == MeasurementSystem.HYBRID) {
            return true;
        }

        return false;
    }

    private MeasurementSystem getUserDefaultMeasurementSystem() {
        // IMPERIAL is used when there is neither a signed-in user nor a user still in
        // registration.
        MeasurementSystem defaultMeasurementSystem = MeasurementSystem.IMPERIAL;

        User currentUser = userManager.getCurrentUser();

        if (currentUser != null) {
            // This value is returned as is, including null.
            defaultMeasurementSystem = currentUser.getDisplayMeasurementSystem();
        } else {
            // Before sign-up completes, the setting on the partly created user is used.
            User incompleteUser = userCreationModelManager.getUser();
            if (incompleteUser != null) {
                defaultMeasurementSystem = incompleteUser.getDisplayMeasurementSystem();
            }
        }

        return defaultMeasurementSystem;
    }
}
