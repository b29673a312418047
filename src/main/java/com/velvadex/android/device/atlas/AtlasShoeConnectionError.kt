/*
 * Maps an integer connection status code to an enum entry that carries a readable error message.
 * Each entry pairs its code with its text, and any code not listed resolves to UNKNOWN.
 */
package com.velvadex.android.device.atlas

import kotlin.jvm.JvmStatic

enum class AtlasShoeConnectionError(val status: Int, val errorString: String){

    UNKNOWN(-2, "UNKNOWN"),
    PROTOCOL_DISABLED(-1, "Protocol Disabled"),

    GATT_SUCCESS(0, "Manually Disconnected"), //0x0000
    GATT_CONN_TIMEOUT(8, "Device out of range"), //0x0008
    GATT_CONN_TERMINATE_PEER_USER(19, "Device Asleep"), //0x0013
    GATT_CONN_TERMINATE_LOCAL_HOST(22, "Client Error"), //0x0016

    GATT_INTERNAL_ERROR(129, "Internal Error / Error Discovering Services"), //0x0081
    GATT_ERROR(133, "Sensor Not Available / Phone connected to too many devices");

    companion object {
        @JvmStatic
        fun getErrorFromStatus(status: Int): AtlasShoeConnectionError{
            // Linear scan over all entries, first match wins; for example 133 returns GATT_ERROR
            // and 42 falls through to UNKNOWN.
            for (err in AtlasShoeConnectionError.values()){
                if(status == err.status){
                    return err
                }
            }

            return UNKNOWN
        }
    }
}
