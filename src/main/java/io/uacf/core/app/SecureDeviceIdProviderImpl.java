package io.uacf.core.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import io.uacf.core.interfaces.UacfDeviceIdProvider;

/**
 * A random device id made on first use and kept in the app's private preferences, so it stays
 * the same for this install and is not tied to any hardware id.
 */
public class SecureDeviceIdProviderImpl implements UacfDeviceIdProvider {
    private static final String PREFS = "uacf_device_id";
    private static final String KEY = "device_id";

    private final Context context;

    public SecureDeviceIdProviderImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public synchronized String getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
