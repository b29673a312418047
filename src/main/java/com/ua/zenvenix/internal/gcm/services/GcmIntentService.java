package com.ua.zenvenix.internal.gcm.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.internal.gcm.GcmMessage;
import com.ua.zenvenix.internal.gcm.receivers.GcmBroadcastReceiver;

/**
 * This is a boilerplate class used for receiving GCM messages.
 * <p/>
 * To use with on your application, extend this class for producing your custom logic during the
 * {@link #receivedMessage(com.ua.zenvenix.internal.gcm.GcmMessage)} method.
 * <p/>
 * This IntentService is meant to be created with the {@link com.ua.zenvenix.internal.gcm.receivers.GcmBroadcastReceiver}
 * to receive GCM messages on the client, and allow the processing for them to be executed by the
 * using application.
 *
 * @see com.ua.zenvenix.internal.gcm.receivers.GcmBroadcastReceiver
 */
public abstract class GcmIntentService extends IntentService {

    /**
     * IntentService requires a worker thread name; every subclass shares this one.
     */
    public GcmIntentService() {
        super("GcmIntentService");
    }

    /**
     * Provides an entry point for child classes to do logic against a received message.
     *
     * @param message of payload data for the received GCM message.
     */
    protected abstract void receivedMessage(GcmMessage message);

    /**
     * Final so the wake lock acquired by the receiver is always released, whatever path runs.
     */
    @Override
    protected final void onHandleIntent(Intent intent) {
        try {

        // Check if we have the Google Play Services available.
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);


        // Without Play Services the message is not parsed at all; only an error with the result
        // code is logged.
        if (resultCode == ConnectionResult.SUCCESS) {

            Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            String messageType = gcm.getMessageType(intent);
            // Null or empty extras are ignored, as are message types other than the three handled
            // below.
            if (extras != null && !extras.isEmpty()) {

                // Depending on what Google sends down, handle the message.
                // The check to google's XMPP service was a success, so we have some sort of acknowledgement
                // message.
                if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

                    // Logs the whole payload, which may include message contents.
                    UaLog.debug(extras.toString());
                    GcmMessage message = new GcmMessage.Builder(extras).build();
                    // Runs on the IntentService worker thread, so subclasses may block here.
                    receivedMessage(message);
                    UaLog.debug("GcmIntentService: Received message from GCM");
                }
                // When a message is sent to GCM and it didn't know what to do with it
                // this happens.
                else if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                    UaLog.debug("GcmIntentService: Received send error message from GCM");
                }
                // When GCM wants to tell you it deleted your message of the queue - think quota
                // or old message expired, etc.
                else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                    UaLog.debug("GcmIntentService: Received deleted message from GCM");
                }
            }
        }
        // We could be on a device that doesn't have the Google Play Service, which is required
        // for GCM, or something bad happened within the service. Tell the user this is a fail.
        else {
            // The wakeful intent is still released after this branch, since completion sits
            // outside the if/else.
            UaLog.error("GcmIntentService: Google Play Services required! ConnectionResult=" + resultCode);
        }

        } finally {
            // Release the wakeful intent.
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }
}
