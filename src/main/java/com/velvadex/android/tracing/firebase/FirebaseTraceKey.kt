package com.velvadex.android.tracing.firebase

/**
 * The app's performance traces, each under its trace name.
 */
enum class FirebaseTraceKey(val traceName: String) {
    TRACE_APPLICATION_START("application_start"),
    TRACE_ONE_SIGNAL_INITIALIZATION("one_signal_initialization"),
}
