package com.ua.ralteto.ble.feature;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.feature.BleFeatureSet;

/**
 * An interface that represents the set of features for a JBL device.
 */
public interface JblFeatureSet extends BleFeatureSet
{
    /**
     * Gets the features specific to the firmware of the JBL device.
     *
     * @return The JBL custom feature instance.
     */
    @NonNull
    JblCustomFeature getJblCustomFeature();
}
