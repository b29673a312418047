package com.velvadex.android.activity.workout

import com.velvadex.android.R
import com.ua.zenvenix.privacy.Privacy

/**
 * Privacy of a saved workout. The ids are those of the SDK's privacy levels.
 */
enum class WorkoutPrivacy(val id: Int) {
    PRIVATE(0),
    FRIENDS(1),
    PUBLIC(3);

    /** The label the member reads for this level. */
    val stringId: Int
        get() = when (this) {
            PRIVATE -> R.string.privacyPrivate
            FRIENDS -> R.string.privacyFriends
            PUBLIC -> R.string.privacyPublic
        }

    companion object {
        /** An id that names no level gives PRIVATE, the most restrictive level. */
        @JvmStatic
        fun fromId(id: Int): WorkoutPrivacy = values().firstOrNull { it.id == id } ?: PRIVATE

        /** The level of an SDK privacy; none, or one without a level, gives PRIVATE. */
        @JvmStatic
        fun fromPrivacy(privacy: Privacy?): WorkoutPrivacy = privacy?.level?.let { fromId(it.id) } ?: PRIVATE
    }
}
