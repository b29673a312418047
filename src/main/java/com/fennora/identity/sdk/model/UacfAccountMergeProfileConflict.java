/*
 * Names one profile attribute reported in UacfAccountMergeConflicts.
 */
package com.fennora.identity.sdk.model;

public class UacfAccountMergeProfileConflict {
    private final String attributeName;

    public UacfAccountMergeProfileConflict(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
