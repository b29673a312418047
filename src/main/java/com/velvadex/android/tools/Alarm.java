/*
 * Broadcast receiver that retries pending workout saves each time it fires, but only while online
 * and not recording a workout. When no save manager exists or nothing is pending, it clears the
 * pending state and stops the UnsavedWorkoutRetry service.
 */
package com.velvadex.android.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.SaveManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

public class Alarm extends BroadcastReceiver {

    private static int count = 0;

    @Override
    public void onReceive(Context context, Intent intent) {

        SaveManager saveManager = SaveManager.getInstance();
        if (saveManager != null && saveManager.isPending()) {
            MmfLogger.info("Alarm: pending saves exist");
            // When the device is offline or a workout is being recorded, nothing is cleared, so
            // the pending saves wait for a later broadcast.
            if (NetworkThread.isOnline(context) && !UserInfo.getUserInfoDataBoolean("isRecordingWorkout")) {
                MmfLogger.info("Alarm: starting pending saves save");
                saveManager.savePending(context);
            } 
        } else {
            SaveManager.clearPending();
            context.stopService(new Intent(context, UnsavedWorkoutRetry.class));
        }
    }

    public static int getCount() {
        return count;
    }
}
