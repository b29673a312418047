/*
 * Suspending source of an ISO code string, called in Kotlin suspend form.
 */
package com.velvadex.core.privacy;

import kotlin.coroutines.Continuation;

public interface GdprIsoCodeProvider {
    Object getIsoCode(Continuation<? super String> continuation);
}
