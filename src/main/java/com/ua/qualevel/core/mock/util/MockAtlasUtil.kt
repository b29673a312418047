package com.ua.qualevel.core.mock.util

import com.ua.qualevel.AtlasV1Constants
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataCommandFeature
import com.ua.qualevel.core.feature.command.CommandResponse
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the parameters of a mocked shoe's spec, and stores a spec as JSON for the debug
 * persistence.
 */
object MockAtlasUtil {

    private const val TYPES_KEY = "types"
    private const val PARAMETERS_KEY = "parameters"
    /** Length byte of the manufacturer block: the type byte and eleven data bytes. */
    private const val MANUFACTURER_BLOCK_LENGTH = 12
    private const val MANUFACTURER_SPECIFIC_DATA_TYPE = 0xFF.toByte()
    private const val MOCK_COMPANY_CODE: Short = 0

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

    @JvmStatic
    @JvmOverloads
    fun getBooleanFromParam(params: Map<String, Serializable>, key: String, defaultValue: Boolean = false): Boolean =
        params[key] as? Boolean ?: defaultValue

    /**
     * The name a mocked shoe advertises: from Atlas V2 on (but not on firmware 1.9, which
     * advertises like a V1 shoe) "UA Footpod " and the last six hex digits of its address, else
     * the V1 production name.
     */
    @JvmStatic
    fun getDeviceAdvertisementName(deviceAddress: String, atlasVersion: Int, firmwareVersion: String?): String =
        if (atlasVersion >= 2 && firmwareVersion != "1.9") {
            AtlasV1Constants.ATLAS_V1 + " " + deviceAddress.replace(":", "").takeLast(6)
        } else {
            AtlasV1Constants.ATLAS_PRODUCTION
        }

    /**
     * The manufacturer specific data block of the scan record, as the V2 scan parser reads it:
     * length, type 0xFF, company code, data version, model (3 bytes), colour (2 bytes), size, test
     * mode and device status, little endian. Null before Atlas V2, which advertises none.
     */
    @JvmStatic
    fun createManufacturerData(atlasVersion: Int, modelNumber: Int, color: Short, testMode: Byte): ByteArray? {
        if (atlasVersion < 2) {
            return null
        }
        val buffer = ByteBuffer.allocate(MANUFACTURER_BLOCK_LENGTH + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(MANUFACTURER_BLOCK_LENGTH.toByte())
        buffer.put(MANUFACTURER_SPECIFIC_DATA_TYPE)
        buffer.putShort(MOCK_COMPANY_CODE)
        buffer.put(atlasVersion.toByte())
        buffer.put((modelNumber and 0xFF).toByte())
        buffer.put(((modelNumber shr 8) and 0xFF).toByte())
        buffer.put(((modelNumber shr 16) and 0xFF).toByte())
        buffer.putShort(color)
        buffer.put(0)
        buffer.put(testMode)
        buffer.put(0)
        return buffer.array()
    }

    /**
     * The command response that answers the advertising data command: command, success status,
     * payload size (4 bytes little endian) and the advertising data.
     */
    @JvmStatic
    fun createAdvertisementDataPacket(advertisementData: ByteArray): ByteArray =
        ByteBuffer.allocate(6 + advertisementData.size).order(ByteOrder.LITTLE_ENDIAN)
            .put(AdvertisingDataCommandFeature.COMMAND_ADVERTISING_DATA_READ.toByte())
            .put(CommandResponse.STATUS_SUCCESS.toByte())
            .putInt(advertisementData.size)
            .put(advertisementData)
            .array()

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
