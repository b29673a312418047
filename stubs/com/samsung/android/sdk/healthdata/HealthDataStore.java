// Stands in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata, not served): the connection to the
// Samsung Health service. No such service exists on this host, so connecting reports
// PLATFORM_NOT_INSTALLED to the listener.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HealthDataStore {
    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    private final Context context;
    private final ConnectionListener listener;
    private boolean connected;

    public HealthDataStore(Context context, ConnectionListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context;
        this.listener = listener;
    }

    public void connectService() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onConnectionFailed(new HealthConnectionErrorResult(
                        HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED, false));
            }
        });
    }

    public void disconnectService() {
        if (connected) {
            connected = false;
            if (listener != null) listener.onDisconnected();
        }
    }

    boolean isConnected() {
        return connected;
    }

    Context getContext() {
        return context;
    }
}
