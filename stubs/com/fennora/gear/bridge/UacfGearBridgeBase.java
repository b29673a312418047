// Stands in for the maker's Samsung Gear bridge (com.fennora.gear.bridge, not served): the
// service that talks to the watch app over Samsung's accessory link. No watch is reachable here:
// a connected watch's message arrives through onPeerMessage, and what the app sends is kept.
package com.fennora.gear.bridge;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class UacfGearBridgeBase extends Service {

    /** Why the link to the watch failed. */
    public enum ErrorCode {
        PEER_NOT_VALID
    }

    private final String name;
    private final List<Message> sentMessages = new ArrayList<>();

    protected UacfGearBridgeBase(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message from the watch app whose public key is peerKey; only a valid peer is heard. */
    public void onPeerMessage(String peerKey, Message message) {
        if (isPeerKeyValid(peerKey)) {
            onMessageReceived(message);
        } else {
            onError(ErrorCode.PEER_NOT_VALID, null);
        }
    }

    protected void sendMessage(Message message) {
        sentMessages.add(message);
    }

    /** The messages sent to the watch, oldest first. */
    public List<Message> getSentMessages() {
        return sentMessages;
    }

    protected abstract void onMessageReceived(Message message);

    protected abstract void onMessageSendFailed(Message message);

    protected abstract boolean isPeerKeyValid(String peerKey);

    protected abstract void onError(ErrorCode errorCode, Exception exception);
}
