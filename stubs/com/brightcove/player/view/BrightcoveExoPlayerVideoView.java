// Stands in for the Brightcove Player SDK (com.brightcove.player, not served): the video player view.
// It plays nothing here; it keeps the video it is given and its play state.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.model.Video;

public class BrightcoveExoPlayerVideoView extends FrameLayout {
    private Video video;
    private boolean playing;

    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void add(Video video) {
        this.video = video;
    }

    public Video getCurrentVideo() {
        return video;
    }

    public void start() {
        playing = video != null;
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void clear() {
        video = null;
        playing = false;
    }
}
