/*
 * Playback controls: start from a named file and URI with a producer, stream and rate, then pause,
 * resume, stop, or change speed given as a string.
 */
package io.uacf.studio.playback;

import android.content.Context;
import android.net.Uri;

public interface StudioPlaybackContract {
   void startPlayback(Context context, String fileName, Uri fileUri, String playbackProducer,
                      int recordingStream, int rate);

   void pausePlayback();

   void resumePlayback();

   void stopPlayback();

   void changeSpeed(String currentSpeed);
}
