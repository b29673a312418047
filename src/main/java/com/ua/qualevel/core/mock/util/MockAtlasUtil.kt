package com.ua.qualevel.core.mock.util

import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

/**
 * Reads the parameters of a mocked shoe's spec, and stores a spec as JSON for the debug
 * persistence.
 */
object MockAtlasUtil {

    private const val TYPES_KEY = "types"
    private const val PARAMETERS_KEY = "parameters"

    @JvmStatic
    fun getStringFromParam(params: Map<String, Serializable>, key: String): String? =
        params[key] as? String

    @JvmStatic
    fun getStringFromParam(params: Map<String, Serializable>, key: String, defaultValue: String): String =
        params[key] as? String ?: defaultValue

    /**
     * Any number is accepted (a spec read back from JSON holds numbers in their narrowest form).
     */
    @JvmStatic
    @JvmOverloads
    fun getIntFromParam(params: Map<String, Serializable>, key: String, defaultValue: Int = 0): Int =
        (params[key] as? Number)?.toInt() ?: defaultValue

    @JvmStatic
    @JvmOverloads
    fun getLongFromParam(params: Map<String, Serializable>, key: String, defaultValue: Long = 0L): Long =
        (params[key] as? Number)?.toLong() ?: defaultValue

    /**
     * The spec as JSON: {"types": [...], "parameters": {...}}. List parameters become arrays.
     */
    @JvmStatic
    fun convertSpecToJsonString(spec: AtlasEnvironmentConfigurationSpec): String {
        val json = JSONObject()
        json.put(TYPES_KEY, JSONArray(spec.configurationTypes))
        val parameters = JSONObject()
        for ((key, value) in spec.parameters) {
            parameters.put(key, if (value is Collection<*>) JSONArray(value) else value)
        }
        json.put(PARAMETERS_KEY, parameters)
        return json.toString()
    }

    /**
     * Reads back what [convertSpecToJsonString] wrote; null for null or malformed text. Arrays
     * come back as lists of strings.
     */
    @JvmStatic
    fun convertJsonStringToSpec(jsonString: String?): AtlasEnvironmentConfigurationSpec? {
        if (jsonString == null) {
            return null
        }
        return try {
            val json = JSONObject(jsonString)
            val spec = AtlasEnvironmentConfigurationSpec()
            val types = json.optJSONArray(TYPES_KEY)
            if (types != null) {
                for (i in 0 until types.length()) {
                    spec.addEnvironmentConfigurationType(types.getString(i))
                }
            }
            val parameters = json.optJSONObject(PARAMETERS_KEY)
            if (parameters != null) {
                val keys = parameters.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = parameters.get(key)
                    if (value is JSONArray) {
                        val list = ArrayList<String>()
                        for (i in 0 until value.length()) {
                            list.add(value.getString(i))
                        }
                        spec.parameters[key] = list
                    } else if (value is Serializable && value != JSONObject.NULL) {
                        spec.parameters[key] = value
                    }
                }
            }
            spec
        } catch (e: JSONException) {
            null
        }
    }
}

fun getLongFromParam(params: Map<String, Serializable>, key: String, defaultValue: Long = 0L): Long =
    MockAtlasUtil.getLongFromParam(params, key, defaultValue)
