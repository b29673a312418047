/*
 * Reports whether routes should show imperial units, reading the current user's display
 * measurement system from UserManager on every call.
 */
package com.pelritor.routes.presentation.util;

import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class UnitSystemProviderImpl implements UnitSystemProvider {
    public static final int $stable = 8;

    private final UserManager userManager;

    @Inject
    public UnitSystemProviderImpl(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public boolean isImperial() {
        // Read per call rather than stored in a field, so a change of user or setting shows up on
        // the next call to this singleton.
        User currentUser = userManager.getCurrentUser();
        MeasurementSystem system = currentUser != null ? currentUser.getDisplayMeasurementSystem() : null;
        // When no user or no system is known, fall back to imperial.
        return system == null || system == MeasurementSystem.IMPERIAL;
    }
}
