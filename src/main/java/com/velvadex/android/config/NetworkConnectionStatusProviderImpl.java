package com.velvadex.android.config;

import android.content.Context;

import com.velvadex.android.thread.NetworkThread;
import com.ua.jalriro.api.NetworkConnectionStatusProvider;

/**
 * Tells the server clients whether the phone has a connected network (ApplicationModule's retrofit
 * clients); offline, they may answer from stale cache.
 */
public class NetworkConnectionStatusProviderImpl implements NetworkConnectionStatusProvider {

    private final Context context;

    public NetworkConnectionStatusProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnected() {
        return NetworkThread.isOnline(context);
    }
}
