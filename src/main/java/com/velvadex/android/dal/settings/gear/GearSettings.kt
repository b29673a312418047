/*
 * Gear settings row in the gearSettings table: four nullable strings on top of the shared id and
 * timestamps, all null by default.
 */
package com.velvadex.android.dal.settings.gear

import androidx.room.Entity
import com.velvadex.android.dal.settings.SettingsRoomEntity
import java.io.Serializable

@Entity(tableName = "gearSettings")
data class GearSettings(
    var userGearId: String? = null,
    var gearId: String? = null,
    var gearThumbnailUrl: String? = null,
    var gearDeviceAddress: String? = null,
) : SettingsRoomEntity(), Serializable
