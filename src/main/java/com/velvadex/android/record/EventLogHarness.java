/*
 * Writes studio events into up to three files in the external cache dir that share a per-session
 * id prefix: a source log for data, config and control events, a verbose log of every event, and a
 * comma-separated table. The table is not written per event. Data and downstream events only
 * update the latest value per source.key in buckets and start a handler tick that reschedules
 * itself, and each tick writes one row from those values in the fixed columns order. Writers and
 * the session id are created lazily on first use and dropped by close, so the next event after
 * close starts a fresh set of files. The enabled flag is kept in the same preferences file and
 * defaults to false.
 */
package com.velvadex.android.record;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.velvadex.android.common.LogHarness;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.studio.Key;

import io.uacf.studio.Event;
import io.uacf.studio.event.LogWriter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventLogHarness implements LogHarness<Event> {

    private static final String SHARED_PREF_NAME = "eventLogHarness_prefs";
    private static final String LOCAL_ID_KEY     = "localId";
    private static final String IS_ENABLED_KEY   = "isEnabled";

    @ForApplication
    @Inject
    Context context;

    @Inject
    MmfSystemTime mmfSystemTime;

    /**
     * Opened lazily by sharedPrefs because the injected context is not yet set while field
     * initializers run.
     */
    private SharedPreferences sharedPreferences;

    // 3 separate writers
    private LogWriter source;
    private LogWriter verbose;
    private LogWriter table;
    /**
     * Latest value for each source.key since the last close. Rows reuse old values until they are
     * overwritten, so a column repeats its last reading instead of going empty.
     */
    private final Map<String, String> buckets = new HashMap<>();

    /**
     * The handler is bound to the looper of the thread that constructs the harness. Every tick is
     * message 0, which close removes and writeToTable checks for.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        private Long begin;

        @Override
        public boolean handleMessage(Message msg) {
            // begin is fixed on the first tick and never reset, not even by close. Each next tick
            // is aimed at the next whole second after begin, so handler lateness does not build
            // up. For example, 2350 ms after begin gives a delay of 1000 - 350 = 650 ms, landing
            // at 3000.
            if (begin == null) {
                begin = mmfSystemTime.currentTimeMillis();
            }
            // Schedule next observation
            handler.sendEmptyMessageDelayed(0,
                    1000 - (mmfSystemTime.currentTimeMillis() - begin) % 1000);

            // A row is the current time in whole seconds followed by one cell per entry in
            // columns. A missing bucket gives an empty cell, so every row has as many commas as
            // the header.
            StringBuilder sb = new StringBuilder();
            sb.append(mmfSystemTime.currentTimeMillis() / 1000);
            for (String key : columns) {
                String val = buckets.get(key);
                sb.append(",").append(val == null ? "" : val);
            }
            table().write(sb.toString());

            return false;
        }
    });

    /**
     * This order fixes the table layout. The header in table() and every row in the tick both walk
     * this array, so an edit changes both together, but a file that already has a header keeps its
     * old one.
     */
    private final String[] columns = {
            "com.ua.qualevel." + Key.STRIDE_CADENCE,
            "com.ua.qualevel.v2." + Key.STRIDE_CADENCE,
            "com.ua.qualevel." + Key.STRIDE_LENGTH,
            "com.ua.qualevel.v2." + Key.STRIDE_LENGTH,
            "com.google.android.gps." + Key.LATITUDE,
            "com.google.android.gps." + Key.LONGITUDE,
            "com.ua.filter.positive-horizontal-accuracy." + Key.LATITUDE,
            "com.ua.filter.positive-horizontal-accuracy." + Key.LONGITUDE,
            "com.ua.filter.location-negative-time." + Key.LATITUDE,
            "com.ua.filter.location-negative-time." + Key.LONGITUDE,
            "com.ua.filter.minimum-horizontal-accuracy." + Key.LATITUDE,
            "com.ua.filter.minimum-horizontal-accuracy." + Key.LONGITUDE,
            "com.ua.filter.location-kalman." + Key.LATITUDE,
            "com.ua.filter.location-kalman." + Key.LONGITUDE,
            "com.ua.filter.linear-distance-travelled." + Key.LATITUDE,
            "com.ua.filter.linear-distance-travelled." + Key.LONGITUDE,
            "com.ua.filter.radial-distance-travelled." + Key.LATITUDE,
            "com.ua.filter.radial-distance-travelled." + Key.LONGITUDE,
            "com.google.android.gps." + Key.HORIZONTAL_ACCURACY,
            "com.ua.filter.positive-horizontal-accuracy." + Key.HORIZONTAL_ACCURACY,
            "com.ua.filter.location-negative-time." + Key.HORIZONTAL_ACCURACY,
            "com.ua.filter.minimum-horizontal-accuracy." + Key.HORIZONTAL_ACCURACY,
            "com.ua.filter.location-kalman." + Key.HORIZONTAL_ACCURACY,
            "com.ua.filter.linear-distance-travelled." + Key.HORIZONTAL_ACCURACY,
            "com.ua.filter.radial-distance-travelled." + Key.HORIZONTAL_ACCURACY,
            "com.ua.derived.distance-from-location." + Key.DISTANCE,
            "com.ua.aggregator." + Key.DISTANCE + "." + Key.DISTANCE + ".total",
            "com.ua.qualevel." + Key.DISTANCE + ".total",
            "com.ua.qualevel.v2." + Key.DISTANCE + ".total",
            "com.ua.derived.speed-from-location." + Key.SPEED,
            "com.ua.qualevel." + Key.SPEED,
            "com.ua.qualevel.v2." + Key.SPEED,
            "com.ua.aggregator." + Key.SPEED + "-derived-from-location." + Key.SPEED,
            "com.ua.aggregator." + Key.SPEED + "-derived-from-location." + Key.SPEED + ".max",
            "com.ua.aggregator." + Key.SPEED + "-derived-from-atlas." + Key.SPEED,
            "com.ua.aggregator." + Key.SPEED + "-derived-from-atlas." + Key.SPEED + ".max",
            "com.ua.armour39." + Key.HEART_RATE,
            "com.ua.ble-heart-rate." + Key.HEART_RATE,
            "com.ua.heart-rate." + Key.HEART_RATE,
            "com.ua.ralteto." + Key.HEART_RATE,
            "com.ua.aggregator." + Key.HEART_RATE + "." + Key.HEART_RATE + ".max",
            "com.ua.aggregator." + Key.HEART_RATE + "." + Key.HEART_RATE + ".min",
            "com.ua.aggregator." + Key.HEART_RATE + "." + Key.HEART_RATE + ".avg",
            "com.ua.steps." + Key.STEPS,
            "com.ua.aggregator." + Key.STEPS + "." + Key.STEPS + ".total",
            "com.ua.activity-recognition._activity",
            "com.ua.activity-recognition._confidence",
    };

    @Inject
    public EventLogHarness() {
    }

    @Override
    public EventLogHarness log(Event t) {
        writeToSource(t);
        writeToVerbose(t);
        writeToTable(t);
        return this;
    }

    /**
     * Dropping the local id makes the next write start new files; writers are nulled so the lazy
     * getters reopen them. Queued ticks are removed; the next data event starts the chain again.
     */
    @Override
    public void close() {
        // The queued tick is removed first so no row follows the close. Buckets are cleared last
        // so the next session's rows start empty.
        handler.removeMessages(0);
        sharedPrefs().edit().remove(LOCAL_ID_KEY).apply();
        if (source != null) {
            source.close();
            source = null;
        }
        if (verbose != null) {
            verbose.close();
            verbose = null;
        }
        if (table != null) {
            table.close();
            table = null;
        }
        buckets.clear();
    }

    public boolean isEnabled() {
        return sharedPrefs().getBoolean(IS_ENABLED_KEY, false);
    }

    public String sourceFilePath() {
        // Null until a log call has opened the matching writer, and null again after close.
        return source == null || source.file() == null ? null : source.file().getAbsolutePath();
    }

    public String verboseFilePath() {
        return verbose == null || verbose.file() == null ? null : verbose.file().getAbsolutePath();
    }

    public String tableFilePath() {
        return table == null || table.file() == null ? null : table.file().getAbsolutePath();
    }

    public EventLogHarness enable() {
        sharedPrefs().edit().putBoolean(IS_ENABLED_KEY, true).apply();
        return this;
    }

    public EventLogHarness disable() {
        sharedPrefs().edit().putBoolean(IS_ENABLED_KEY, false).apply();
        return this;
    }

    private void writeToSource(Event t) {
        // Type checks ignore case; other types, such as downstream, stay out of the source log.
        if ("data".equalsIgnoreCase(t.type())
                || "config".equalsIgnoreCase(t.type())
                || "control".equalsIgnoreCase(t.type())) {
            source().write(t.toString());
        }
    }

    private void writeToVerbose(Event t) {
        verbose().write(t.toString());
    }

    private void writeToTable(Event t) {
        if ("data".equalsIgnoreCase(t.type())
                || "downstream".equalsIgnoreCase(t.type())) {
            // pairs holds alternating key and value entries, so it must have an even length. A key
            // repeated within one event or across events keeps only its newest value.
            String source = t.source();
            for (int i = 0; i < t.pairs().length; i += 2) {
                String key = t.pairs()[i];
                String value = t.pairs()[i + 1];
                buckets.put(source + "." + key, value);
            }
            // Only one tick chain runs at a time. The first qualifying event starts it at once,
            // and it then keeps itself going until close removes it.
            if (!handler.hasMessages(0)) {
                handler.sendEmptyMessage(0);
            }
        }
    }

    private SharedPreferences sharedPrefs() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    private String localId() {
        // The id is the time in millis when a session first needed a writer. Because it is stored,
        // all three writers of a session share it, and a new instance before close reuses the same
        // file names.
        String localId = sharedPrefs().getString(LOCAL_ID_KEY, null);
        if (localId == null) {
            localId = String.valueOf(mmfSystemTime.currentTimeMillis());
            sharedPrefs().edit().putString(LOCAL_ID_KEY, localId).apply();
        }
        return localId;
    }

    private LogWriter source() {
        if (source == null) {
            source = new LogWriter().file(new File(context.getExternalCacheDir(), localId() + "_source_log"));
        }
        return source;
    }

    private LogWriter verbose() {
        if (verbose == null) {
            verbose = new LogWriter().file(new File(context.getExternalCacheDir(), localId() + "_verbose_log"));
        }
        return verbose;
    }

    private LogWriter table() {
        if (table == null) {
            File file = new File(context.getExternalCacheDir(), localId() + "_data_table");
            table = new LogWriter().file(file);
            // An empty file gets a header whose leading comma leaves the first cell blank above
            // the timestamp column. The nested table() call returns the writer just assigned, so
            // it does not recurse again.
            if (file.length() == 0) {
                StringBuilder sb = new StringBuilder();
                for (String column : columns) {
                    sb.append(",").append(column);
                }
                table().write(sb.toString());
            }
        }
        return table;
    }
}
