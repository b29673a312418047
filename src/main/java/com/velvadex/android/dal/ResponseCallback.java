package com.velvadex.android.dal;

/**
 * Told the outcome of a {@link Retriever}: the data it retrieved, or the status code it failed
 * with.
 */
public interface ResponseCallback<T> {

    void onDataReceived(T data);

    void onDataError(int errorCode);
}
