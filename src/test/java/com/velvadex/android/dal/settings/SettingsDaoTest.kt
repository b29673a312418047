package com.velvadex.android.dal.settings

import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.AndroidConnectionSource
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.velvadex.android.dal.settings.fit.FitSettings
import com.velvadex.android.dal.settings.fit.FitSettingsDao
import com.velvadex.android.dal.settings.sensor.PedometerSettings
import com.velvadex.android.dal.settings.sensor.PedometerType
import com.velvadex.android.dal.settings.sensor.SensorSettingsDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ORMLite settings tables: an upgrade creates and seeds them, and a saved setting reads back. */
@RunWith(RobolectricTestRunner::class)
class SettingsDaoTest {
    private val db = SQLiteDatabase.create(null)
    private val source = AndroidConnectionSource(db)

    private fun <T> ormDao(type: Class<T>): RuntimeExceptionDao<T, Long> =
        RuntimeExceptionDao(DaoManager.createDao<com.j256.ormlite.dao.Dao<T, Long>, T>(source, type))

    @After
    fun tearDown() = db.close()

    @Test
    fun pedometerSettingIsSeededByTheUpgradeAndSavedChangesReadBack() {
        val dao = SensorSettingsDao(ormDao(PedometerSettings::class.java))
        dao.onUpgrade(db, source, 1, 2)

        val seeded = dao.getPedometerSettingsByType(PedometerType.SYNC_PEDOMETER)
        assertFalse(seeded.enabled)
        assertNotNull(seeded.createDate)

        seeded.enabled = true
        dao.save(seeded)
        val read = dao.getPedometerSettingsByType(PedometerType.SYNC_PEDOMETER)
        assertTrue(read.enabled)
        assertEquals(seeded.id, read.id)                          // updated in place, not added
        assertEquals(seeded.createDate, read.createDate)
        assertTrue(!read.updateDate.before(read.createDate))
    }

    @Test
    fun fitSettingsTableIsRebuiltOnlyForDatabasesOlderThanVersion11() {
        val dao = FitSettingsDao(ormDao(FitSettings::class.java))
        dao.onUpgrade(db, source, 11, 12)
        db.execSQL("CREATE TABLE `fitSettings` (`isFitEnabled` BOOLEAN , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)")
        assertNull(dao.fitSettings)                                // left alone: no row seeded

        val enabled = FitSettings().apply { setIsFitEnabled(true) }
        dao.save(enabled)
        assertTrue(dao.fitSettings.isFitEnabled)

        dao.onUpgrade(db, source, 10, 11)                          // dropped and seeded disabled
        assertFalse(dao.fitSettings.isFitEnabled)
    }
}
