package io.uacf.studio.events

/**
 * Marks a change of the Studio setup (such as "init", "prepare" or "restore") in the source log.
 */
class ConfigEvent(timestamp: Long, val config: String) : EventInterface(ArrayList(), timestamp) {

    override val type: String
        get() = "config"

    override fun valuesToLogString(): String = ",config,$config"
}
