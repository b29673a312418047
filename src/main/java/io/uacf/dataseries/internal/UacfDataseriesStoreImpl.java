package io.uacf.dataseries.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.internal.model.metadata.SyncOptions;
import io.uacf.dataseries.internal.model.metadata.SyncPrefItem;
import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.UacfDataseriesStore;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * The data series store on the device: one SQLite table of points keyed by series and start time
 * (in nanoseconds), each point kept as its parcel, and one table of per-series sync options.
 */
public class UacfDataseriesStoreImpl implements UacfDataseriesStore {
    static final String DATABASE_NAME = "uacf_dataseries.db";
    private static final int DATABASE_VERSION = 1;
    private static final String POINTS = "data_points";
    private static final String SYNC_PREFS = "sync_prefs";

    private final SQLiteOpenHelper helper;

    public UacfDataseriesStoreImpl(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + POINTS + " (series TEXT NOT NULL, start_ns INTEGER NOT NULL, "
                        + "end_ns INTEGER, point BLOB NOT NULL)");
                db.execSQL("CREATE INDEX data_points_series_start ON " + POINTS + " (series, start_ns)");
                db.execSQL("CREATE TABLE " + SYNC_PREFS + " (series TEXT PRIMARY KEY, data_type TEXT, "
                        + "mode INTEGER NOT NULL, sync_range INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public void write(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException {
        checkAddress(address);
        long start = nanos(interval == null ? null : interval.getStart(), "interval start");
        long end = nanos(interval.getEnd(), "interval end");
        if (end < start) {
            throw new UacfDataseriesException("Interval ends before it starts: " + start + " > " + end);
        }
        String series = address.getSeriesKey();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(POINTS, "series = ? AND start_ns >= ? AND start_ns < ?",
                    new String[]{series, String.valueOf(start), String.valueOf(end)});
            if (dataPoints != null) {
                for (DataPoint point : dataPoints) {
                    long pointStart = nanos(point.getStart(), "data point start");
                    if (pointStart < start || pointStart >= end) {
                        throw new UacfDataseriesException("Data point at " + pointStart
                                + " lies outside the interval [" + start + ", " + end + ")");
                    }
                    ContentValues row = new ContentValues();
                    row.put("series", series);
                    row.put("start_ns", pointStart);
                    row.put("end_ns", point.getEnd() == null ? null : point.getEnd().asTimestamp());
                    row.put("point", marshall(point));
                    db.insertOrThrow(POINTS, null, row);
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            throw new UacfDataseriesException("Failed to write " + series, e);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<DataPoint> read(Address address, Interval interval) throws UacfDataseriesException {
        checkAddress(address);
        long start = nanos(interval == null ? null : interval.getStart(), "interval start");
        long end = nanos(interval.getEnd(), "interval end");
        List<DataPoint> points = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(POINTS, new String[]{"point"},
                "series = ? AND start_ns >= ? AND start_ns < ?",
                new String[]{address.getSeriesKey(), String.valueOf(start), String.valueOf(end)},
                null, null, "start_ns ASC")) {
            while (cursor.moveToNext()) {
                points.add(unmarshall(cursor.getBlob(0)));
            }
        } catch (SQLException e) {
            throw new UacfDataseriesException("Failed to read " + address, e);
        }
        return points;
    }

    @Override
    public DataPoint valueAsOf(Address address, Time time) throws UacfDataseriesException {
        checkAddress(address);
        long at = nanos(time, "time");
        try (Cursor cursor = helper.getReadableDatabase().query(POINTS, new String[]{"point"},
                "series = ? AND start_ns <= ?", new String[]{address.getSeriesKey(), String.valueOf(at)},
                null, null, "start_ns DESC", "1")) {
            return cursor.moveToFirst() ? unmarshall(cursor.getBlob(0)) : null;
        } catch (SQLException e) {
            throw new UacfDataseriesException("Failed to read " + address, e);
        }
    }

    @Override
    public void setSyncPrefs(List<SyncPrefItem> syncPrefItems) throws UacfDataseriesException {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (SyncPrefItem item : syncPrefItems) {
                checkAddress(item.getAddress());
                if (item.getOptions() == null) {
                    throw new UacfDataseriesException("No sync options for " + item.getAddress());
                }
                ContentValues row = new ContentValues();
                row.put("series", item.getAddress().getSeriesKey());
                row.put("data_type", item.getAddress().getDataTypeId());
                row.put("mode", item.getOptions().getMode());
                row.put("sync_range", item.getOptions().getRange());
                db.insertWithOnConflict(SYNC_PREFS, null, row, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            throw new UacfDataseriesException("Failed to store sync preferences", e);
        } finally {
            db.endTransaction();
        }
    }

    /** The sync options recorded for the series at address, or null when none were set. */
    public SyncOptions getSyncOptions(Address address) throws UacfDataseriesException {
        checkAddress(address);
        try (Cursor cursor = helper.getReadableDatabase().query(SYNC_PREFS, new String[]{"mode", "sync_range"},
                "series = ?", new String[]{address.getSeriesKey()}, null, null, null)) {
            return cursor.moveToFirst() ? new SyncOptions(cursor.getInt(0), cursor.getInt(1)) : null;
        }
    }

    private static void checkAddress(Address address) throws UacfDataseriesException {
        if (address == null || address.getDataType() == null) {
            throw new UacfDataseriesException("A data series address needs a data type");
        }
    }

    private static long nanos(Time time, String what) throws UacfDataseriesException {
        if (time == null) {
            throw new UacfDataseriesException("Missing " + what);
        }
        return time.asTimestamp();
    }

    private static byte[] marshall(DataPoint point) {
        Parcel parcel = Parcel.obtain();
        try {
            point.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    private static DataPoint unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return DataPoint.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
