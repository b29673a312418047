/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value, nulls included.
 * Equality and hash come from the wrapped function, so two wrappers of the same function count as
 * one observer.
 */
package com.velvadex.android.device.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ShoeDetailFragmentObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
