package com.velvadex.android.activity.workout.edit

import unnamed.fqd

/**
 * Holds workout edit state for one workout key, together with the session flags and staged values
 * that belong to it.
 */
class WorkoutEditRetainedState : fqd() {
    /**
     * The model is only handed out while this key matches, which keeps one workout's edits off
     * another.
     */
    private var key: String? = null
    private var model: WorkoutEditModel? = null
    var sessionDistanceApplied = false
    var sessionDurationApplied = false
    var stagedPhotoUris: List<String>? = null
    var stagedStatTypeNames: List<String> = emptyList()

    /**
     * Returns the [WorkoutEditModel] previously retained for [key], or `null`
     * if nothing is cached or the key does not match.
     */
    fun modelFor(key: String): WorkoutEditModel? =
        model?.takeIf { this.key == key }

    /**
     * Storing a new model starts a fresh session, so the applied flags and staged values of the
     * previous key are cleared.
     */
    fun retain(key: String, model: WorkoutEditModel) {
        this.key = key
        this.model = model
        sessionDistanceApplied = false
        sessionDurationApplied = false
        stagedPhotoUris = null
        stagedStatTypeNames = emptyList()
    }
}
