package com.velvadex.android.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RawRes;

import com.velvadex.android.common.MmfLogger;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plays the non-spoken part of voice feedback: coaching tones and audio clips from the app's raw
 * resources.
 */
@Singleton
public class RawAudioManager {

    /**
     * The coaching tones: each is a tone pattern of the device's tone generator and how long it
     * lasts.
     */
    public enum Tone {
        START(ToneGenerator.TONE_PROP_ACK, 300),
        END(ToneGenerator.TONE_PROP_PROMPT, 500),
        SPEED_UP(ToneGenerator.TONE_CDMA_ALERT_INCALL_LITE, 600),
        SLOW_DOWN(ToneGenerator.TONE_PROP_NACK, 600),
        MAINTAIN(ToneGenerator.TONE_PROP_BEEP, 200);

        private final int toneType;
        private final int durationMs;

        Tone(int toneType, int durationMs) {
            this.toneType = toneType;
            this.durationMs = durationMs;
        }

        public int getToneType() {
            return toneType;
        }

        public int getDurationMs() {
            return durationMs;
        }
    }

    /** Told when a tone or clip has finished playing (or could not be played). */
    public interface PlaybackListener {
        void onPlaybackDone();
    }

    private static final int TONE_VOLUME = ToneGenerator.MAX_VOLUME;

    private final Context context;
    private final AudioStreamManager audioStreamManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public RawAudioManager(@ApplicationContext Context context, AudioStreamManager audioStreamManager) {
        this.context = context;
        this.audioStreamManager = audioStreamManager;
    }

    /**
     * Plays the tone on the feedback stream and tells the listener once it has finished.
     */
    public void playTone(Tone tone, final PlaybackListener listener) {
        ToneGenerator generator = null;
        audioStreamManager.requestAudioFocus();
        try {
            generator = new ToneGenerator(AudioManager.STREAM_MUSIC, TONE_VOLUME);
            generator.startTone(tone.getToneType(), tone.getDurationMs());
        } catch (RuntimeException e) {
            MmfLogger.error(RawAudioManager.class, "Could not play tone " + tone, e);
        }
        final ToneGenerator playing = generator;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playing != null) {
                    playing.release();
                }
                audioStreamManager.abandonAudioFocus();
                if (listener != null) {
                    listener.onPlaybackDone();
                }
            }
        }, generator == null ? 0 : tone.getDurationMs());
    }

    /**
     * Plays the raw audio resource and tells the listener once it has finished.
     */
    public void playAudio(@RawRes int rawResourceId, final PlaybackListener listener) {
        MediaPlayer player = null;
        try {
            player = MediaPlayer.create(context, rawResourceId, audioStreamManager.getAudioAttributes(), 0);
        } catch (RuntimeException e) {
            MmfLogger.error(RawAudioManager.class, "Could not load audio " + rawResourceId, e);
        }
        if (player == null) {
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPlaybackDone();
                    }
                });
            }
            return;
        }
        audioStreamManager.requestAudioFocus();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                audioStreamManager.abandonAudioFocus();
                if (listener != null) {
                    listener.onPlaybackDone();
                }
            }
        });
        player.start();
    }
}
