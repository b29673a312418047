package com.ua.zenvenix.cache;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;

/**
 * A manager's store on disk: resources and pages by href.
 */
public interface DiskCache<T> {

    T get(Reference ref);

    EntityList<T> getList(EntityListRef<T> ref);

    void put(T entity);

    void putList(EntityListRef<T> ref, EntityList<T> list);

    void remove(Reference ref);

    /**
     * Milliseconds since the entry was stored, or -1 when there is none.
     */
    long getCacheAge(Reference ref);
}
