package com.pelritor.routes.presentation.logging

import com.velvadex.core.logging.FeatureLogger

/** The default [LocalFeatureLogger] outside a provider: logged events are dropped. */
internal object NoOpFeatureLogger : FeatureLogger {
    override fun debug(tag: String, message: String) {}

    override fun info(tag: String, message: String) {}

    override fun warn(tag: String, message: String, throwable: Throwable?) {}

    override fun error(tag: String, message: String, throwable: Throwable?) {}
}
