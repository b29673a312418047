package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeHomeUserManager;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Answers shoe home's questions about the signed-in user from the app's user manager.
 */
@Singleton
public class AtlasShoeHomeUserManagerImpl implements AtlasShoeHomeUserManager {

    private final UserManager userManager;
    private final RolloutManager rolloutManager;

    @Inject
    public AtlasShoeHomeUserManagerImpl(UserManager userManager, RolloutManager rolloutManager) {
        this.userManager = userManager;
        this.rolloutManager = rolloutManager;
    }

    /**
     * True when the user shows distances in metric units; false without a signed-in user.
     */
    @Override
    public boolean isMetric() {
        User user = userManager.getCurrentUser();
        return user != null && user.getDisplayMeasurementSystem() == MeasurementSystem.METRIC;
    }
}
