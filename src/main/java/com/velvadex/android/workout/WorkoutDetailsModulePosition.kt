/*
 * Lists workout detail modules with integer positions and maps an integer back to its module.
 */
package com.velvadex.android.workout

enum class WorkoutDetailsModulePosition(val value: Int) {
    UNKNOWN(-1),
    PHOTO(0),
    MAP_AND_PHOTO(0),
    NEW_COACHING(1),
    HEADER(2),
    COACHING(3),
    HEIGHT_WEIGHT_INPUT(4),
    MAP(5),
    NOTES(6),
    STATS(7),
    UA_DIVIDER(8),
    FORM_STATS(9),
    HOVR_CONVERSION(10),
    SPLITS_SETTINGS(11),
    STICKY_HEADER(12),
    WORKOUT_ROUTINE(13),
    SPLITS(14),
    SHOW_ALL_DATA(15),
    WEATHER(16),
    GEAR(17),
    SOCIAL(18),
    SOCIAL_BAR(19);

    companion object {
        /**
         * PHOTO and MAP_AND_PHOTO share 0, so looking up 0 returns PHOTO, the first in declaration
         * order.
         */
        fun getModuleFromValue(value: Int): WorkoutDetailsModulePosition {
            for (module in values()) {
                if (module.value == value) {
                    return module
                }
            }

            // Unmatched values, such as 20 or -5, fall back to UNKNOWN.
            return UNKNOWN
        }
    }
}
