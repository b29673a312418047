/*
 * Injected singleton that reads and writes pedometer settings rows by type through an ORMLite
 * RuntimeExceptionDao. On upgrade from schema version 0 or 1 it creates the pedometerSettings
 * table and seeds one disabled SYNC_PEDOMETER row with no sync time. getPedometerSettingsByType
 * looks that row up. save runs the inherited date helper and then upserts, and refresh reloads an
 * entity in place.
 */
package com.velvadex.android.dal.settings.sensor;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.AbstractDao;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SensorSettingsDao extends AbstractDao
{
    private RuntimeExceptionDao<PedometerSettings, Long> pedometerSettingsOrm;

    @Inject
    public SensorSettingsDao(RuntimeExceptionDao<PedometerSettings, Long> pedometerSettingsOrm)
    {
        this.pedometerSettingsOrm = pedometerSettingsOrm;
    }

    public PedometerSettings getPedometerSettingsByType(PedometerType type)
    {
        try
        {
            // Filters on the type column. If several rows share a type, queryForFirst returns one
            // of them; if none match, it returns null.
            PreparedQuery<PedometerSettings> query = pedometerSettingsOrm.queryBuilder().where().eq(
                    PedometerSettings.COLUMN_TYPE, type).prepare();

            return pedometerSettingsOrm.queryForFirst(query);
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void refresh(PedometerSettings pedometerSettings)
    {
        pedometerSettingsOrm.refresh(pedometerSettings);
    }

    public void save(PedometerSettings pedometerSettings)
    {
        // The dates are applied before createOrUpdate so the insert or update carries them.
        updateCreateAndUpdateDate(pedometerSettings);
        pedometerSettingsOrm.createOrUpdate(pedometerSettings);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
    {
        MmfLogger.info("SensorSettingsDao onUpgrade  " + oldVersion + "->" + newVersion);
        // Only old versions 0 and 1 take this path. For example, 1→3 creates the table, and 2→3
        // does not.
        if (oldVersion < 2)
        {
            try
            {
                // No DROP or IF NOT EXISTS runs first, so an existing pedometerSettings table
                // makes SQLite fail here. The catch turns that failure into a RuntimeException.
                pedometerSettingsOrm.executeRawNoArgs("CREATE TABLE `pedometerSettings` (`type` VARCHAR " +
                        ", `enabled` SMALLINT , `lastSyncDate` BIGINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                        ", `createDate` BIGINT , `updateDate` BIGINT ) ");


                PedometerSettings pedometerSettings = new PedometerSettings();
                pedometerSettings.setType(PedometerType.SYNC_PEDOMETER);
                pedometerSettings.setEnabled(false);
                pedometerSettings.setLastSyncData(null);

                updateCreateAndUpdateDate(pedometerSettings);

                pedometerSettingsOrm.create(pedometerSettings);

            }
            catch (Exception e)
            {
                throw new RuntimeException("SensorSettingsDao onUpgrade failed", e);
            }
        }
    }
}
