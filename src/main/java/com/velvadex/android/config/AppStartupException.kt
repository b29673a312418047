package com.velvadex.android.config

/**
 * Wraps whatever failed while the app loaded at its start, so the report names the startup as
 * the place of the failure and keeps the original as its cause.
 */
class AppStartupException(cause: Throwable) : Exception("App startup failed: ${cause.message}", cause)
