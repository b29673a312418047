/*
 * Lists the Titan services in the same way. The assigned number is private and used only to build
 * the UUID. getFromUuid returns the constant whose UUID matches, or null.
 */
package com.ua.bratedex.core.spec

import com.ua.bratedex.core.TitanUuidUtil
import java.util.UUID

enum class TitanServiceSpec (val type: String, private val assignedNumber: Int){
    /**
     * The Titan command service
     */
    TITAN_COMMAND_SERVICE("org.bluetooth.service.titan.command", 0x8000),

    /**
     * The ARSC service
     */
    TITAN_ARSC_SERVICE("org.bluetooth.service.titan.arsc", 0x9000);

    val uuid: UUID = TitanUuidUtil.getUuid(assignedNumber)

    companion object {
        fun getFromUuid(uuid: UUID): TitanServiceSpec? {
            return TitanServiceSpec.values().find { it.uuid == uuid }
        }
    }
}
