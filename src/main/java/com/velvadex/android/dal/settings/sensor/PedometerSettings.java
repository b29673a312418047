/*
 * Persisted pedometer settings keyed by type: an enabled flag and a last-sync time. They live in
 * the pedometerSettings table, which SensorSettingsDao creates, seeds and queries by type.
 */
package com.velvadex.android.dal.settings.sensor;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = "pedometerSettings")
public class PedometerSettings extends AbstractEntity implements Serializable
{
	
	private static final long	serialVersionUID	= 1L;
    /**
     * Protected so that SensorSettingsDao, in the same package, can filter on the type column.
     */
    protected static final String COLUMN_TYPE = "type";
    protected static final String COLUMN_ENABLED = "enabled";
    protected static final String COLUMN_LAST_SYNC_DATE = "lastSyncDate";

    public PedometerType getType()
    {
        return type;
    }

    public void setType(PedometerType type)
    {
        this.type = type;
    }

    /**
     * No dataType is given, so ORMLite's default enum persister stores the constant's name, which
     * matches the VARCHAR column the DAO creates.
     */
    @DatabaseField(columnName = COLUMN_TYPE)
	private PedometerType type;

    public Date getLastSyncData()
    {
        return lastSyncData;
    }

    public void setLastSyncData(Date lastSyncData)
    {
        this.lastSyncData = lastSyncData;
    }

    /**
     * DATE_LONG stores epoch milliseconds in the BIGINT lastSyncDate column; a null Date is stored
     * as NULL.
     */
    @DatabaseField(columnName = COLUMN_LAST_SYNC_DATE, dataType = DataType.DATE_LONG)
    private Date lastSyncData;

    public Boolean getEnabled()
    {
        return enabled;
    }

    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }

    @DatabaseField(columnName = COLUMN_ENABLED)
    private Boolean enabled;




}
