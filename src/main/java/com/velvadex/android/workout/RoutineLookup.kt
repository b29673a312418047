package com.velvadex.android.workout

/**
 * How the details screen finds the gym routine of a workout: by the fitness session id it was
 * opened with, else by the workout's context ids, else not at all.
 */
sealed class RoutineLookup {
    data class BySessionId(val sessionId: String) : RoutineLookup()

    data class ByContextIds(val contextIds: List<String>) : RoutineLookup()

    object None : RoutineLookup()
}

/**
 * A non-empty session id wins; otherwise non-empty contexts are used; with neither, no routine is
 * looked up.
 */
fun routineLookupFor(fitnessSessionId: String?, contexts: List<String>?): RoutineLookup = when {
    !fitnessSessionId.isNullOrEmpty() -> RoutineLookup.BySessionId(fitnessSessionId)
    !contexts.isNullOrEmpty() -> RoutineLookup.ByContextIds(contexts)
    else -> RoutineLookup.None
}
