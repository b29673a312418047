/*
 * Read-only Gson model for one phone entry, holding number and type strings, each null when absent
 * from the JSON.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserPhone {

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("type")
    private String type;

    public final String getNumber() {
        return number;
    }

    public final String getType() {
        return type;
    }
}
