package com.pelritor.routes.presentation.model

/** Mode in which the Routes UI is opened. */
enum class RouteMode {
    HOME,
    PRE_WORKOUT,
    WORKOUT_EDIT;

    /**
     * fromName never returns null; null or an unknown name such as "home" yields HOME.
     */
    companion object {
        /** Looks a mode up by its name, falling back to [HOME] when none matches. */
        fun fromName(name: String?): RouteMode =
            entries.find { it.name == name } ?: HOME
    }
}
