/*
 * Reads and writes the POI settings row through an ORMLite RuntimeExceptionDao. It works like the
 * fit settings DAO, but it rebuilds the table on upgrade from versions below 13. getPoiSettings
 * returns the first row. save runs the inherited updateCreateAndUpdateDate helper and then
 * upserts. refresh reloads an entity in place.
 */
package com.velvadex.android.dal.settings.poi;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.AbstractDao;

import java.sql.SQLException;

@ForApplication
public class PoiSettingsDao extends AbstractDao
{
    private RuntimeExceptionDao<PoiSettings, Long> poiSettingsOrm;
    private AppConfig appConfig;

    public PoiSettingsDao(RuntimeExceptionDao<PoiSettings, Long> poiSettingsOrm, AppConfig appConfig)
    {
        this.poiSettingsOrm = poiSettingsOrm;
        this.appConfig = appConfig;
    }

    public PoiSettings getPoiSettings()
    {
        try
        {
            // The query is unfiltered, so queryForFirst returns the first row, or null if the
            // table is empty. The checked SQLException from prepare() is rethrown unchecked.
            PreparedQuery<PoiSettings> query = poiSettingsOrm.queryBuilder().prepare();

            return poiSettingsOrm.queryForFirst(query);
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void refresh(PoiSettings poiSettings)
    {
        poiSettingsOrm.refresh(poiSettings);
    }

    public void save(PoiSettings poiSettings)
    {
        // createOrUpdate inserts when the id has no row and updates otherwise, so one call covers
        // the first save and later edits. The dates are applied first so the write carries them.
        updateCreateAndUpdateDate(poiSettings);
        poiSettingsOrm.createOrUpdate(poiSettings);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
    {
        MmfLogger.info("PoiSettingDao onUpgrade: " + oldVersion + "->" + newVersion);
        // This covers old versions up to 12. For example, 12→14 drops and recreates the table,
        // while 13→14 skips it. Any saved flag is lost and replaced by a disabled row. Failures
        // are wrapped with a message and thrown out of onUpgrade.
        if (oldVersion < 13)
        {
            try
            {
                poiSettingsOrm.executeRawNoArgs("DROP TABLE IF EXISTS `poiSettings`");
                poiSettingsOrm.executeRawNoArgs("CREATE TABLE `poiSettings` (`isPoiEnabled` BOOLEAN " +
                        ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)");

                PoiSettings poiSettings = new PoiSettings();
                poiSettings.setIsPoiEnabled(false);

                updateCreateAndUpdateDate(poiSettings);

                poiSettingsOrm.create(poiSettings);

            }
            catch (Exception e)
            {
                throw new RuntimeException("PoiSettingsDao onUpgrade failed", e);
            }
        }
    }
}
