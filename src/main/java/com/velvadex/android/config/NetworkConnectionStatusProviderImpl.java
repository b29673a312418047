package com.velvadex.android.config;

import android.content.Context;

import com.velvadex.android.loyalty.util.ConnectionUtil;
import com.ua.jalriro.api.NetworkConnectionStatusProvider;

/**
 * Tells the server API clients whether the device is online, from the system's connectivity.
 */
public class NetworkConnectionStatusProviderImpl implements NetworkConnectionStatusProvider {

    private final Context context;

    public NetworkConnectionStatusProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnected() {
        return ConnectionUtil.INSTANCE.isConnectedToNetwork(context);
    }
}
