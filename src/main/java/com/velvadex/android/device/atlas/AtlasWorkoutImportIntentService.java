package com.velvadex.android.device.atlas;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseBroadcastReceiver;
import com.velvadex.android.device.DeviceManagerWrapper;

import javax.inject.Inject;

/**
 * Imports the workout files of the remembered shoes in the background. Both of its intents are
 * broadcasts (the shoes send them from their tasks); {@link ImportReceiver} hands them to this
 * service. An import intent asks every remembered shoe for its workout file now; a schedule
 * intent sets an inexact alarm that sends an import intent about every hour, and imports once.
 */
public class AtlasWorkoutImportIntentService extends Hilt_AtlasWorkoutImportIntentService {

    static final String ACTION_IMPORT = "com.velvadex.android.device.atlas.action.IMPORT_WORKOUTS";
    static final String ACTION_SCHEDULE = "com.velvadex.android.device.atlas.action.SCHEDULE_WORKOUT_IMPORT";

    private static final int JOB_ID = 1004;
    private static final int ALARM_REQUEST_CODE = 1004;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    public static Intent createImportIntent(Context context) {
        return new Intent(ACTION_IMPORT).setPackage(context.getPackageName());
    }

    public static Intent createScheduleIntent(Context context) {
        return new Intent(ACTION_SCHEDULE).setPackage(context.getPackageName());
    }

    public static void enqueueWork(Context context, Intent work) {
        JobIntentService.enqueueWork(context, AtlasWorkoutImportIntentService.class, JOB_ID, work);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (ACTION_SCHEDULE.equals(intent.getAction())) {
            scheduleImport(this);
        }
        int devices = deviceManagerWrapper.importWorkoutFile();
        MmfLogger.info(AtlasWorkoutImportIntentService.class, "workout import started on " + devices + " shoes");
    }

    /** Replaces any earlier alarm, so scheduling twice leaves one. */
    static void scheduleImport(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        PendingIntent importIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE,
                createImportIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, importIntent);
    }

    /**
     * Takes the import and schedule broadcasts (registered in the manifest for both actions) to the
     * service.
     */
    public static class ImportReceiver extends BaseBroadcastReceiver {

        @Override
        public void onReceiveSafe(Context context, Intent intent) {
            if (intent == null || !(ACTION_IMPORT.equals(intent.getAction()) || ACTION_SCHEDULE.equals(intent.getAction()))) {
                return;
            }
            enqueueWork(context, new Intent(intent.getAction()));
        }
    }
}
