package com.ua.zenvenix;

/**
 * A resource with its own typed reference.
 */
public interface Entity<R extends Reference> extends Resource {

    @Override
    R getRef();
}
