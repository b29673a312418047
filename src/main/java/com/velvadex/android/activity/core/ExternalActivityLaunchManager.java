package com.velvadex.android.activity.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Lets app-wide objects (devices, messaging) reach the host screen that is in front: it knows the
 * resumed HostActivity, starts activities for a result from it and hands each result back to the
 * callback given for its request code.
 */
@Singleton
public class ExternalActivityLaunchManager {

    /** Receives the result of an activity started through this manager. */
    public interface ResultCallback {
        void onActivityResult(Intent data, int requestCode, int resultCode);
    }

    private final SparseArray<ResultCallback> callbacks = new SparseArray<>();

    private HostActivity currentHostActivity;

    @Inject
    public ExternalActivityLaunchManager() {
    }

    /** Called by the host when it comes to the front. */
    public void setCurrentHostActivity(HostActivity hostActivity) {
        currentHostActivity = hostActivity;
    }

    /** Called by the host when it leaves the front; another host may already have taken its place. */
    public void clearCurrentHostActivity(HostActivity hostActivity) {
        if (currentHostActivity == hostActivity) {
            currentHostActivity = null;
        }
    }

    /** The host in front, or null when no host is resumed. */
    public HostActivity getCurrentHostActivity() {
        return currentHostActivity;
    }

    /**
     * Starts the activity from the host in front; returns false when there is none, in which case
     * the callback is not kept.
     */
    public boolean startActivityForResult(Class<? extends Activity> activityClass, int requestCode,
                                          ResultCallback callback, Bundle extras) {
        HostActivity host = currentHostActivity;
        if (host == null) {
            return false;
        }
        Intent intent = new Intent(host, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        callbacks.put(requestCode, callback);
        host.startActivityForResult(intent, requestCode);
        return true;
    }

    /**
     * Hands a result that the host received to the callback kept for its request code; returns
     * whether one was there.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callbacks.remove(requestCode);
        callback.onActivityResult(data, requestCode, resultCode);
        return true;
    }
}
