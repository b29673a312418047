/*
 * Persisted row in pendingWorkoutPhotoUris that ties a workout reference string to a comma-joined
 * photo list. The raw string accessors are private, so photos go in only through setPhotos and
 * come out only through getPhotoList.
 */
package com.velvadex.android.dal.workouts;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import javax.annotation.Nullable;

@DatabaseTable(tableName = "pendingWorkoutPhotoUris")
public class PendingWorkoutPhotoUri extends AbstractEntity
{
    private static final long serialVersionUID = 1L;
    static final String COLUMN_WORKOUT_REF = "workoutRef";
    private static final String COLUMN_PHOTO_INFO = "photoInfo";
    private static final String COMMA_SEPARATOR = ",";

    @DatabaseField(columnName = COLUMN_WORKOUT_REF)
    private String workoutRef;

    @DatabaseField(columnName = COLUMN_PHOTO_INFO)
    private String photoInfo;

    public String getWorkoutRef()
    {
        return workoutRef;
    }

    public void setWorkoutRef(String workoutRef)
    {
        this.workoutRef = workoutRef;
    }

    private String getPhotoInfo()
    {
        return photoInfo;
    }

    public String[] getPhotoList()
    {
        String info = getPhotoInfo();
        // "a,b" gives ["a", "b"]. An empty array passed to setPhotos is stored as "" and so reads
        // back as null here.
        if (info == null || info.isEmpty())
        {
            return null;
        }

        return info.split(COMMA_SEPARATOR);
    }

    private void setPhotoInfo(String photoInfo)
    {
        this.photoInfo = photoInfo;
    }

    public void setPhotos(@Nullable String[] photos)
    {
        // Null leaves the stored string unchanged rather than clearing it.
        if (photos != null)
        {
            setPhotoInfo(TextUtils.join(COMMA_SEPARATOR, photos));
        }
    }
}
