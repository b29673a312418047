package com.velvadex.android.voice;

import androidx.annotation.RawRes;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plays voice feedback one item after another, in the order it was added: spoken messages, tones
 * and audio clips.
 */
@Singleton
public class VoiceFeedbackQueue {

    /** Messages are spoken at this level (of 10). */
    static final int FEEDBACK_VOLUME_LEVEL = TextToSpeechManager.MAX_VOLUME_LEVEL;

    private final TextToSpeechManager textToSpeechManager;
    private final RawAudioManager rawAudioManager;

    private final Queue<Object> queue = new ArrayDeque<>();
    private boolean playing;

    @Inject
    public VoiceFeedbackQueue(TextToSpeechManager textToSpeechManager, RawAudioManager rawAudioManager) {
        this.textToSpeechManager = textToSpeechManager;
        this.rawAudioManager = rawAudioManager;
    }

    public synchronized void addMessageToFeedbackQueue(String message) {
        add(message);
    }

    public synchronized void addToneToFeedbackQueue(RawAudioManager.Tone tone) {
        add(tone);
    }

    public synchronized void addAudioToFeedbackQueue(@RawRes int rawResourceId) {
        add(rawResourceId);
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    private void add(Object item) {
        queue.add(item);
        if (!playing) {
            playing = true;
            playNext();
        }
    }

    private synchronized void playNext() {
        Object item = queue.poll();
        if (item == null) {
            playing = false;
            return;
        }
        if (item instanceof String) {
            textToSpeechManager.speak((String) item, FEEDBACK_VOLUME_LEVEL, new TextToSpeechManager.SpeechListener() {
                @Override
                public void onSpeechDone() {
                    playNext();
                }
            });
        } else if (item instanceof RawAudioManager.Tone) {
            rawAudioManager.playTone((RawAudioManager.Tone) item, new MyPlaybackListener());
        } else {
            rawAudioManager.playAudio((Integer) item, new MyPlaybackListener());
        }
    }

    private class MyPlaybackListener implements RawAudioManager.PlaybackListener {
        @Override
        public void onPlaybackDone() {
            playNext();
        }
    }
}
