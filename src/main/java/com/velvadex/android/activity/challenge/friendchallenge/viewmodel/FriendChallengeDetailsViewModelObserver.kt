/*
 * Wraps a lambda as a LiveData Observer whose identity is the lambda itself, so two wrappers
 * around one function count as the same observer.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FriendChallengeDetailsViewModelObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hashing both use the delegate, so any collection keyed by equals and hashCode
     * treats separate wrappers of one lambda as one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
