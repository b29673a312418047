package com.ua.dalnelia.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's database of remembered devices: the device table, the services of each device
 * (devicedetail) and the action items devices ask for (deviceactionitems).
 */
public class DeviceConfigurationDatabase extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "deviceconfiguration.db";

    /** Schema versions; version 4 added the device serial number. */
    public enum Version {
        V1(1), V2(2), V3(3), V4(4);

        private final int version;

        Version(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }

        static Version fromInt(int value) {
            for (Version v : values()) {
                if (v.version == value) {
                    return v;
                }
            }
            return CURRENT;
        }
    }

    public static final Version CURRENT = Version.V4;

    /** Column order of the device table; DeviceDao reads rows by these positions. */
    public static final class AllColumnDevice {
        public static final String[] COLS = {"name", "address", "platform", "serialNumber"};
    }

    /** Column order of the devicedetail table. */
    public static final class AllColumnDeviceDetail {
        public static final String[] COLS = {"devicefk", "name", "manufacturerid", "serviceuuid", "overflowserviceid", "solicitedserviceid"};
    }

    /** Column order of the deviceactionitems table. */
    public static final class AllColumnActionItem {
        public static final String[] COLS = {"address", "domain", "code"};
    }

    private static DeviceConfigurationDatabase instance;
    private final Context appContext;
    private Version openedVersion = CURRENT;

    /** The one database of the application the context belongs to. */
    public static synchronized DeviceConfigurationDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != appContext) {
            instance = new DeviceConfigurationDatabase(appContext);
        }
        return instance;
    }

    protected DeviceConfigurationDatabase(Context context) {
        super(context, DATABASE_NAME, null, CURRENT.getVersion());
        this.appContext = context;
    }

    /**
     * The DAOs close the database after each operation, on the caller's thread or an AsyncTask's,
     * while another DAO may still be using the same shared connection. Each caller therefore gets
     * its own reference, which its close() releases; the helper's reference keeps it open.
     */
    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = super.getWritableDatabase();
        db.acquireReference();
        return db;
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db = super.getReadableDatabase();
        db.acquireReference();
        return db;
    }

    /** The schema version the database is at. */
    public Version getVersion() {
        return openedVersion;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE device (name TEXT, address TEXT PRIMARY KEY NOT NULL, platform INTEGER, serialNumber TEXT)");
        db.execSQL("CREATE TABLE devicedetail (devicefk TEXT NOT NULL, name TEXT, manufacturerid TEXT, serviceuuid TEXT, "
                + "overflowserviceid TEXT, solicitedserviceid TEXT, PRIMARY KEY (devicefk, serviceuuid))");
        db.execSQL("CREATE TABLE deviceactionitems (address TEXT NOT NULL, domain TEXT NOT NULL, code INTEGER NOT NULL, "
                + "PRIMARY KEY (address, domain, code))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            db.execSQL("CREATE TABLE IF NOT EXISTS deviceactionitems (address TEXT NOT NULL, domain TEXT NOT NULL, "
                    + "code INTEGER NOT NULL, PRIMARY KEY (address, domain, code))");
        }
        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE device ADD COLUMN serialNumber TEXT");
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        openedVersion = Version.fromInt(db.getVersion());
    }
}
