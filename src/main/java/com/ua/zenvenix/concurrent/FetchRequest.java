package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;

public class FetchRequest<T> extends AbstractRequest<T> {

    private final FetchCallback<T> callback;

    public FetchRequest(FetchCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    protected void deliver(T result, UaException e) {
        if (callback != null) {
            callback.onFetched(result, e);
        }
    }
}
