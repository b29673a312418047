package com.velvadex.android.voice;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps each message voice feedback spoke during the recording, with the recording's time (msec)
 * at which it was spoken, for the debug views.
 */
@Singleton
public class VoiceFeedbackDebugCache {

    private final List<Message> messages = new ArrayList<>();

    @Inject
    public VoiceFeedbackDebugCache() {
    }

    public synchronized void addVoiceFeedbackMessage(long recordTimeMillis, String message) {
        messages.add(new Message(recordTimeMillis, message));
    }

    private static final class Message {
        final long recordTimeMillis;
        final String text;

        Message(long recordTimeMillis, String text) {
            this.recordTimeMillis = recordTimeMillis;
            this.text = text;
        }
    }
}
