package com.velvadex.android.activity.workout

/**
 * Privacy of a saved workout. The ids are those of the SDK's privacy levels.
 */
enum class WorkoutPrivacy(val id: Int) {
    PRIVATE(0),
    FRIENDS(1),
    PUBLIC(3);

    companion object {
        /** An id that names no level gives PRIVATE, the most restrictive level. */
        @JvmStatic
        fun fromId(id: Int): WorkoutPrivacy = values().firstOrNull { it.id == id } ?: PRIVATE
    }
}
