/*
 * Caches the video through the player's provider, then, if still active and loading, reports
 * onLoaded to every callback on the main thread and clears the loading flag.
 */
package com.valtator.render

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.cacheVideoAndNotify(player: VastExoPlayerVideoPlayer, url: String) {
    player.provider.cacheVideo(url)
    if(isActive && player.isLoading) {
        player.scope.launch(Dispatchers.Main) {
            if(!player.isLoading) return@launch
            player.callbacks.forEach { it.onLoaded(player.mediaInfo) }
            player.isLoading = false
        }
    }
}
