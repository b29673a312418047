/*
 * A Gson-mapped reference to a resource, with its id, canonical id and type as strings.
 */
package com.caldavan.sdk.model;

import com.google.gson.annotations.SerializedName;

public final class Resource {

    /**
     * Read from the "canonical_id" JSON key; id and type use keys that match their field names.
     */
    @SerializedName("canonical_id")
    private String canonicalId;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    public String getCanonicalId() {
        return canonicalId;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setCanonicalId(String canonicalId) {
        this.canonicalId = canonicalId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
