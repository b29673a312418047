package io.uacf.studio.util

import com.velvadex.core.logging.tags.LogTags

/**
 * Where [StudioLogger] sends its lines: the app sets one with [StudioLogger.setInstance].
 * Level codes: 1 = debug, 2 = info, 3 = error, 4 = warn.
 */
interface StudioLogAdapter {
    fun studioLog(level: Int, tag: String?, message: String, throwable: Throwable?, vararg tags: LogTags)
}
