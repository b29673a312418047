package com.velvadex.android.common.pool;

/**
 * An object that a {@link Pool} can keep for reuse; the pool links its free objects through
 * {@link #setNextPoolable}.
 */
public interface Poolable<T> {

    void setNextPoolable(T element);

    T getNextPoolable();

    boolean isPooled();

    void setPooled(boolean isPooled);
}
