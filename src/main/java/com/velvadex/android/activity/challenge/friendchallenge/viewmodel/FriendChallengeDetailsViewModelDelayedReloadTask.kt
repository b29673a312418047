/*
 * Runs as a suspend function object inside a coroutine, so cancelling that coroutine during the
 * eight-second delay means getChallenge is never called.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// waits, then reloads the challenge on the main dispatcher
internal class FriendChallengeDetailsViewModelDelayedReloadTask(
    private val viewModel: FriendChallengeDetailsViewModel,
    private val challengeId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(8000)
        withContext(viewModel.dispatcherProvider.main()) {
            viewModel.getChallenge(challengeId)
        }
    }
}
