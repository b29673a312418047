package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;

public class SaveRequest<T> extends AbstractRequest<T> {

    private final SaveCallback<T> callback;

    public SaveRequest(SaveCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    protected void deliver(T result, UaException e) {
        if (callback != null) {
            callback.onSaved(result, e);
        }
    }
}
