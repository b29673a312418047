package com.velvadex.android.sync.engine;

import android.content.SharedPreferences;

import com.fennora.sync.provider.internal.model.SyncOpBase;
import com.fennora.sync.provider.sdk.model.SyncItemHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's side of the sync provider's operation: the resource handlers that publish the app's
 * unsynced items and take in the cloud's, and the signed-in user's sync settings (the prefs are
 * keyed by the current user), where the time and the token of the last completed sync are kept.
 */
public class MmfSyncOpDelegate implements SyncOpBase.Delegate {

    static final String LAST_SYNC_TIME_KEY = "last_sync_time";
    static final String SYNC_TOKEN_KEY = "sync_token";

    private final SharedPreferences syncSettingsPrefs;
    private final List<SyncItemHandler<?>> syncItemHandlers = new CopyOnWriteArrayList<>();

    public MmfSyncOpDelegate(SharedPreferences syncSettingsPrefs) {
        this.syncSettingsPrefs = syncSettingsPrefs;
    }

    /**
     * Adds a resource whose cloud items each sync hands in and whose unsynced items it publishes,
     * after those added before it.
     */
    public void registerSyncItemHandler(SyncItemHandler<?> handler) {
        if (!syncItemHandlers.contains(handler)) {
            syncItemHandlers.add(handler);
        }
    }

    @Override
    public List<SyncItemHandler<?>> getSyncItemHandlers() {
        return syncItemHandlers;
    }

    @Override
    public String getSyncToken() {
        return syncSettingsPrefs.getString(SYNC_TOKEN_KEY, null);
    }

    @Override
    public void onSyncCompleted(long syncTimeMs, String syncToken) {
        syncSettingsPrefs.edit().putLong(LAST_SYNC_TIME_KEY, syncTimeMs).putString(SYNC_TOKEN_KEY, syncToken).apply();
    }

    /** When the signed-in user's last sync completed, 0 when it never has. */
    public long getLastSyncTime() {
        return syncSettingsPrefs.getLong(LAST_SYNC_TIME_KEY, 0L);
    }
}
