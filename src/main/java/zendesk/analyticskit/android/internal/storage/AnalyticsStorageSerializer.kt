/*
 * Adapts the storage library's Serializer interface to kotlinx.serialization through an injected
 * Json instance. Both directions look up a KSerializer by Java class in the Json's serializers
 * module and then encode or decode JSON text. Decode failures are logged and return null, while
 * encode failures reach the caller.
 */
package zendesk.analyticskit.android.internal.storage

import javax.inject.Inject
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import zendesk.logger.Logger
import zendesk.storage.android.Serializer

internal class AnalyticsStorageSerializer @Inject constructor(private val json: Json): Serializer {

    override fun <T> deserialize(serialized: String, type: Class<T>): T? {
        return try {
            json.decodeFromString(
                serializer(type, json), serialized
            )
        } catch (e: Exception){
            // Any exception, such as a class with no registered serializer or malformed JSON, ends
            // up here and yields null.
            Logger.e(LOG_TAG, e.message)
            null
        }
    }

    override fun <T> serialize( arbitrary: T, type: Class<T>): String {
        // Nothing is caught here, so lookup or encoding errors propagate.
        val kSerializer = serializer(type, json)
        return json.encodeToString(kSerializer, arbitrary)
    }

    // Looks up the serializer for the given class in the Json instance's serializers module.
    @OptIn(ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun <T> serializer(type: Class<T>, json: Json): KSerializer<T> {
        return json.serializersModule.serializer(type) as KSerializer<T>
    }

    companion object {
        private const val LOG_TAG = "AnalyticsStorageSerializer"
    }
}
