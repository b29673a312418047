package io.uacf.dataseries.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.dataseries.internal.model.DataTableField;
import io.uacf.dataseries.internal.model.SyncReadDataTableRow;

/**
 * The table of a synced write: the fields that name each column and the rows whose values follow
 * the fields by position.
 */
public class SyncReadDataTable {
    @Expose
    @SerializedName("fields")
    private DataTableField[] fields;

    @Expose
    @SerializedName("rows")
    private SyncReadDataTableRow[] rows;

    public SyncReadDataTable(DataTableField[] fields, SyncReadDataTableRow[] rows) {
        this.fields = fields;
        this.rows = rows;
    }

    public DataTableField[] getFields() {
        return fields;
    }

    public SyncReadDataTableRow[] getRows() {
        return rows;
    }
}
