/*
 * Lists two modes, editing consents and required consents. Their Kotlin EnumEntries view is built
 * once at class load, so getEntries() does not copy values() on every call.
 */
package com.pelritor.privacy.presentation.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Entry modes for the Data Consents screen.
 */
public enum DataConsentsFlowMode {
    EditConsents,
    RequiredConsents;

    private static final EnumEntries<DataConsentsFlowMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DataConsentsFlowMode> getEntries() {
        return $ENTRIES;
    }
}
