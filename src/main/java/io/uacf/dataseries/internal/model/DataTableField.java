package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One column of a synced data table: the data type it belongs to and the field of that type.
 */
public class DataTableField {
    @Expose
    @SerializedName("data_type_id")
    public String dataTypeId;

    @Expose
    @SerializedName("data_type_field")
    public String dataTypeField;

    public DataTableField(String dataTypeId, String dataTypeField) {
        this.dataTypeId = dataTypeId;
        this.dataTypeField = dataTypeField;
    }
}
