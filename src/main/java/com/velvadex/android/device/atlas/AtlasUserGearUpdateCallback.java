package com.velvadex.android.device.atlas;

import com.ua.zenvenix.gear.user.UserGear;

/**
 * Told how an update of a shoe's user gear ended (see {@link AtlasUserGearUpdateTask}).
 */
public interface AtlasUserGearUpdateCallback {

    void onUserGearUpdated(UserGear userGear);

    void onUpdateFailed(Exception exception);
}
