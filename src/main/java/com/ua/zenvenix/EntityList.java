package com.ua.zenvenix;

import android.os.Parcelable;

import java.util.List;

/**
 * One page of entities, with the references to the pages around it.
 */
public interface EntityList<T> extends Parcelable {

    EntityListRef<T> getRef();

    T get(int index);

    T remove(int index);

    List<T> getAll();

    int getSize();

    boolean isEmpty();

    long getTotalCount();

    EntityListRef<T> getNextPage();

    EntityListRef<T> getPreviousPage();

    boolean hasNext();

    boolean hasPrevious();
}
