/*
 * Lists the Titan characteristics, each with a type string and an assigned number. TitanUuidUtil
 * turns that number into a UUID once per constant. getFromUuid scans the constants and returns the
 * match, or null.
 */
package com.ua.bratedex.core.spec

import com.ua.bratedex.core.TitanUuidUtil
import java.util.UUID

enum class TitanCharacteristicSpec (val type: String, val assignedNum: Int){
    /**
     * The Titan command characteristic
     */
    TITAN_COMMAND_CHARACTERISTIC("org.bluetooth.characteristic.titan.command", 0x8004),

    /**
     * The ARSC characteristic
     */
    TITAN_ARSC_CHARACTERISTIC("org.bluetooth.charactersitic.titan.arsc", 0x9001);

    val uuid: UUID = TitanUuidUtil.getUuid(assignedNum)

    companion object {
        fun getFromUuid(uuid: UUID): TitanCharacteristicSpec? {
            return TitanCharacteristicSpec.values().find { it.uuid == uuid }
        }
    }
}
