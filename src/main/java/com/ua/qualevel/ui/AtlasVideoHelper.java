/*
 * Plays a raw video resource on a SurfaceView and ties the MediaPlayer's life to the view's
 * surface. The player is built when the surface is created, and it is stopped and released when
 * the surface is destroyed. Mute state and any completion or ready callbacks are kept on the
 * helper and applied during setup, so they carry over to a player built for a recreated surface.
 * Playback never starts by itself; play and pause do nothing while no player exists.
 */
package com.ua.qualevel.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.ua.dalnelia.DeviceLog;

public class AtlasVideoHelper implements SurfaceHolder.Callback {

    private static final float DEFAULT_VIDEO_VOLUME = .8f;

    private SurfaceView videoView;
    private MediaPlayer videoPlayer;
    @Nullable
    private MediaPlayer.OnCompletionListener completionListener;
    @Nullable
    private VideoReadyCallback videoReadyCallback;

    @RawRes
    private int videoId;
    private Context appContext;

    /**
     * Read only during setup, so doNotLoop reaches a player only if it is called before that
     * player's surface is created.
     */
    public boolean LOOPING = true;
    private boolean isMuted = false;


    /**
     * Only registers as the surface callback here; the player is created later in surfaceCreated.
     * The application context is stored instead of the one passed in.
     */
    public AtlasVideoHelper(@NonNull final Context context, @NonNull final SurfaceView videoView, final @RawRes int videoId)  {

        this.appContext = context.getApplicationContext();
        this.videoId = videoId;
        this.videoView = videoView;
        this.videoView.getHolder().addCallback(this);

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        setUpVideo(surfaceHolder, videoId);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    /**
     * The field is nulled after release, so play, pause and the mute calls do nothing until a new
     * surface brings a new player.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if(videoPlayer != null) {
            videoPlayer.stop();
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    /**
     * MediaPlayer.create returns an already prepared player, or null on failure; on null this logs
     * and returns without calling the ready callback. A completion listener set after this reaches
     * only the next player.
     */
    private void setUpVideo(SurfaceHolder holder, int videoId){
        videoPlayer = MediaPlayer.create(appContext, videoId);
        if( videoPlayer == null) {
            DeviceLog.info("!!!AtlasVideoHelper was null!!!: Has SurfaceHolder:%b, VideoRes:%d, Has Context:%b",
                    holder != null, videoId, appContext != null);
            return;
        }
        videoPlayer.setDisplay(holder);
        videoPlayer.setLooping(LOOPING);
        videoPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        if(completionListener != null) {
            videoPlayer.setOnCompletionListener(completionListener);
        }

        if(isMuted) {
            videoPlayer.setVolume(0, 0);
        }


        // Show the first frame before the video is started.
        videoPlayer.seekTo(0);

        if(videoReadyCallback != null) {
            videoReadyCallback.onVideoReady();
        }
    }

    public void setCompletionCallback(@Nullable final MediaPlayer.OnCompletionListener listener){
        this.completionListener = listener;
    }

    public void setVideoReadyCallback(@Nullable final VideoReadyCallback callback) {
        videoReadyCallback = callback;
    }

    public void doNotLoop(){
        LOOPING = false;
    }

    public void muteVideo() {
        isMuted = true;
        if(videoPlayer != null) {
            videoPlayer.setVolume(0, 0);
        }
    }

    /**
     * Restores the fixed 0.8 volume, not any earlier level.
     */
    public void unMuteVideo() {
        isMuted = false;
        if(videoPlayer != null) {
            videoPlayer.setVolume(DEFAULT_VIDEO_VOLUME, DEFAULT_VIDEO_VOLUME);
        }
    }

    public void pause() {
        if(videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    public void play() {
        if(videoPlayer != null) {
            videoPlayer.start();
        }
    }

    public interface VideoReadyCallback {
        void onVideoReady();
    }
}
