package com.ua.dalnelia;

/**
 * One operation an ActionQueue runs; the queue waits for it to complete or time out.
 */
public interface Action {
    String getName();

    /** Milliseconds the queue waits for the action to complete before it fails it. */
    long getTimeout();

    /** The kind of operation, for actions that tell them apart. */
    default int getType() {
        return 0;
    }

    /** True when nothing else may run until this action completes. */
    default boolean isBlockingAction() {
        return false;
    }

    default void setBlocking(boolean blocking) {
    }
}
