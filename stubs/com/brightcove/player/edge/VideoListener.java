// Stands in for the Brightcove Player SDK (com.brightcove.player, not served): told the outcome of a
// catalog lookup.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
