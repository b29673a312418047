package com.velvadex.android.common.log;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.PowerManager;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.core.logging.tags.LogTags;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every HTTP call the app makes: method, address, answer and time taken. A call that fails
 * on the network is logged with the device's network and power-save state, which usually tells
 * why, and the failure is passed on unchanged.
 */
public class MmfLoggerHttpInterceptor implements Interceptor {

    private final ConnectivityManager connectivityManager;
    private final PowerManager powerManager;

    @Inject
    public MmfLoggerHttpInterceptor(ConnectivityManager connectivityManager, PowerManager powerManager) {
        this.connectivityManager = connectivityManager;
        this.powerManager = powerManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startNanos = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            long tookMs = (System.nanoTime() - startNanos) / 1_000_000L;
            MmfLogger.debug(MmfLoggerHttpInterceptor.class, request.method() + " " + request.url()
                    + " -> " + response.code() + " (" + tookMs + " ms)", LogTags.NETWORK);
            return response;
        } catch (IOException e) {
            MmfLogger.warn(MmfLoggerHttpInterceptor.class, request.method() + " " + request.url()
                    + " failed (network " + (isNetworkConnected() ? "connected" : "not connected")
                    + ", power save " + (powerManager != null && powerManager.isPowerSaveMode() ? "on" : "off") + ")",
                    e, LogTags.NETWORK);
            throw e;
        }
    }

    private boolean isNetworkConnected() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
