package com.valtator.render;

import androidx.annotation.NonNull;

/**
 * Receives playback events for a VastDocument. Every document argument is non-null.
 */
public interface VideoAdPlayerCallback {

    /**
     * Fires once the document has loaded into the player.
     */
    void onLoaded(@NonNull VastDocument ad);

    /**
     * Fires when the player begins displaying an ad.
     */
    void onPlay(@NonNull VastDocument document);

    /**
     * Fires when the ad changes from display to buffering state and back during normal playback.
     *
     * @param document The playing ad
     */
    void onBuffering(@NonNull VastDocument document);

    /**
     * Fires when the ad is paused.
     *
     * @param document The paused ad
     */
    void onPause(@NonNull VastDocument document);

    /**
     * Signals that the ad has been resumed after being paused
     *
     * @param document The resumed ad
     */
    void onResume(@NonNull VastDocument document);

    /**
     * Fires when the ad has finished displaying to a state in which the ad should be discarded.
     *
     * @param document Finished ad
     */
    void onEnded(@NonNull VastDocument document);

    /**
     * Fires when the volume of the ad changes.
     */
    void onVolumeChanged(@NonNull VastDocument document, int volume);

    /**
     * An ad had an unrecoverable error.
     *
     * @param error cause for the fail
     */
    void onError(@NonNull VastDocument document, @NonNull VastError error);

    /**
     * Expose progress frequently to update the progress-bar or other components
     *
     * @param position Current ad progress
     * @param duration Duration of entire ad
     */
    void onProgressUpdate(long position, long duration);

    /**
     * The ad is not ready for immediate playing.
     */
    void onAdNotReady(@NonNull VastDocument document);

    /**
     * Defaults for every callback except onError, which has none, so each implementer must handle
     * errors. Each default only throws NullPointerException on a null document and otherwise
     * ignores the event.
     */
    final class DefaultImpls {
        public static void onAdNotReady(VideoAdPlayerCallback callback, VastDocument document) {
            document.getClass();
        }

        public static void onBuffering(VideoAdPlayerCallback callback, VastDocument document) {
            document.getClass();
        }

        public static void onEnded(VideoAdPlayerCallback callback, VastDocument document) {
            document.getClass();
        }

        public static void onLoaded(VideoAdPlayerCallback callback, VastDocument document) {
            document.getClass();
        }

        public static void onPause(VideoAdPlayerCallback callback, VastDocument document) {
            document.getClass();
        }

        public static void onPlay(VideoAdPlayerCallback callback, VastDocument document) {
            document.getClass();
        }

        /**
         * Has no document to check, so this default does nothing at all. Position and duration
         * arrive without any validation.
         */
        public static void onProgressUpdate(VideoAdPlayerCallback callback, long position, long duration) {}

        public static void onResume(VideoAdPlayerCallback callback, VastDocument document) {
            document.getClass();
        }

        public static void onVolumeChanged(VideoAdPlayerCallback callback, VastDocument document, int volume) {
            document.getClass();
        }
    }
}
