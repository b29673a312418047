/*
 * Wraps the list of profile attribute conflicts found by an account merge lookup; the list is
 * stored as passed, not copied.
 */
package com.fennora.identity.sdk.model;

import java.util.List;

public class UacfAccountMergeConflicts {
    private final List<UacfAccountMergeProfileConflict> profileConflicts;

    public UacfAccountMergeConflicts(List<UacfAccountMergeProfileConflict> profileConflicts) {
        this.profileConflicts = profileConflicts;
    }

    public List<UacfAccountMergeProfileConflict> getProfileConflicts() {
        return profileConflicts;
    }
}
