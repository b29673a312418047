/*
 * Adapts a Kotlin lambda to a LiveData Observer, forwarding every value to it. Equality and the
 * hash code follow the wrapped function, so two wrappers around the same lambda count as the same
 * observer.
 */
package com.velvadex.android.activity.goals.create

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class CreateGoalFragmentObserver<T>(observe: (data: T?)-> Unit): Observer<T>, FunctionAdapter {
    private val function: (data: T?)-> Unit = observe

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: T?) {
        function(value)
    }

    override fun equals(o: Any?): Boolean {
        return o is Observer<*> && o is FunctionAdapter && functionDelegate == o.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
