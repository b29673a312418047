/*
 * Suspending store for consents, keyed by string to an accepted flag, in Kotlin suspend form.
 */
package com.velvadex.core.privacy;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ConsentAcceptanceStore {
    Object saveAcceptedConsents(Map<String, Boolean> consents, Continuation<? super Unit> continuation);
}
