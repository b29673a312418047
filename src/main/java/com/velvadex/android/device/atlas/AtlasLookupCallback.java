package com.velvadex.android.device.atlas;

/**
 * Told how a shoe's gear lookup ended (see {@link ShoeGearLookupTask}).
 */
public interface AtlasLookupCallback {

    void onSuccess();

    void onFailure(Exception exception);
}
