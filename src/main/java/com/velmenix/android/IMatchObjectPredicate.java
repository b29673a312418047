package com.velmenix.android;

/**
 * Predicate for selecting objects.
 */
public interface IMatchObjectPredicate<T> {

    /**
     * Whether the given instance should be selected
     *
     * @param object The given instance
     * @return A boolean value indicating whether the instance satisfies the criteria.
     */
    public abstract boolean matches(T object);

}
