/*
 * Maps help-video keys to video ids and opens the chosen video in the YouTube standalone player. A
 * caller must call setApiKey before playVideo, because the key lives in one static field shared by
 * every caller. playVideo checks the id first and then the key, and only starts an activity when
 * both are usable.
 */
package com.ua.ralteto.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.ua.dalnelia.DeviceLog;

public class VideoHelper {

    private static final String USING_HRM_WITH_RECORD_VIDEO_ID = "F3nRGs5Yet0";
    private static final String USING_HRM_WITH_BAND_VIDEO_ID = "shN7Vvm4Aw4";
    private static final String USING_HRM_MANUALLY_VIDEO_ID = "z5xsMhChKME";
    private static final String SETTING_UP_HRM_VIDEO_ID = "W9gff8UhnfM";
    private static final String WEARING_YOUR_HRM_VIDEO_ID = "vmVCPXDjFiM";

    /**
     * Static, so one key is shared process-wide; it stays null until setApiKey runs.
     */
    private static String apiKey;

    public static void setApiKey(String key) {
        VideoHelper.apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    /**
     * Lookup is exact and case-sensitive; any other key returns null, which playVideo then
     * rejects. A null id throws NullPointerException, because switch on a String dereferences it.
     */
    public static String getVideoId(String id) {
        switch (id) {
            case "usingHRMWithRecord":
                return USING_HRM_WITH_RECORD_VIDEO_ID;
            case "usingHRMwithBand":
                return USING_HRM_WITH_BAND_VIDEO_ID;
            case "usingHRMManually":
                return USING_HRM_MANUALLY_VIDEO_ID;
            case "settingUpHRM":
                return SETTING_UP_HRM_VIDEO_ID;
            case "wearingHRM":
                return WEARING_YOUR_HRM_VIDEO_ID;
            default:
                return null;
        }
    }

    /**
     * Returns true unconditionally in this class.
     */
    public static boolean hasPlayServices() {
        return true;
    }

    /**
     * A null id is rejected before the key is checked; a null or zero-length key is also refused.
     * In both cases only an error is logged and no activity starts.
     */
    public static void playVideo(final AppCompatActivity context, String videoId) {
        String apiKey = VideoHelper.getApiKey();
        if (videoId == null) {
            DeviceLog.error("Cannot Play Video: Video Id null");
        }
        else if (apiKey == null || apiKey.length() == 0) {
            DeviceLog.error("Cannot Play Video: API Key is invalid");
        }
        else {
            // Reads the static field directly, which holds the same value as the local apiKey
            // checked just above.
            Intent video = YouTubeStandalonePlayer.createVideoIntent(context, VideoHelper.apiKey, videoId);
            context.startActivity(video);
        }
    }
}
