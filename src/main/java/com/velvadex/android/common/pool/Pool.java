package com.velvadex.android.common.pool;

/**
 * Hands out reusable objects: {@link #acquire} gives a free one (or a new one), {@link #release}
 * takes it back.
 */
public interface Pool<T extends Poolable<T>> {

    T acquire();

    void release(T element);
}
