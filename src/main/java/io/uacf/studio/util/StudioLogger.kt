/*
 * Routes log calls to one adapter installed by setInstance, dropping calls made before then. Each
 * method passes its level code and the caller class's simple name, which is null for anonymous
 * classes.
 */
package io.uacf.studio.util

import com.velvadex.core.logging.tags.LogTags
import kotlin.reflect.KClass

object StudioLogger {

    private var logger: StudioLogAdapter? = null

    fun setInstance(logger: StudioLogAdapter) {
        this.logger = logger
    }

    // Level codes passed to the adapter: 1 = debug, 2 = info, 3 = error, 4 = warn
    fun d(kClass: KClass<*>, message: String, vararg tags: LogTags) {
        logger?.studioLog(1, kClass.simpleName, message, null, *tags)
    }

    fun i(kClass: KClass<*>, message: String, vararg tags: LogTags) {
        logger?.studioLog(2, kClass.simpleName, message, null, *tags)
    }

    fun warn(kClass: KClass<*>, message: String, vararg tags: LogTags) {
        logger?.studioLog(4, kClass.simpleName, message, null, *tags)
    }

    /**
     * Tags follow throwable, so positional tags need a throwable or null before them.
     */
    fun e(kClass: KClass<*>, message: String, throwable: Throwable? = null, vararg tags: LogTags) {
        logger?.studioLog(3, kClass.simpleName, message, throwable, *tags)
    }
}
