package com.ua.qualevel.core.feature.command

import com.ua.qualevel.core.util.AtlasBleSpecUtil
import java.util.UUID

/**
 * The command service of an Atlas V2X pod: requests are written to, and responses notified on,
 * the simple command characteristic.
 */
enum class CommandSpec(val type: String, val assignedNumber: Int) {
    ATLAS_COMMAND_SERVICE("org.bluetooth.service.atlas.command", 0x4500),
    ATLAS_SIMPLE_COMMAND("org.bluetooth.characteristic.atlas.command.simple", 0x4501);

    val uuid: UUID = AtlasBleSpecUtil.generateUuid(assignedNumber)
}
