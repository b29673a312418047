package com.velvadex.android.common.pool;

/**
 * Makes the objects of a {@link Pool} and is told when one is handed out or given back.
 */
public interface PoolableManager<T extends Poolable<T>> {

    T newInstance();

    void onAcquired(T element);

    void onReleased(T element);
}
