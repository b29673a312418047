package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter class for converting a lambda function to Observer<T>
 * Allows lambda functions to be used as LiveData observers
 */
internal class FriendChallengeDetailsFragmentObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped lambda, so two adapters around one function count as
     * the same observer and a fresh wrapper can remove the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function
}
