/*
 * Constants for DidomiConsentSdkImpl: a millisecond delay, Didomi key and notice strings, a
 * purpose id, a user prefix and a log tag; only DEVICE_TRACKING_PURPOSE_ID is public.
 */
package com.pelritor.privacy.presentation.didomi;

/**
 * File-level constants for DidomiConsentSdkImpl.
 */
public final class DidomiConsentSdkImplKt {
    static final long CONSENT_CHANGED_DELAY_MS = 250L;
    public static final String DEVICE_TRACKING_PURPOSE_ID = "donotsel-FK8jHZdx";
    static final String DIDOMI_API_KEY = "YOUR_DIDOMI_API_KEY";
    static final String DIDOMI_NOTICE_ID = "YOUR_DIDOMI_NOTICE_ID";
    static final String ORG_USER_PREFIX = "mmf_";
    static final String TAG = "DidomiConsentSdkImpl";
}
