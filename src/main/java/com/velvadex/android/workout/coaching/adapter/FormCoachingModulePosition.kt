package com.velvadex.android.workout.coaching.adapter

/**
 * The form coaching cards in screen order; the value is also each card's view type.
 */
enum class FormCoachingModulePosition(val value: Int) {
    HEADER(0),
    FORM_COACHING_RANGE(1),
    COACHING_TIP(2),
    FOCUS_ON_THIS(3),
    TARGET_RANGE(4),
    TARGET_RANGE_COMBINED(5),
    PROGRESS_GRAPH(6),
    PROGRESS_GRAPH_COMBINED(7),
    COMBINED_UPSELL(8),
    SHOE_UPSELL(9),
    CALCULATOR(10),
    LEARN_MORE(11),
    FOOTER(12),
}
