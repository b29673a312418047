/*
 * Package-private interface whose only member is a three-state ReturnState enum.
 */
package com.velmenix.android;

/**
 * @hidden
 */
interface JSONUpdatableItem {

    public enum ReturnState {
        STATE_MATCHED,
        STATE_UNMATCHED,
        STATE_FAIL
    };
}
