package com.velvadex.android.analytics.queue

/**
 * A tracked Amplitude event that could not be delivered yet because no usable identity was
 * available at capture time.
 *
 * This snapshot is self-contained: it carries an identity captured at enqueue time plus a
 * deduplication [insertId], so it can be uploaded to Amplitude directly.
 *
 * @property insertId Amplitude `insert_id` (a UUID), used for server-side deduplication.
 * @property eventType the event name.
 * @property timestampMillis wall-clock time the event was tracked, used for staleness checks.
 * @property userId identity captured at enqueue time; null if it was unknown then.
 * @property deviceId the device id captured at enqueue time; null if it was unknown then.
 * @property propertiesJson the event properties serialized as a JSON object string, or null.
 */
data class PendingAmplitudeEvent(
    val insertId: String,
    val eventType: String,
    val timestampMillis: Long,
    val userId: String?,
    val deviceId: String?,
    val propertiesJson: String?
)
