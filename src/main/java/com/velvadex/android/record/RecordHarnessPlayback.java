/*
 * Playback harness that lets a user pick a speed, then lists matching log files from the external
 * cache dir in a dialog for selection. Picking a speed calls search, which runs an ExecutorTask to
 * collect the file names and then shows a second dialog of them; only one task exists at a time.
 * Separately, a handler applies playback messages. Start and stop turn live location updates off
 * and on and set isRunning, while the other messages pass a time, a command, a location or a heart
 * rate to the clock and the providers.
 */
package com.velvadex.android.record;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.config.qualifier.ForActivity;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.record.hotness.HeartRateProvider;
import com.velvadex.android.record.hotness.LocationProvider;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.studio.StudioManager;

import java.io.File;
import java.io.FilenameFilter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecordHarnessPlayback {

    private static final String TAG = "RecordHarnessPlayback";

    /**
     * Only cache-dir files whose names start with PREFIX and end with SUFFIX are offered.
     */
    private static final String PREFIX = "mmf_recorder";
    private static final String SUFFIX = "log";

    private static final int MSG_TIME_UPDATE = 0;
    private static final int MSG_COMMAND_UPDATE = 1;
    private static final int MSG_LOCATION_UPDATE = 2;
    private static final int MSG_HEART_RATE_UPDATE = 3;

    /**
     * Start and stop use codes well away from the 0 to 3 data codes, so the two groups cannot
     * collide.
     */
    private static final int MSG_START = 0x1000;
    private static final int MSG_STOP = 0x1001;

    @ForActivity
    @Inject
    Context context;

    @Inject
    LocationManager locationManager;

    @Inject
    RecordTimer recordTimer;

    @Inject
    StudioManager studioManager;

    @Inject
    MmfSystemTime mmfSystemTime;

    @Inject
    LocationProvider locationProvider;

    @Inject
    HeartRateProvider heartRateProvider;

    private boolean isRunning;
    /**
     * Multiplier picked in the speed dialog: 1, 2, 5 or 10. It starts at 1 to match the dialog's
     * preselected first item.
     */
    private float speed = 1;

    private AlertDialog alertDialog;
    private RecordPlaybackTask recordPlaybackTask;

    @Inject
    public RecordHarnessPlayback() {
    }

    public boolean isRunning() {
        return isRunning;
    }

    private final Handler handler = new Handler(new HandlerCallback());

    private class HandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    isRunning = true;
                    // While playback runs, live location updates are stopped so only played-back
                    // locations reach the provider; MSG_STOP restarts them.
                    locationManager.stopLocationUpdates();
                    break;

                case MSG_STOP:
                    isRunning = false;
                    locationManager.startLocationUpdates();
                    break;

                case MSG_TIME_UPDATE:
                    // msg.obj must be a Long; a wrong type throws ClassCastException here, as it
                    // does for the casts in the other cases.
                    mmfSystemTime.currentTimeMillis((Long) msg.obj);
                    break;

                case MSG_COMMAND_UPDATE:
                    parseCommand((Command) msg.obj);
                    break;

                case MSG_LOCATION_UPDATE:
                    locationProvider.update((Location) msg.obj);
                    break;

                case MSG_HEART_RATE_UPDATE:
                    heartRateProvider.update((Integer) msg.obj);
                    break;
            }
            return false;
        }

        private void parseCommand(Command command) {
            // Only a start command changes the clock, setting it to the command's timestamp; any
            // other state leaves it as it is. A null state would throw, because a switch on a
            // String calls hashCode.
            switch (command.state) {
                case "start":
                    mmfSystemTime.currentTimeMillis(command.timestamp);
                    break;

                case "stop":
                    break;
            }
        }
    }

    private class MyDialogInterfaceOnClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is the index of the tapped item among 1x, 2x, 5x and 10x; any other index
            // keeps the previous speed.
            switch (which) {
                case 0:
                    speed = 1;
                    break;

                case 1:
                    speed = 2;
                    break;

                case 2:
                    speed = 5;
                    break;

                case 3:
                    speed = 10;
                    break;
            }
            search();
            dialog.dismiss();
        }
    }

    public void show() {
        // Built once and reused, so later calls show the same items with the same listener.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(context)
                    .setTitle("Playback Speed")
                    .setSingleChoiceItems(new String[]{"1x", "2x", "5x", "10x"}, 0, new MyDialogInterfaceOnClickListener())
                    .create();

        }
        alertDialog.show();
    }

    private void search() {
        // Ignored while a task exists; onFinally clears the field so the next pick can start a new
        // task.
        if (recordPlaybackTask == null) {
            recordPlaybackTask = new RecordPlaybackTask();
            recordPlaybackTask.execute();
        }
    }


    private class RecordPlaybackTask extends ExecutorTask<Void, Void, String[]> {
        private File[] files;
        private AlertDialog alertDialog;

        @Override
        protected String[] onExecute(Void... voids) {
            // The dir may be unavailable and listFiles returns null when the dir is missing or
            // unreadable; both are treated as no files.
            File dir = context.getExternalCacheDir();
            files = dir == null ? null : search(dir);
            if (files == null) {
                files = new File[0];
            }
            // filenames[k] is the name of files[k], so the index from a list click maps straight
            // back to its File.
            String[] filenames = new String[files.length];
            int i = -1;
            for (File file : files) {
                filenames[++i] = file.getName();
            }
            return filenames;
        }

        @Override
        protected void onPostExecute(final String[] filenames) {
            // Each search creates a new task, so this dialog is built for every search and shows
            // the current file list.
            if (alertDialog == null) {
                alertDialog = new AlertDialog.Builder(context)
                        .setTitle("Studio Log Files")
                        .setItems(filenames, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                start(files[which]);
                            }
                        })
                        .create();

            }
            alertDialog.show();
        }

        @Override
        protected void onFinally() {
            recordPlaybackTask = null;
        }

        private File[] search(File dir) {
            return dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.startsWith(PREFIX) && name.endsWith(SUFFIX);
                }
            });
        }

        private void start(File file) {

        }
    }

    private class Command {
        final long timestamp;
        final String state;

        private Command(long timestamp, String state) {
            this.timestamp = timestamp;
            this.state = state;
        }
    }
}
