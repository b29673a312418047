package com.ua.zenvenix.internal.gcm.receivers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.ua.zenvenix.UaLog;

/**
 * This WakefulBroadcastReceiver is a boilerplate class used for handling sending all received GCM messages to
 * an IntentService in order to properly handle the received message.
 * <p/>
 * Subclass this producing a GcmBroadcastReceiver implementation. e.g.
 * <pre>
 * public class MyGcmBroadcastReceiver extends GcmBroadcastReceiver {
 *
 *     Override
 *     public String getPackageName () {
 *         return "com.ua.zenvenix.service";
 *     }
 *
 *     Override
 *     public String getIntentName () {
 *         return ".testclasses.BasicTestGcmService";
 *     }
 * }
 * </pre>
 *
 * @see com.ua.zenvenix.internal.gcm.services.GcmIntentService
 */
public abstract class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

    /**
     * Provides the name of the package that the service exists in.
     *
     * @return the package name.
     */
    public abstract String getPackageName();

    /**
     * Provides the name for the IntentService to handle the GCM event.
     *
     * @return the service name.
     */
    public abstract String getIntentName();

    /**
     * Final so subclasses can only choose the target service, never change how the wake lock is
     * taken.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {

        // Explicitly specify that GcmIntentService will handle the intent.
        ComponentName comp = new ComponentName(getPackageName(), getIntentName());
        // The intent is redirected to the subclass-named service rather than copied, so the
        // original intent object itself carries the component into startWakefulService.
        try {
            startWakefulService(context, (intent.setComponent(comp)));
            // Setting a result code is only legal on ordered broadcasts; calling it otherwise
            // would throw.
            if (isOrderedBroadcast()) {
                setResultCode(Activity.RESULT_OK);
            }
        } catch (Exception ex) {
            // Any failure to start the service is logged and swallowed so the receiver never
            // crashes the app.
            UaLog.error("GcmBroadcastReceiver failed to start wakeful service.", ex);
        }
    }
}
