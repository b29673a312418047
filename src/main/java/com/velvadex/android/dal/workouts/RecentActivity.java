/*
 * Persisted row in recentActivities that pairs a workout activity id with a last-used time in
 * epoch milliseconds. It does not extend AbstractEntity and keeps its own generated key.
 */
package com.velvadex.android.dal.workouts;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "recentActivities")
public class RecentActivity
{
    public static final String COLUMN_ID = "id";
    /**
     * The "_id" column holds the workout activity id, not the row key; the generated key lives in
     * "id".
     */
    public static final String COLUMN_ACTIVITY_ID = "_id";
    public static final String COLUMN_LAST_USED = "lastused";

    @DatabaseField(generatedId = true, columnName = COLUMN_ID)
    private Long id;

    @DatabaseField(canBeNull = false, columnName = COLUMN_ACTIVITY_ID)
    private Long workoutActivityId;

    @DatabaseField(canBeNull = false, columnName = COLUMN_LAST_USED)
    private Long lastUsed;

    /**
     * No-argument constructor that ORMLite uses when it builds instances from rows.
     */
    public RecentActivity()
    {
    }

    public RecentActivity(Long workoutActivityId)
    {
        this.workoutActivityId = workoutActivityId;
        // Stamps the current wall-clock time, so creating this object marks the activity as used
        // now.
        this.lastUsed = System.currentTimeMillis();
    }

    public RecentActivity(Long workoutActivityId, long lastUsedTime)
    {
        this.workoutActivityId = workoutActivityId;
        this.lastUsed = lastUsedTime;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getWorkoutActivityId()
    {
        return workoutActivityId;
    }

    public void setWorkoutActivityId(Long workoutActivityId)
    {
        this.workoutActivityId = workoutActivityId;
    }

    public Long getLastUsed()
    {
        return lastUsed;
    }

    public void setLastUsed(long lastUsedTime)
    {
        this.lastUsed = lastUsedTime;
    }
}
