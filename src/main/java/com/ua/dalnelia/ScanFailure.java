package com.ua.dalnelia;

/**
 * Why a scan could not run.
 */
public enum ScanFailure {
    NOT_SUPPORTED,
    NOT_ENABLED,
    ALREADY_STARTED,
    PERMISSION_DENIED,
    INTERNAL_ERROR
}
