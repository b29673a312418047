package com.velvadex.android.dal

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date

/**
 * Base of the workout database's Room entities: an `_id` key that SQLite assigns on first insert,
 * and the create/update dates kept by [updateCreateAndUpdateDate].
 */
@TypeConverters(WorkoutConverters::class)
open class AbstractRoomEntity {
    @ColumnInfo(name = "createDate")
    var createDate: Date? = null

    @ColumnInfo(name = "updateDate")
    var updateDate: Date? = null

    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    fun equalsEntity(entity: AbstractRoomEntity?): Boolean {
        return entity != null && entity.javaClass.isInstance(this) && id == entity.id
    }

    fun updateCreateAndUpdateDate() {
        val date = Date()
        if (createDate == null) {
            createDate = date
        }
        updateDate = date
    }
}
