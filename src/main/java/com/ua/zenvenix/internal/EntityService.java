package com.ua.zenvenix.internal;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;

/**
 * The server calls a manager makes for its resource type.
 */
public interface EntityService<T> {

    T create(T resource) throws UaException;

    T fetch(Reference ref) throws UaException;

    T save(T resource) throws UaException;

    void delete(Reference ref) throws UaException;

    T patch(T resource, Reference ref) throws UaException;

    EntityList<T> fetchPage(EntityListRef<T> ref) throws UaException;
}
