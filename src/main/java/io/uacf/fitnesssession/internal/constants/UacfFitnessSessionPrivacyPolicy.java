/*
 * Enumerates three visibility levels: PRIVATE, FRIENDS and PUBLIC. getEntries returns a Kotlin
 * EnumEntries list built once from values().
 */
package io.uacf.fitnesssession.internal.constants;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UacfFitnessSessionPrivacyPolicy {
    PRIVATE,
    FRIENDS,
    PUBLIC;

    private static final EnumEntries<UacfFitnessSessionPrivacyPolicy> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UacfFitnessSessionPrivacyPolicy> getEntries() {
        return $ENTRIES;
    }
}
