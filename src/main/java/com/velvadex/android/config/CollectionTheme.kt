/*
 * Maps each app flavor to a workout collection theme, which carries a filter string and a subtitle
 * string resource.
 */
package com.velvadex.android.config

import com.velvadex.android.R

enum class CollectionTheme(
    val filterValue: String,
    val subtitleRes: Int,
) {
    RUNNING("running", R.string.workout_routines_subtitle_running),
    WALKING("walking", R.string.workout_routines_subtitle_walking_fitness),
    CYCLING("cycling", R.string.workout_routines_subtitle_cycling),
    FITNESS("fitness", R.string.workout_routines_subtitle_walking_fitness),
    ;

    companion object {
        /**
         * HIKE shares RUNNING's theme. Because this `when` is exhaustive, adding a new AppType
         * fails compilation until it is mapped here.
         */
        fun forFlavor(type: AppConfig.AppType): CollectionTheme = when (type) {
            AppConfig.AppType.RUN -> RUNNING
            AppConfig.AppType.HIKE -> RUNNING
            AppConfig.AppType.RIDE -> CYCLING
            AppConfig.AppType.WALK -> WALKING
            AppConfig.AppType.FITNESS -> FITNESS
        }
    }
}
