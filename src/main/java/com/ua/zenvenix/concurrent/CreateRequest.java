package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.UaException;

public class CreateRequest<T> extends AbstractRequest<T> {

    private final CreateCallback<T> callback;

    public CreateRequest(CreateCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    protected void deliver(T result, UaException e) {
        if (callback != null) {
            callback.onCreated(result, e);
        }
    }
}
