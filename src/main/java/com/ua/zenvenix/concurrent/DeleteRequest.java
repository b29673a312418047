package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;

public class DeleteRequest<R extends Reference> extends AbstractRequest<R> {

    private final DeleteCallback<R> callback;

    public DeleteRequest(DeleteCallback<R> callback) {
        this.callback = callback;
    }

    @Override
    protected void deliver(R result, UaException e) {
        if (callback != null) {
            callback.onDeleted(result, e);
        }
    }
}
