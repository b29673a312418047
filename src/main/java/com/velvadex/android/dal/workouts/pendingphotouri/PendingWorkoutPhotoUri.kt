/*
 * Room entity pairing a workout reference with photo strings kept in one comma-joined column,
 * which is split back into an array on read.
 */
package com.velvadex.android.dal.workouts.pendingphotouri

import android.text.TextUtils
import androidx.room.Entity
import com.velvadex.android.dal.AbstractRoomEntity

@Entity(tableName = "pendingWorkoutPhotoUris")
class PendingWorkoutPhotoUri : AbstractRoomEntity(){

    var workoutRef: String? = null
    var photoInfo: String? = null

    val photoList: Array<String>?
        get() = photoInfo?.split(",")?.toTypedArray()

    fun setPhotos(photos: Array<String>?) {
        // A null array leaves photoInfo as it was; for example, [a, b] is stored as "a,b".
        if (photos != null) {
            photoInfo = TextUtils.join(",", photos)
        }
    }
}
