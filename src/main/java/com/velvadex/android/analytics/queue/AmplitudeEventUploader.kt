package com.velvadex.android.analytics.queue

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velvadex.android.common.MmfLogger
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads buffered [PendingAmplitudeEvent]s to Amplitude's HTTP API (v2) in one batch request,
 * each event with the identity, time and insert id captured when it was tracked.
 *
 * The endpoint is the setting [SERVER_URL_PROPERTY] when set, else Amplitude's own.
 */
@Singleton
class AmplitudeEventUploader @Inject constructor() {

    enum class Result { SUCCESS, RETRYABLE_FAILURE, PERMANENT_FAILURE }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    fun upload(apiKey: String, events: List<PendingAmplitudeEvent>): Result {
        if (events.isEmpty()) return Result.SUCCESS
        val body = JsonObject()
        body.addProperty("api_key", apiKey)
        val array = JsonArray()
        for (event in events) {
            val json = JsonObject()
            json.addProperty("event_type", event.eventType)
            json.addProperty("time", event.timestampMillis)
            json.addProperty("insert_id", event.insertId)
            event.userId?.let { json.addProperty("user_id", it) }
            event.deviceId?.let { json.addProperty("device_id", it) }
            event.propertiesJson?.let {
                try {
                    json.add("event_properties", JsonParser.parseString(it))
                } catch (e: Exception) {
                    MmfLogger.warn(AmplitudeEventUploader::class.java, "dropping unreadable properties of event=${event.eventType}")
                }
            }
            array.add(json)
        }
        body.add("events", array)

        val request = Request.Builder()
            .url(serverUrl())
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        return try {
            client.newCall(request).execute().use { response ->
                when {
                    response.isSuccessful -> Result.SUCCESS
                    // Too many requests and server errors may pass; a rejected payload will not.
                    response.code == 429 || response.code >= 500 -> Result.RETRYABLE_FAILURE
                    else -> {
                        MmfLogger.warn(AmplitudeEventUploader::class.java, "Amplitude rejected ${events.size} buffered events: HTTP ${response.code}")
                        Result.PERMANENT_FAILURE
                    }
                }
            }
        } catch (e: IOException) {
            MmfLogger.warn(AmplitudeEventUploader::class.java, "upload of buffered Amplitude events failed", e)
            Result.RETRYABLE_FAILURE
        }
    }

    private fun serverUrl(): String = System.getProperty(SERVER_URL_PROPERTY) ?: DEFAULT_SERVER_URL

    companion object {
        const val SERVER_URL_PROPERTY = "velvadex.amplitude.serverUrl"
        const val DEFAULT_SERVER_URL = "https://api2.amplitude.com/2/httpapi"
    }
}
