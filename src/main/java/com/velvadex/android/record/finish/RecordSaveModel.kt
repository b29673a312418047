package com.velvadex.android.record.finish

import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout

/**
 * What the save screen shows and saves: the stopped recording (its pending workout and the
 * workout made from it), the activity type, and what the user gives it (name, notes, privacy,
 * photos and the photo's stat layout).
 */
class RecordSaveModel {
    var pendingWorkout: PendingWorkout? = null
    var workout: Workout? = null
    var activityType: ActivityType? = null
    var workoutName: String? = null
    var hasDefaultName: Boolean = true
    var notes: String? = null
    var privacy: Privacy.Level? = null
    var caloriesBurned: Int = 0
    var composition: AttachmentComposition? = null

    /** The stats above the form, in [Stat.order]. */
    var displayStats: List<Stat>? = null

    /** The attached photos, with an empty entry for the "add photo" cell while there is room. */
    var photoUris: ArrayList<String> = arrayListOf("")

    class Stat(val order: Int, val displayString: String, val labelString: String)
}
