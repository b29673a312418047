// Stands in for play-services-gcm (not served): GcmListenerService, the service a
// GCM message is delivered to. A started intent of a GCM receive is handed to the matching
// callback with its extras.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, String error) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String type = GoogleCloudMessaging.getInstance(this).getMessageType(intent);
            Bundle extras = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
            if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(type)) {
                String from = extras.getString("from");
                extras.remove("from");
                extras.remove("message_type");
                onMessageReceived(from, extras);
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(type)) {
                onDeletedMessages();
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_EVENT.equals(type)) {
                onMessageSent(extras.getString("google.message_id"));
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(type)) {
                onSendError(extras.getString("google.message_id"), extras.getString("error"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
