/*
 * Carries one metrics event; type defaults to "metrics" and timestamp is read from c2.b() when the
 * object is constructed.
 */
package io.didomi.sdk.apiEvents

import io.didomi.sdk.c2
import io.didomi.sdk.i
import io.didomi.sdk.s9

/**
 * uuidSampleChars has a transient backing field, so serializers that skip transient fields leave
 * it out.
 */
internal data class MetricsApiEvent(
    override val type: String = "metrics",
    override val timestamp: String = c2.b().toString(),
    override val rate: Float,
    @Transient
    override val uuidSampleChars: Int = 5,
    override val user: User,
    override val source: Source,
    override val parameters: s9?
) : i
