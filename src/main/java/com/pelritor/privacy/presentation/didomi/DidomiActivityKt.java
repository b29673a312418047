package com.pelritor.privacy.presentation.didomi;

/**
 * File-level constants for DidomiActivity.
 */
public final class DidomiActivityKt {
    /**
     * Log tag. It is private, so only code in this class can reference it.
     */
    private static final String TAG = "DidomiActivity";
}
