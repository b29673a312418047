package com.pelritor.workout.photos.presentation

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** Persists the picked photos and returns the URIs of those that could be stored. */
internal class WorkoutPhotosActivityPersistPickedPhotosTask(
    private val uris: List<Uri>,
    private val activity: WorkoutPhotosActivity,
) : suspend (CoroutineScope) -> List<String> {
    /**
     * Photos whose persist returns null are dropped, so the result may be shorter than uris; empty
     * input yields an empty list.
     */
    override suspend fun invoke(scope: CoroutineScope): List<String> = uris
        .mapNotNull { uri -> activity.pickedPhotoPersister.persist(uri)?.toString() }
}
