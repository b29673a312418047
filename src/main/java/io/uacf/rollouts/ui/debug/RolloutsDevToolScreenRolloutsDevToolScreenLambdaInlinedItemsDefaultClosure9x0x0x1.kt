package io.uacf.rollouts.ui.debug

/**
 * Default item key: returns null for every item, so the key has no effect.
 */
object RolloutsDevToolScreenRolloutsDevToolScreenLambdaInlinedItemsDefaultClosure9x0x0x1 : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
