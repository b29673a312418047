/*
 * Gson deserializer that wraps any JSON element, converted by toJsonValue, into AnalyticData
 * without checking its shape. It must be registered for the AnalyticData type.
 */
package com.pelritor.notificationinbox.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import unnamed.AnalyticData
import unnamed.toJsonValue

class AnalyticDataAdapter : JsonDeserializer<AnalyticData> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): AnalyticData =
        AnalyticData(json.toJsonValue())
}
