// Stands in for the YouTube Android Player API jar (YouTubeStandalonePlayer, never on a
// registry): builds the intent that plays a video. Without the YouTube app's player it is a plain
// view intent for the video's watch page, which the YouTube app or a browser opens.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {
    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Context context, String developerKey, String videoId) {
        return createVideoIntent(context, developerKey, videoId, 0, false, false);
    }

    public static Intent createVideoIntent(Context context, String developerKey, String videoId,
            int timeMillis, boolean autoplay, boolean lightboxMode) {
        if (videoId == null) {
            throw new NullPointerException("The videoId cannot be null");
        }
        Uri.Builder uri = Uri.parse("https://www.youtube.com/watch").buildUpon()
                .appendQueryParameter("v", videoId);
        if (timeMillis > 0) {
            uri.appendQueryParameter("t", String.valueOf(timeMillis / 1000));
        }
        return new Intent(Intent.ACTION_VIEW, uri.build());
    }
}
