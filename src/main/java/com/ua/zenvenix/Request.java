package com.ua.zenvenix;

/**
 * A pending asynchronous call, which may be cancelled before its callback runs.
 */
public interface Request {

    /**
     * Cancels the call. Returns false when it has already finished.
     */
    boolean cancel();

    boolean isCanceled();

    boolean isDone();
}
