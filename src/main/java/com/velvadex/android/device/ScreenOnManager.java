package com.velvadex.android.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import com.velvadex.android.record.prefs.RecordSettingsStorage;

import javax.inject.Inject;

/**
 * Keeps the screen of the recording screens on while the user's "keep screen on" record setting is
 * on, and lets it turn off again when the setting is off.
 */
public class ScreenOnManager {

    @Inject
    Context testContext;

    @Inject
    RecordSettingsStorage recordSettingsStorage;

    @Inject
    public ScreenOnManager() {
    }

    /**
     * Applies the setting to the window of the activity this manager was injected with; does
     * nothing when the context is no activity.
     */
    public void setScreenOnFromSettings() {
        Activity activity = findActivity(testContext);
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (recordSettingsStorage.isScreenOn()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
