/*
 * Shared columns for settings rows: creation and update timestamps and an id that defaults to 1,
 * so each settings table is meant to hold a single row keyed 1.
 */
package com.velvadex.android.dal.settings

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.velvadex.android.dal.SettingsConverters
import java.util.Date

@TypeConverters(SettingsConverters::class)
open class SettingsRoomEntity {
    @ColumnInfo(name = "createDate")
    var createDate: Date? = null

    @ColumnInfo(name = "updateDate")
    var updateDate: Date? = null

    @ColumnInfo(name = "_id")
    @PrimaryKey
    var id: Int? = 1

    fun equalsEntity(entity: SettingsRoomEntity?): Boolean {
        return entity != null && entity.javaClass.isInstance(this) && id == entity.id
    }

    /**
     * createDate is set only on the first call, updateDate on every call.
     */
    fun updateCreateAndUpdateDate() {
        val date = Date()
        if (createDate == null) {
            createDate = date
        }
        updateDate = date
    }
}
