/*
 * Holds private string constants for a heart-rate producer name and an exercise type.
 */
package io.uacf.studio.playback;

public final class PlaybackManagerKt {
    private static final String APPLE_HR_PRODUCER = "AppleHeartRateProducer";
    private static final String ATLAS_EXERCISE_TYPE = "RUNNING";
}
