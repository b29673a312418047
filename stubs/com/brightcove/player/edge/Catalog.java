// Stands in for the Brightcove Player SDK (com.brightcove.player, not served): looks videos up in the
// account's catalog. No catalog service is reached here: a video is found only if it was put in
// this catalog, and every other lookup reports an error.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

public class Catalog {
    private final String accountId;
    private final String policyKey;
    private final Map<String, Video> videos = new HashMap<>();

    public Catalog(String accountId, String policyKey) {
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public String getAccountId() {
        return accountId;
    }

    public void putVideo(Video video) {
        videos.put(video.getId(), video);
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        Video video = videos.get(videoId);
        if (video != null) {
            listener.onVideo(video);
        } else {
            listener.onError("Video " + videoId + " not found in account " + accountId);
        }
    }
}
