package com.velvadex.android.voice;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shares the audio output with other apps while voice feedback plays: feedback is spoken on the
 * navigation-guidance stream and asks for transient focus, so music ducks under it and comes back
 * once the feedback is done.
 */
@Singleton
public class AudioStreamManager {

    private final AudioManager audioManager;
    private final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build();
    private AudioFocusRequest focusRequest;

    @Inject
    public AudioStreamManager(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /**
     * The attributes that voice feedback plays with.
     */
    public AudioAttributes getAudioAttributes() {
        return audioAttributes;
    }

    /**
     * Asks other players to duck while feedback plays; true when focus was granted (or is already
     * held).
     */
    public synchronized boolean requestAudioFocus() {
        if (focusRequest != null) {
            return true;
        }
        AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setAudioAttributes(audioAttributes)
                .build();
        if (audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            focusRequest = request;
            return true;
        }
        return false;
    }

    /**
     * Gives the focus back, so ducked players return to full volume.
     */
    public synchronized void abandonAudioFocus() {
        if (focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
            focusRequest = null;
        }
    }

    public synchronized boolean hasAudioFocus() {
        return focusRequest != null;
    }
}
