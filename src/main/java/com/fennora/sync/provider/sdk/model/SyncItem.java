/*
 * Wraps one synced payload of type T with its type string, id and Action; all fields are set once
 * in the constructor and only read through getters.
 */
package com.fennora.sync.provider.sdk.model;

import com.google.gson.annotations.SerializedName;

public class SyncItem<T> {

    private T item;
    private String type;
    private String id;
    private Action action;

    public SyncItem(T item, String type, String id, Action action) {
        this.item = item;
        this.type = type;
        this.id = id;
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public T getItem() {
        return item;
    }

    public String getType() {
        return type;
    }

    /**
     * Gson maps the wire strings deleted, created and edited onto these constants through the
     * SerializedName annotations.
     */
    public enum Action {
        @SerializedName("deleted") Delete,
        @SerializedName("created") Create,
        @SerializedName("edited") Update
    }
}
