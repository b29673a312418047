/*
 * Adapts a plain function into a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package com.velvadex.android.activity.login.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class CompleteAccountFragmentObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality ignores the concrete class: any Observer that is also a FunctionAdapter wrapping an
     * equal function matches, so removal through a different adapter still works; hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        return if (
            other is Observer<*> &&
            other is FunctionAdapter
        ) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
