/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each value straight to it.
 */
package com.velvadex.android.workout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WorkoutDetailsFragmentObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function rather than the adapter instance, and hashCode uses
     * the same delegate so both stay consistent.
     */
    override fun equals(other: Any?): Boolean = when(other){
        is Observer<*> -> other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        else -> false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
