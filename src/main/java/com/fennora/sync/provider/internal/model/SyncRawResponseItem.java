package com.fennora.sync.provider.internal.model;

import com.fennora.sync.provider.sdk.model.SyncItem;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the sync service's answer as it comes off the wire: its resource type, id and
 * action, and the resource itself still as JSON, since only the handler of its type knows the
 * class to read it into.
 */
public class SyncRawResponseItem {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("action")
    private SyncItem.Action action;

    @Expose
    @SerializedName("item")
    private JsonElement item;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public SyncItem.Action getAction() {
        return action;
    }

    public JsonElement getItem() {
        return item;
    }
}
