/*
 * Turns a list index into a lazy-list key by applying key to the item at that index.
 */
package io.uacf.rollouts.ui.debug

class RolloutsDevToolScreenRolloutRowKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
