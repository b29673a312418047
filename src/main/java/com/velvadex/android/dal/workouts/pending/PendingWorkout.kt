package com.velvadex.android.dal.workouts.pending

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.velvadex.android.dal.AbstractRoomEntity
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import java.io.Serializable

/**
 * A workout waiting to be sent to the server. The row points at its WorkoutInfo row through
 * workoutInfoId; [workoutInfo] is loaded separately by [refreshWorkoutInfo]. Photos are kept as one
 * comma-joined string.
 */
@Entity(tableName = "pendingWorkouts")
class PendingWorkout : AbstractRoomEntity(), Serializable, Comparable<PendingWorkout> {

    @ColumnInfo(name = "workoutInfoId")
    var workoutInfoId: Long = 0

    @ColumnInfo(name = "userId")
    var userId: String? = null

    @ColumnInfo(name = "photoInfo")
    var photoInfo: String? = null

    @ColumnInfo(name = "ready")
    var ready: Boolean? = null

    @ColumnInfo(name = "source")
    var source: PendingWorkoutSource? = null

    @ColumnInfo(name = "fatalError")
    var fatalError: Boolean? = null

    @ColumnInfo(name = "gpsAvgAccuracy")
    var gpsAvgAccuracy: Float? = null

    @ColumnInfo(name = "gpsFilterPass")
    var gpsFilterPass: Float? = null

    @ColumnInfo(name = "eventLogFilePath")
    var eventLogFilePath: String? = null

    @ColumnInfo(name = "dataTableFilePath")
    var dataTableFilePath: String? = null

    @ColumnInfo(name = "workoutState")
    var workoutState: PendingWorkoutState? = null

    @ColumnInfo(name = "cadencePercentInRange")
    var cadencePercentInRange: Double? = null

    /** Setting the info also points workoutInfoId at its row once the row has an id. */
    @Ignore
    var workoutInfo: WorkoutInfo? = null
        set(value) {
            field = value
            value?.id?.let { workoutInfoId = it.toLong() }
        }

    /** The workout's local reference key, from its WorkoutInfo; null until that is loaded. */
    val referenceKey: String?
        get() = workoutInfo?.localId

    /** Null, never an empty array, when there are no photos. */
    val photoList: Array<String>?
        get() {
            val info = photoInfo
            if (info.isNullOrEmpty()) {
                return null
            }
            return info.split(COMMA_SEPARATOR).filter { it.isNotEmpty() }.toTypedArray()
        }

    /** An empty list is stored as null, so it reads back through [photoList] as null. */
    fun setPhotos(photoList: List<String>) {
        photoInfo = if (photoList.isEmpty()) null else TextUtils.join(COMMA_SEPARATOR, photoList)
    }

    /** Loads the WorkoutInfo row this pending workout points at; null when that row is gone. */
    fun refreshWorkoutInfo(workoutInfoDao: WorkoutInfoDao) {
        workoutInfo = workoutInfoDao.getWorkoutById(workoutInfoId)
    }

    /** Oldest first by create date; a row without a create date comes first. */
    override fun compareTo(other: PendingWorkout): Int =
        compareValues(createDate, other.createDate)

    override fun toString(): String =
        "PendingWorkout(id=$id, workoutInfoId=$workoutInfoId, userId=$userId, ready=$ready, source=$source, " +
            "fatalError=$fatalError, workoutState=$workoutState, photoInfo=$photoInfo)"

    companion object {
        private const val serialVersionUID = 1L
        private const val COMMA_SEPARATOR = ","
    }
}
