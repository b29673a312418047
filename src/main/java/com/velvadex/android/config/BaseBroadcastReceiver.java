package com.velvadex.android.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvadex.android.common.MmfLogger;

/**
 * The app's broadcast receivers: each broadcast reaches {@link #onReceiveSafe}, and an exception
 * thrown there is reported instead of taking the process down with it.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            onReceiveSafe(context, intent);
        } catch (Exception e) {
            MmfLogger.reportError(getClass(), "Error handling broadcast " + (intent != null ? intent.getAction() : null), e);
        }
    }

    public abstract void onReceiveSafe(Context context, Intent intent);
}
