package com.ua.qualevel.core.feature.activity;

import androidx.annotation.Nullable;

/**
 * Result of counting the steps an Atlas device recorded since a time.
 */
public interface AtlasFetchStepsCallback {
    void onStepsRead(long numberOfSteps, @Nullable Exception exception);
}
