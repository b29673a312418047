/*
 * Persisted row in pendingWorkouts that links a WorkoutInfo to a user id, photos, ready and
 * fatal-error flags, a source, GPS figures and two file paths. Photos are kept as one comma-joined
 * string. setPhotos joins a list and getPhotoList splits it back, with null standing for no
 * photos. toString prints every field, including the inherited id and dates.
 */
package com.velvadex.android.dal.workouts;

import android.text.TextUtils;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import java.util.List;

import javax.annotation.Nullable;

@DatabaseTable(tableName = "pendingWorkouts")
public class PendingWorkout extends AbstractEntity
{
    private static final long serialVersionUID = 1L;
    private static final String COLUMN_SOURCE = "source";
    private static final String COLUMN_USER_ID = "userId";
    /**
     * Package-private, unlike most column names here, so other code in this package can refer to
     * the workout link, ready and fatal-error columns in queries.
     */
    static final String COLUMN_WORKOUT_INFO_ID = "workoutInfoId";
    private static final String COLUMN_PHOTO_INFO = "photoInfo";
    static final String COLUMN_READY = "ready";
    static final String COLUMN_FATAL_ERROR = "fatalError";
    private static final String COLUMN_GPS_AVG_ACCURACY = "gpsAvgAccuracy";
    private static final String COLUMN_GPS_FILTER_PASS = "gpsFilterPass";
    private static final String COLUMN_EVENT_LOG_FILE_PATH = "eventLogFilePath";
    private static final String COLUMN_DATA_TABLE_FILE_PATH = "dataTableFilePath";
    /**
     * Separates entries in the photo string. An entry that itself contains a comma comes back
     * split into extra pieces.
     */
    private static final String COMMA_SEPARATOR = ",";

    /**
     * Foreign field: the column stores the WorkoutInfo's id and may not be null, so a WorkoutInfo
     * must be set before insert. Without foreignAutoRefresh, a loaded instance has only its id
     * filled in.
     */
    @DatabaseField(canBeNull = false, foreign = true, columnName = COLUMN_WORKOUT_INFO_ID)
    private WorkoutInfo workoutInfo;

    @DatabaseField(columnName = COLUMN_USER_ID)
    private String userId;

    @DatabaseField(columnName = COLUMN_PHOTO_INFO)
    private String photoInfo;

    @DatabaseField(columnName = COLUMN_READY)
    private Boolean ready;

    /**
     * ENUM_STRING stores the constant's name, so renaming a constant breaks reading rows saved
     * under the old name.
     */
    @DatabaseField(columnName = COLUMN_SOURCE, dataType = DataType.ENUM_STRING)
    private PendingWorkoutSource source;

    @DatabaseField(columnName = COLUMN_FATAL_ERROR)
    private Boolean fatalError;

    @DatabaseField(columnName = COLUMN_GPS_AVG_ACCURACY)
    private Float gpsAvgAccuracy;

    @DatabaseField(columnName = COLUMN_GPS_FILTER_PASS)
    private Float gpsFilterPass;

    @DatabaseField(columnName = COLUMN_EVENT_LOG_FILE_PATH)
    private String eventLogFilePath;

    @DatabaseField(columnName = COLUMN_DATA_TABLE_FILE_PATH)
    private String dataTableFilePath;

    public WorkoutInfo getWorkoutInfo()
    {
        return workoutInfo;
    }

    public void setWorkoutInfo(WorkoutInfo info)
    {
        this.workoutInfo = info;
    }

    public String getPhotoInfo()
    {
        return photoInfo;
    }

    @Nullable
    public String[] getPhotoList()
    {
        String info = photoInfo;
        // Null and empty both yield null rather than an empty array. Otherwise split drops
        // trailing empty pieces, so "a.jpg,b.jpg," gives two entries.
        if (info == null || info.isEmpty())
        {
            return null;
        }

        return info.split(COMMA_SEPARATOR);
    }

    public void setPhotoInfo(String photoInfo)
    {
        this.photoInfo = photoInfo;
    }

    public void setPhotos(List<String> photoList)
    {
        // ["a.jpg", "b.jpg"] is stored as "a.jpg,b.jpg". An empty list stores null, so
        // getPhotoList returns null rather than an empty array. A null list throws
        // NullPointerException.
        this.setPhotoInfo(photoList.isEmpty() ? null : TextUtils.join(COMMA_SEPARATOR, photoList));
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public Boolean getReady()
    {
        return ready;
    }

    public void setReady(Boolean ready)
    {
        this.ready = ready;
    }

    public PendingWorkoutSource getSource()
    {
        return source;
    }

    public void setSource(PendingWorkoutSource source)
    {
        this.source = source;
    }

    public Boolean getFatalError()
    {
        return fatalError;
    }

    public void setFatalError(Boolean fatalError)
    {
        this.fatalError = fatalError;
    }

    public Float getGpsAvgAccuracy()
    {
        return gpsAvgAccuracy;
    }

    public void setGpsAvgAccuracy(Float gpsAvgAccuracy)
    {
        this.gpsAvgAccuracy = gpsAvgAccuracy;
    }

    public Float getGpsFilterPass()
    {
        return gpsFilterPass;
    }

    public void setGpsFilterPass(Float gpsFilterPass)
    {
        this.gpsFilterPass = gpsFilterPass;
    }

    public void setEventLogFilePath(String eventfile)
    {
        eventLogFilePath = eventfile;
    }

    public void setDataTableFilePath(String data)
    {
        dataTableFilePath = data;
    }

    @Override
    public String toString()
    {
        // id, createDate and updateDate are inherited fields read directly. workoutInfo is printed
        // through its own toString.
        return "PendingWorkout{" +
                "id=" + id +
                ", createDate=" + createDate +
                ", updateDate=" + updateDate +
                ", workoutInfo=" + workoutInfo +
                ", userId='" + userId + '\'' +
                ", photoInfo='" + photoInfo + '\'' +
                ", ready=" + ready +
                ", source=" + source +
                ", fatalError=" + fatalError +
                ", gpsAvgAccuracy=" + gpsAvgAccuracy +
                ", gpsFilterPass=" + gpsFilterPass +
                ", eventLogFilePath=" + eventLogFilePath +
                ", dataTableFilePath=" + dataTableFilePath +
                '}';
    }
}
