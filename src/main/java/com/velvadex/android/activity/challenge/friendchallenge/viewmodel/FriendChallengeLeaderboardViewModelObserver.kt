/*
 * Adapts a lambda into a LiveData Observer for the leaderboard mediators, and the wrapped function
 * serves as its identity for equality.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FriendChallengeLeaderboardViewModelObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, and
     * hashCode matches, so wrappers of one lambda collapse into one entry.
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
