/*
 * Wraps a Kotlin lambda as a LiveData Observer and forwards each value, possibly null, straight to
 * it.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FriendChallengeSelectFriendsFragmentObserver<T> (private val function: (T?) -> Unit)
    : Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) = function(value)

    override val functionDelegate: kotlin.Function<*> get() = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same lambda
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

}
