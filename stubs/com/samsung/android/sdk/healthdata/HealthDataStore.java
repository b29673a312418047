// Stands in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata, not served): the connection to the
// Samsung Health service and the records it keeps. No such service exists on this host, so connecting reports
// PLATFORM_NOT_INSTALLED to the listener; only a test's own call (setServiceInstalled) installs one, and then a
// connection succeeds and the store keeps the records written to it, by data type.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HealthDataStore {
    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    private final Context context;
    private final ConnectionListener listener;
    private boolean connected;
    private static boolean serviceInstalled;
    private final Map<String, List<HealthData>> records = new HashMap<>();
    private final Set<HealthPermissionManager.PermissionKey> granted = new HashSet<>();

    /** Only a test's own call installs (or removes) Samsung Health on this host. */
    public static void setServiceInstalled(boolean installed) {
        serviceInstalled = installed;
    }

    public HealthDataStore(Context context, ConnectionListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context;
        this.listener = listener;
    }

    public void connectService() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serviceInstalled) {
                connected = true;
                if (listener != null) listener.onConnected();
            } else if (listener != null) {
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

    List<HealthData> records(String dataType) {
        List<HealthData> list = records.get(dataType);
        if (list == null) {
            list = new ArrayList<>();
            records.put(dataType, list);
        }
        return list;
    }

    Set<HealthPermissionManager.PermissionKey> granted() {
        return granted;
    }

    Context getContext() {
        return context;
    }
}
