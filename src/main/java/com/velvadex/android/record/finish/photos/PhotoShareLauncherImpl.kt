/*
 * Opens the workout share screen for an activity story and an image path. It asks
 * WorkoutShareLauncher for the intent, then starts that intent from the injected context.
 */
package com.velvadex.android.record.finish.photos

import android.content.Context
import android.content.Intent
import com.pelritor.workout.photos.presentation.bridge.PhotoShareLauncher
import com.pelritor.workout.share.presentation.WorkoutShareLauncher
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject

class PhotoShareLauncherImpl @Inject constructor(
    private val context: Context,
) : PhotoShareLauncher {
    override fun launch(story: ActivityStory, shareImagePath: String) {
        val intent: Intent = WorkoutShareLauncher.createIntent(context, story, shareImagePath)
        context.startActivity(intent)
    }
}
