package io.uacf.rollouts.ui.debug

/**
 * Default item content type: returns null for every item, so the content type has no effect.
 */
object RolloutsDevToolScreenRolloutRowDefaultContentType : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
