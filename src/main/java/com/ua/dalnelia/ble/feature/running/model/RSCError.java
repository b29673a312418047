package com.ua.dalnelia.ble.feature.running.model;

/**
 * The result of an SC control point request.
 */
public enum RSCError {
    RSC_SUCCESS,
    RSC_ALREADY_OCCURRING,
    RSC_BAD_SC,
    RSC_OTHER_FAILURE
}
