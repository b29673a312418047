/*
 * Turns a list index into a content type by applying contentType to the item at that index.
 */
package io.uacf.rollouts.ui.debug

class RolloutsDevToolScreenRolloutRowContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
