package com.velvadex.android.voice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.velvadex.android.common.MmfLogger;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Speaks voice feedback with the device's text-to-speech engine. The engine is started on first
 * use; what is asked of it before it is ready waits and runs once it is.
 */
@Singleton
public class TextToSpeechManager {

    /** Volume levels run from 1 to 10, as the voice feedback settings offer them. */
    public static final int MAX_VOLUME_LEVEL = 10;

    public interface LanguageSupportedCallback {
        void onLanguageIsSupported(boolean isSupported);

        void onLanguageSupportedError();
    }

    /** Told when an utterance has been spoken (or could not be). */
    public interface SpeechListener {
        void onSpeechDone();
    }

    private final Context context;
    private final AudioStreamManager audioStreamManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TextToSpeech textToSpeech;
    private boolean ready;
    private boolean failed;
    private final List<Runnable> whenReady = new ArrayList<>();
    private final List<LanguageSupportedCallback> languageChecksWaiting = new ArrayList<>();
    private final Map<String, SpeechListener> listeners = new HashMap<>();
    private final List<SpeechListener> listenersWaiting = new ArrayList<>();
    private int utteranceCount;
    private int speakingCount;

    @Inject
    public TextToSpeechManager(@ApplicationContext Context context, AudioStreamManager audioStreamManager) {
        this.context = context;
        this.audioStreamManager = audioStreamManager;
    }

    /**
     * Speaks the text at the given volume level (1 to 10).
     */
    public void speak(String text, int volumeLevel) {
        speak(text, volumeLevel, null);
    }

    /**
     * Speaks the text after what is already being spoken, and tells the listener when it is done.
     */
    public synchronized void speak(final String text, final int volumeLevel, final SpeechListener listener) {
        if (listener != null && !ready && !failed) {
            listenersWaiting.add(listener);
        }
        whenReady(new Runnable() {
            @Override
            public void run() {
                listenersWaiting.remove(listener);
                speakNow(text, volumeLevel, listener);
            }
        }, listener);
    }

    public synchronized boolean isSpeaking() {
        return speakingCount > 0;
    }

    /**
     * Tells the callback whether the engine can speak the device's language, or that the engine
     * could not be started.
     */
    public synchronized void checkLanguageSupport(final LanguageSupportedCallback callback) {
        if (failed) {
            callback.onLanguageSupportedError();
            return;
        }
        languageChecksWaiting.add(callback);
        whenReady(new Runnable() {
            @Override
            public void run() {
                languageChecksWaiting.remove(callback);
                int availability = textToSpeech.isLanguageAvailable(Locale.getDefault());
                callback.onLanguageIsSupported(availability >= TextToSpeech.LANG_AVAILABLE);
            }
        }, null);
    }

    /**
     * Stops speaking and releases the engine; the next request starts it again.
     */
    public synchronized void shutdown() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        ready = false;
        failed = false;
        whenReady.clear();
        if (speakingCount > 0) {
            audioStreamManager.abandonAudioFocus();
        }
        speakingCount = 0;
        List<SpeechListener> waiting = new ArrayList<>(listeners.values());
        listeners.clear();
        waiting.addAll(listenersWaiting);
        listenersWaiting.clear();
        List<LanguageSupportedCallback> checks = new ArrayList<>(languageChecksWaiting);
        languageChecksWaiting.clear();
        for (SpeechListener listener : waiting) {
            listener.onSpeechDone();
        }
        for (LanguageSupportedCallback callback : checks) {
            callback.onLanguageSupportedError();
        }
    }

    private void whenReady(Runnable action, SpeechListener listenerOnFailure) {
        if (failed) {
            if (listenerOnFailure != null) {
                listenerOnFailure.onSpeechDone();
            }
            return;
        }
        if (ready) {
            action.run();
            return;
        }
        whenReady.add(action);
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    onEngineStarted(status);
                }
            });
        }
    }

    private synchronized void onEngineStarted(int status) {
        if (textToSpeech == null || ready) {
            return;
        }
        if (status != TextToSpeech.SUCCESS) {
            MmfLogger.error(TextToSpeechManager.class, "Text to speech failed to start: " + status);
            failed = true;
            whenReady.clear();
            for (LanguageSupportedCallback callback : new ArrayList<>(languageChecksWaiting)) {
                callback.onLanguageSupportedError();
            }
            languageChecksWaiting.clear();
            List<SpeechListener> waiting = new ArrayList<>(listenersWaiting);
            listenersWaiting.clear();
            for (SpeechListener listener : waiting) {
                listener.onSpeechDone();
            }
            return;
        }
        ready = true;
        textToSpeech.setAudioAttributes(audioStreamManager.getAudioAttributes());
        textToSpeech.setOnUtteranceProgressListener(new MyUtteranceProgressListener());
        List<Runnable> actions = new ArrayList<>(whenReady);
        whenReady.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    private void speakNow(String text, int volumeLevel, SpeechListener listener) {
        String utteranceId = "voice_feedback_" + (++utteranceCount);
        Bundle params = new Bundle();
        float volume = Math.max(0, Math.min(volumeLevel, MAX_VOLUME_LEVEL)) / (float) MAX_VOLUME_LEVEL;
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume);
        if (listener != null) {
            listeners.put(utteranceId, listener);
        }
        speakingCount++;
        // other audio ducks while feedback is spoken
        audioStreamManager.requestAudioFocus();
        if (textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, params, utteranceId) != TextToSpeech.SUCCESS) {
            MmfLogger.error(TextToSpeechManager.class, "Text to speech could not speak");
            onUtteranceFinished(utteranceId);
        }
    }

    private synchronized SpeechListener finish(String utteranceId) {
        if (speakingCount > 0) {
            speakingCount--;
        }
        if (speakingCount == 0) {
            audioStreamManager.abandonAudioFocus();
        }
        return listeners.remove(utteranceId);
    }

    private void onUtteranceFinished(final String utteranceId) {
        final SpeechListener listener = finish(utteranceId);
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSpeechDone();
                }
            });
        }
    }

    private class MyUtteranceProgressListener extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
            onUtteranceFinished(utteranceId);
        }

        @Override
        public void onError(String utteranceId) {
            onUtteranceFinished(utteranceId);
        }
    }
}
