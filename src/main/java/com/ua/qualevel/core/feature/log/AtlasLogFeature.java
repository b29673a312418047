package com.ua.qualevel.core.feature.log;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

import java.util.List;
import java.util.UUID;

/**
 * Downloads the debug log of an Atlas device into a zip file in the app's files.
 */
public interface AtlasLogFeature extends BleDeviceFeature {

    @NonNull
    List<UUID> getRequiredCharacteristicUuids();

    void downloadLog(@NonNull Context context, @NonNull AtlasLogCallback callback);
}
