package com.pelritor.workout.photos.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * A typed Activity Result contract provider for [WorkoutPhotosActivity],
 * passing the photo URIs and the user's selected/available stats.
 */
object WorkoutPhotosLauncher {

    /**
     * These keys must match what WorkoutPhotosActivity reads; renaming one side silently yields
     * missing extras.
     */
    const val EXTRA_PHOTO_URIS = "EXTRA_PHOTO_URIS"
    const val EXTRA_SELECTED_STATS = "EXTRA_SELECTED_STATS"
    const val EXTRA_AVAILABLE_STAT_TYPES = "EXTRA_AVAILABLE_STAT_TYPES"
    /**
     * The three available-stat lists are parallel: index i of types, values and labels describes
     * one stat, so they must stay equal length and in the same order.
     */
    const val EXTRA_AVAILABLE_STAT_VALUES = "EXTRA_AVAILABLE_STAT_VALUES"
    const val EXTRA_AVAILABLE_STAT_LABELS = "EXTRA_AVAILABLE_STAT_LABELS"
    /**
     * Sent as the enum name, so renaming a TitleMode constant breaks intents parsed by name.
     */
    const val EXTRA_TITLE_MODE = "EXTRA_TITLE_MODE"

    /** Controls the title shown at the top of the workout photos screen. */
    enum class TitleMode { SAVE_WORKOUT, ADD_PHOTOS }

    /**
     * Custom result codes distinguish a removal from an edit; they must not collide with RESULT_OK
     * or RESULT_CANCELED.
     */
    const val RESULT_CODE_REMOVED = 634
    const val RESULT_CODE_EDITED = 987

    /** Result extra carrying the surviving photo URIs. */
    const val KEY_PHOTOS = "PHOTOS"

    /** Result extra carrying the user's stat selections (stat-type names). */
    const val KEY_STATS = "STATS"

    /** Result extra carrying the chosen cover photo URI. */
    const val KEY_COVER = "COVER_URI"

    /** Result extra flag that marks an explicit remove-all action. */
    const val KEY_REMOVE_ALL = "REMOVE_PHOTO"

    /** Builds the typed [ActivityResultContract] for [WorkoutPhotosActivity]. */
    fun createContract(): ActivityResultContract<Input, Output> = WorkoutPhotosContract()

    /**
     * The input contract. Carries the photo URIs, the user's stat selection
     * and the available stats as parallel lists of names, values and labels.
     */
    data class Input(
        val photoUris: List<String>,
        /** Stat-type names for the user's current selection. */
        val selectedStatTypeNames: List<String>,
        /** Stat-type names of the available stats. */
        val availableStatTypeNames: List<String>,
        /** Rendered values of the available stats. */
        val availableStatValues: List<String>,
        /** Labels of the available stats. */
        val availableStatLabels: List<String>,
        val titleMode: TitleMode = TitleMode.SAVE_WORKOUT
    )

    /**
     * The result payload.
     *
     * @property resultCode the activity result code.
     * @property photoUris the surviving photo URIs.
     * @property statTypeNames the user's saved stat selections.
     * @property coverPhotoUri the cover photo URI.
     * @property removeAll true when the user removed all photos.
     */
    data class Output(
        val resultCode: Int,
        val photoUris: List<String>,
        val statTypeNames: List<String>,
        val coverPhotoUri: String?,
        val removeAll: Boolean
    )


    /**
     * The framework [ActivityResultContract] that launches
     * [WorkoutPhotosActivity] and parses its `setResult` payload back into
     * an [Output].
     */
    class WorkoutPhotosContract : ActivityResultContract<Input, Output>() {
        // Each list is copied into an ArrayList because putStringArrayListExtra only accepts
        // ArrayList.
        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, WorkoutPhotosActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_PHOTO_URIS, ArrayList(input.photoUris))
                putStringArrayListExtra(EXTRA_SELECTED_STATS, ArrayList(input.selectedStatTypeNames))
                putStringArrayListExtra(EXTRA_AVAILABLE_STAT_TYPES, ArrayList(input.availableStatTypeNames))
                putStringArrayListExtra(EXTRA_AVAILABLE_STAT_VALUES, ArrayList(input.availableStatValues))
                putStringArrayListExtra(EXTRA_AVAILABLE_STAT_LABELS, ArrayList(input.availableStatLabels))
                putExtra(EXTRA_TITLE_MODE, input.titleMode.name)
            }

        // A null intent, such as when the user backs out, yields empty lists, a null cover and
        // removeAll false, with the result code kept as given.
        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): Output = Output(
            resultCode = resultCode,
            photoUris = intent?.getStringArrayListExtra(KEY_PHOTOS).orEmpty(),
            statTypeNames = intent?.getStringArrayListExtra(KEY_STATS).orEmpty(),
            coverPhotoUri = intent?.getStringExtra(KEY_COVER),
            removeAll = intent?.getBooleanExtra(KEY_REMOVE_ALL, false) == true
        )
    }
}
