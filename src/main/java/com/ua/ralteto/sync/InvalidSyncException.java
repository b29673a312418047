package com.ua.ralteto.sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Class meant to communicate an error state that has occurred
 *
 */
public class InvalidSyncException extends IllegalStateException {

    /**
     * Wraps the underlying cause; e may be null when there is no cause.
     */
    public InvalidSyncException(@NonNull String message, @Nullable Exception e) {
        super(message, e);
    }
}
