package com.fennora.sync.provider.sdk.model;

import com.fennora.core.util.Function2;
import com.fennora.sync.engine.UacfScheduleException;

import java.util.List;

/**
 * Interface for sync item handler.
 *
 * @param <T> type of sync item
 */
public interface SyncItemHandler<T> {

    /**
     * Clazz of sync item.
     * @return sync item class
     */
    Class<?> getSyncItemClass();

    /**
     * Sync resource name.
     *
     * @return sync resource name
     */
    String getSyncResourceName();

    /**
     * Consume items that came from the cloud.
     *
     * @param syncItems list of sync items
     */
    void consumeSyncItems(List<SyncItem<T>> syncItems);

    /**
     * Publish client generated unsynced items to the cloud.
     *
     * @param markSyncedCallback callback of the type {@link Function2} to mark resources as synced.
     * @throws UacfScheduleException if publishing could not be completed
     */
    void publishUnsyncedItems(
        Function2<Integer, Integer> markSyncedCallback )
        throws UacfScheduleException;
}
