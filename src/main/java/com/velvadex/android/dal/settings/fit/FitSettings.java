/*
 * Persisted entity holding one nullable fit flag, which FitSettingsDao reads back as the first row
 * of its table.
 */
package com.velvadex.android.dal.settings.fit;

import com.j256.ormlite.field.DatabaseField;
import com.velvadex.android.dal.AbstractEntity;

import java.io.Serializable;

public class FitSettings extends AbstractEntity implements Serializable
{

    private static final long   serialVersionUID   = 1L;
    protected static final String COLUMN_FIT_ENABLED = "isFitEnabled";

    /**
     * The field is a boxed Boolean, so callers can see null as well as true and false.
     */
    @DatabaseField(columnName = COLUMN_FIT_ENABLED)
    private Boolean isFitEnabled;

    public Boolean isFitEnabled()
    {
        return isFitEnabled;
    }

    public void setIsFitEnabled(Boolean fitEnabled)
    {
        isFitEnabled = fitEnabled;
    }
}
