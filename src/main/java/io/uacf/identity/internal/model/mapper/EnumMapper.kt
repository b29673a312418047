/*
 * Gson adapters that map enum constants to and from their exact names, with a constant named
 * UNKNOWN as the catch-all in both directions. Names that cannot be read or matched become UNKNOWN
 * on reading, and UNKNOWN is written back as JSON null.
 */
package io.uacf.identity.internal.model.mapper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal object EnumMapper {
    internal class Deserializer<T : Enum<T>> : JsonDeserializer<T> {
        @Suppress("UNCHECKED_CAST")
        override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): T? {
            return json?.let {
                try {
                    // Matching is by exact constant name, so "active" does not match ACTIVE, and
                    // typeOfT must be the enum class itself for the cast to hold.
                    java.lang.Enum.valueOf<T>(typeOfT as Class<T>, it.asString)
                } catch (ex: Exception) {
                    // Any failure above lands here, such as an unmatched name or a JsonNull
                    // element, whose asString throws; an enum with no UNKNOWN constant makes this
                    // call throw IllegalArgumentException instead.
                    java.lang.Enum.valueOf<T>(typeOfT as Class<T>, "UNKNOWN")
                }
            }
        }
    }

    internal class Serializer<T : Enum<T>> : JsonSerializer<T?> {
        override fun serialize(src: T?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return if (src?.name == "UNKNOWN") {
                JsonNull.INSTANCE
            } else {
                JsonPrimitive(src?.name)
            }
        }
    }
}
