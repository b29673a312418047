package com.fennora.core

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.fennora.core.database.DatabaseTableImpl
import com.fennora.core.database.DatabaseUtil
import com.fennora.core.database.SQLiteDatabaseWrapper
import com.fennora.core.database.SQLiteDatabaseWrapperOpenHelper
import com.fennora.core.logging.BaseLogConfig
import com.fennora.core.logging.RollingLogHelper
import com.fennora.core.preferences.KeyedSharedPreferences
import com.fennora.core.util.Ln
import com.fennora.core.util.ReturningFunction0
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class CoreHelpersTest {

    private class Items(db: SQLiteDatabaseWrapper) : DatabaseTableImpl(db, "items") {
        override fun onCreate() = createTable("name TEXT NOT NULL", "qty INTEGER")
        override fun onUpgrade(srcVersion: Int, destVersion: Int) = Unit
    }

    private class Helper(context: Context) : SQLiteDatabaseWrapperOpenHelper(context, "core-test.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) = Items(SQLiteDatabaseWrapper(db)).onCreate()
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var helper: Helper
    private lateinit var items: Items

    @Before
    fun open() {
        helper = Helper(context)
        items = Items(helper.writableDatabaseWrapper)
    }

    @After
    fun close() = helper.close()

    private fun values(name: String, qty: Int) = ContentValues().apply { put("name", name); put("qty", qty) }

    @Test
    fun tableInsertsUpdatesQueriesAndDeletesWithBoundArgs() {
        items.insertData(values("a'b", 1))
        items.insertData(arrayOf<Any?>("c", 2), "name", "qty")
        items.insertOrUpdateData(values("c", 5), "name = ?", "c")   // updates the existing row
        items.insertOrUpdateData(values("d", 7), "name = ?", "d")   // no row: inserted

        items.queryDataOrderBy(false, arrayOf("name", "qty"), "qty > ?", "name", 1).use { cursor ->
            val rows = generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getInt(1) else null }.toList()
            assertEquals(listOf("c" to 5, "d" to 7), rows)
        }
        assertTrue(items.any("name = ?", "a'b"))
        assertEquals(1, items.deleteData("name = ?", "a'b"))
        assertFalse(items.any("name = ?", "a'b"))
        assertTrue(helper.readableDatabaseWrapper === helper.readableDatabaseWrapper)
    }

    @Test
    fun transactionCommitsOnTrueAndRollsBackOnFalseOrThrow() {
        var finalized = 0
        DatabaseUtil.ensureDatabaseTransaction(items.database, ReturningFunction0 { items.insertData(values("kept", 1)); true }) { finalized++ }
        DatabaseUtil.ensureDatabaseTransaction(items.database, ReturningFunction0 { items.insertData(values("dropped", 1)); false }) { finalized++ }
        try {
            DatabaseUtil.ensureDatabaseTransaction(items.database, ReturningFunction0<Boolean> { items.insertData(values("thrown", 1)); error("boom") }) { finalized++ }
        } catch (expected: IllegalStateException) {
        }

        assertEquals(3, finalized)
        assertTrue(items.any("name = ?", "kept"))
        assertFalse(items.any("name IN (" + DatabaseUtil.getQuestionMarkString(2) + ")", "dropped", "thrown"))
        assertFalse(items.database.inTransaction())
    }

    @Test
    fun lnKeepsLinesInRollingFilesThatRollOverAndZip() {
        val dir = File(context.cacheDir, "ln-logs").apply { deleteRecursively() }
        val rolling = RollingLogHelper(dir, 40, 1)
        Ln.setConfig(BaseLogConfig(false, "TEST"))
        Ln.setRollingLogHelper(rolling)
        try {
            Ln.d("hidden %s", 1)            // debug is off: not kept
            Ln.e("first error %d", 42)
            Ln.w("second line is long enough to roll")
            Ln.e("third")
        } finally {
            Ln.setRollingLogHelper(null)
        }

        assertEquals(setOf("log.txt", "log.txt.1"), dir.list()!!.toSet())
        assertTrue(File(dir, "log.txt").readText().endsWith("E/TEST: third\n"))
        assertFalse(File(dir, "log.txt.1").readText().contains("hidden"))

        val zip = RollingLogHelper.compressLogs(File(context.cacheDir, "out/logs.zip").path, dir.path, null)!!
        ZipFile(zip).use { assertEquals(setOf("log.txt", "log.txt.1"), it.entries().toList().map { e -> e.name }.toSet()) }
        assertNull(RollingLogHelper.compressLogs(File(zip, "not-a-dir/x.zip").path, dir.path, null))
    }

    @Test
    fun keyedPreferencesKeepEachUsersValuesApartAndClearOnlyTheCurrentOnes() {
        var user = "u1"
        val prefs = KeyedSharedPreferences(context.getSharedPreferences("sync-settings", Context.MODE_PRIVATE)) { user }
        prefs.edit().putString("token", "one").putInt("count", 3).commit()
        user = "u2"
        assertFalse(prefs.contains("token"))
        prefs.edit().putString("token", "two").commit()
        prefs.edit().clear().commit()
        assertTrue(prefs.all.isEmpty())

        user = "u1"
        assertEquals(mapOf("token" to "one", "count" to 3), prefs.all)
    }
}
