/*
 * Raw GPS flags that the emitter merges with grade and accuracy.
 */
package io.uacf.studio.playback

data class PlaybackGpsUpdate(
    val isGpsEnabled: Boolean?,
    val isGpsFixed: Boolean
)
