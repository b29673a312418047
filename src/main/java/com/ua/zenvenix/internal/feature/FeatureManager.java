package com.ua.zenvenix.internal.feature;

/**
 * The data SDK's feature manager. No built class calls a member of it (ApplicationModule only provides it
 * from the SDK's provider), so it has none.
 */
public class FeatureManager {
}
