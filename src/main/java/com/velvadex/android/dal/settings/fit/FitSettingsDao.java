/*
 * Reads and writes the fit settings row through an ORMLite RuntimeExceptionDao. A schema upgrade
 * from a version below 11 rebuilds the table and seeds one row. getFitSettings returns the first
 * row. save runs the inherited updateCreateAndUpdateDate helper and then upserts. refresh reloads
 * an entity in place.
 */
package com.velvadex.android.dal.settings.fit;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.AbstractDao;

import java.sql.SQLException;

@ForApplication
public class FitSettingsDao extends AbstractDao
{
    private RuntimeExceptionDao<FitSettings, Long> fitSettingsBaseDao;

    public FitSettingsDao(RuntimeExceptionDao<FitSettings, Long> fitSettingsBaseDao)
    {
        this.fitSettingsBaseDao = fitSettingsBaseDao;
    }

    public FitSettings getFitSettings()
    {
        try
        {
            // The query has no where clause, so queryForFirst returns whichever row comes first,
            // or null when the table is empty. prepare() throws the checked SQLException that is
            // caught below.
            PreparedQuery<FitSettings> query = fitSettingsBaseDao.queryBuilder().prepare();

            return fitSettingsBaseDao.queryForFirst(query);
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void refresh(FitSettings fitSettings)
    {
        fitSettingsBaseDao.refresh(fitSettings);
    }

    public void save(FitSettings fitSettings)
    {
        // The dates are set before the write so they are persisted with it. createOrUpdate inserts
        // when the entity's id has no row and updates it otherwise.
        updateCreateAndUpdateDate(fitSettings);
        fitSettingsBaseDao.createOrUpdate(fitSettings);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
    {
        MmfLogger.info("FitSettingDao onUpgrade: " + oldVersion + "->" + newVersion);
        // This runs only for old versions 0 through 10. For example, 10→12 rebuilds the table,
        // while 11→12 does nothing; newVersion is only logged. The drop discards any stored flag,
        // the seeded row starts disabled, and any failure propagates wrapped.
        if (oldVersion < 11)
        {
            try
            {
                fitSettingsBaseDao.executeRawNoArgs("DROP TABLE IF EXISTS `fitSettings`");
                fitSettingsBaseDao.executeRawNoArgs("CREATE TABLE `fitSettings` (`isFitEnabled` BOOLEAN " +
                        ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)");

                FitSettings fitSettings = new FitSettings();
                fitSettings.setIsFitEnabled(false);

                updateCreateAndUpdateDate(fitSettings);

                fitSettingsBaseDao.create(fitSettings);

            }
            catch (Exception e)
            {
                throw new RuntimeException("FitSettingsDao onUpgrade failed", e);
            }
        }
    }
}
