/*
 * Persisted entity holding the POI on/off flag, loaded and saved by PoiSettingsDao.
 */
package com.velvadex.android.dal.settings.poi;

import com.j256.ormlite.field.DatabaseField;
import com.velvadex.android.dal.AbstractEntity;

import java.io.Serializable;

public class PoiSettings extends AbstractEntity implements Serializable
{

    private static final long   serialVersionUID   = 1L;
    protected static final String COLUMN_POI_ENABLED = "isPoiEnabled";

    @DatabaseField(columnName = COLUMN_POI_ENABLED)
    private boolean isPoiEnabled;

    public boolean isPoiEnabled()
    {
        return isPoiEnabled;
    }

    /**
     * The field is a primitive, so the Boolean argument is unboxed and null throws
     * NullPointerException. For the same reason the getter never returns null.
     */
    public void setIsPoiEnabled(Boolean poiEnabled)
    {
        isPoiEnabled = poiEnabled;
    }
}
