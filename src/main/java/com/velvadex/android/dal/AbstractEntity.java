package com.velvadex.android.dal;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

/**
 * Base of the app's ORMLite tables: the generated row id (column "_id") and when the row was
 * created and last updated, kept as epoch milliseconds (BIGINT), as the tables' hand-written
 * schemas declare them.
 */
public abstract class AbstractEntity {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_CREATE_DATE = "createDate";
    public static final String COLUMN_UPDATE_DATE = "updateDate";

    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    protected Long id;

    @DatabaseField(columnName = COLUMN_CREATE_DATE, dataType = DataType.DATE_LONG)
    protected Date createDate;

    @DatabaseField(columnName = COLUMN_UPDATE_DATE, dataType = DataType.DATE_LONG)
    protected Date updateDate;

    public Long getId() {
        return id;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
