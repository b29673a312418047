/*
 * Holds VAST constants and static helpers for two jobs: picking the media file that best fits a
 * requested video size, and checking, hiding and showing an Activity's action bar. Media selection
 * keeps only MP4 and WebM files whose delivery is progressive or unspecified. Among those it
 * prefers the closest aspect ratio and breaks ties with the highest bitrate the device allows. The
 * action-bar helpers try the framework ActionBar and then a support-library action bar found by
 * reflection. They record the last hide or show in one static flag shared by every caller.
 */
package com.syrodex.sdk.vast;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.syrodex.sdk.vast.elements.InLine;
import com.syrodex.sdk.vast.elements.MediaFile;
import com.syrodex.util.RFMLog;
import com.syrodex.util.RFMUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class with useful methods relating to VAST.
 * 
 */
public class VASTUtils {

    /**
     * Default maximum video duration
     */
    public static final int DEFAULT_MAXDURATION = 30;// 30 seconds

    /**
     * Default skip offset for Vast
     */

    public static final int DEFAULT_SKIP_OFFSET = 0;

    /**
     * Video types are identified by the mime type of the video file. Typically these types are things like “video/mp4”, “video/webm”, etc.
     */
    public static Map<String, String> supportedMIMES = new HashMap<String, String>();
    static {

        // getBestMatchedMediaFileUri compares against these two MIME strings directly rather than
        // reading this map.
        supportedMIMES.put("video/mp4", "1");
        supportedMIMES.put("video/webm", "2");
    }

    /**
     * Protocol type , VAST version
     */
    public static Map<String, String> supportedProtocols = new HashMap<String, String>();
    static {
        supportedProtocols.put("Vast 2.0", "2");
        supportedProtocols.put("VAST 2.0 Wrapper", "5");
    }

    public static final String DELIVERY_PROGRESSIVE = "progressive";

    /**
     * Video delivery methods
     */
    public static Map<String, String> supportedDelivery = new HashMap<String, String>();
    static {

        // Keyed by DELIVERY_PROGRESSIVE, the only explicit delivery type media selection keeps.
        supportedDelivery.put(DELIVERY_PROGRESSIVE, "2");
    }

    public static final int PLAYBACK_SOUNDON = 1;
    public static final int PLAYBACK_SOUNDOFF = 2;
    public static final String BOXING_ALLOWED = "1";
    public static final String VAST_PLAYBACK = "playback";
    public static final String VAST_SKIP = "skipEnabled";
    public static final String VAST_SKIP_OFFSET = "skipOffset";
    public static final int VAST_SKIP_ENABLED = 1;
    public static final int VAST_SKIP_DISABLED = 0;

    /**
     * Process-wide flag, set by hideActivityActionBar and cleared by showActivityActionBar
     * whichever activity they were called with; it changes only when an action bar was actually
     * found.
     */
    private static boolean actionBarHidden = false;

    private static String logTag = "Vast";

    /**
     * @param inLine
     *            Vast In line object
     * @param videoWidth
     *            Video Width
     * @param videoHeight
     *            Video Height
     * @param ctx
     *            The context of the media file
     * @return Returns best matched VAST media file object
     */
    public static Uri getBestMatchedMediaFileUri(InLine inLine, int videoWidth, int videoHeight, Context ctx) {
        // Best candidate so far; stays null when no file passes the delivery and MIME filters.
        MediaFile sourceFile = null;
        if (inLine == null) {
            return null;
        }

        // A null media file list is tolerated below and leads to a null result.
        List<MediaFile> mediaFiles = inLine.getCreatives().getLinearCreative().getLinear().getMediaFiles().getMediaFileList();
        // Device bitrate ceiling, used only to break aspect-ratio ties.
        int maxBitRate = RFMUtils.getMaxBitrateForVideo(ctx);
        if (mediaFiles != null) {
            for (MediaFile file : mediaFiles) {
                String delivery = file.getDelivery();
                // A missing delivery attribute is accepted; only an explicit value other than
                // progressive, such as streaming, is skipped.
                if (delivery != null && !delivery.equalsIgnoreCase(DELIVERY_PROGRESSIVE)) {
                    if (RFMLog.canLogVerbose())
                        RFMLog.v(logTag, "adRequestStatus", "Skipping Streaming type Media file from VAST response");
                    continue;
                }
                String videoType = file.getType();

                // Any other MIME type is ignored without logging.
                if (videoType.equals("video/mp4") || videoType.equals("video/webm")) {

                    if (sourceFile == null) {
                        sourceFile = file;
                    } else {
                        // Change the sourceFile if the previous file's difference is not less than the current mediafile
                        float ratioForAdjustment = ((float) videoWidth / videoHeight);
                        // Example: a requested 640x360 gives a ratio of 1.778. A current 480x360
                        // file (1.333) differs by 0.444 and a new 1280x720 file (1.778) differs by
                        // 0, so the new file wins. A zero height yields Infinity or NaN here
                        // instead of throwing.
                        float currentMediaFileRatio = (float) sourceFile.getWidth() / (float) sourceFile.getHeight();
                        float newMediaFileRatio = (float) file.getWidth() / (float) file.getHeight();
                        float currentMediaFileDiff = Math.abs(currentMediaFileRatio - ratioForAdjustment);
                        float newMediaFileDiff = Math.abs(newMediaFileRatio - ratioForAdjustment);

                        int currentBitRate = sourceFile.getBitrateAsInt();

                        // A strictly closer ratio always replaces the current choice, whatever its
                        // bitrate.
                        if (newMediaFileDiff < currentMediaFileDiff) {
                            sourceFile = file;
                        } else if (newMediaFileDiff == currentMediaFileDiff) {
                            // if bit rate is higher and is within the connection limit change the sourcefile
                            int newBitRate = file.getBitrateAsInt();
                            try {
                                if (RFMLog.canLogVerbose()) {
                                    RFMLog.v(logTag, "adRequestStatus", " C =" + newBitRate + " | best " + currentBitRate + " | max = " + maxBitRate);
                                }

                                // Tie example: with a current bitrate of 800, a new one of 1200
                                // and a limit of 1500, the new file is chosen; with a limit of
                                // 1000 the current file stays. NaN differences never compare
                                // smaller or equal, so in that case the first candidate is kept.
                                if (newBitRate > currentBitRate && newBitRate <= maxBitRate) {
                                    sourceFile = file;
                                }
                            } catch (Exception e) {
                                if (RFMLog.canLogVerbose()) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                }

            }
        }

        if (sourceFile == null) {
            if (RFMLog.canLogDebug()) {
                RFMLog.d(logTag, "adRequestStatus", "Failed to obtain a media file from VAST response");
            }
            return null;
        }
        try {
            // The chosen URL goes through RFMUtils.validateURL before parsing; any exception from
            // either step returns null rather than propagating.
            return Uri.parse(RFMUtils.validateURL(sourceFile.getVideoUrl()));
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * @return whether Action Bar is hidden or not
     */
    public static boolean isActionBarHidden() {
        return actionBarHidden;
    }

    /**
     * Reports true if either the framework ActionBar or a support action bar is showing; it does
     * not touch actionBarHidden.
     */
    public static boolean isActivityActionBarShowing(Activity activity) {
        boolean showing = false;
        // Activity.getActionBar exists only from Honeycomb on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                if (actionBar.isShowing()) {
                    showing = true;
                }
            }
        }
        // let's assume this is an application using the support library...
        try {
            // Reflection covers activities with a public getSupportActionBar without compiling
            // against the support library. getMethod finds only public methods, and any failure
            // leaves the framework result as it was.
            Method method = activity.getClass().getMethod("getSupportActionBar");
            Object supportActionBarObj = method.invoke(activity);
            if (supportActionBarObj != null) {
                method = supportActionBarObj.getClass().getMethod("isShowing");
                Boolean val = (Boolean) method.invoke(supportActionBarObj);
                // The support result can only turn showing on, never off, so a visible framework
                // bar still counts.
                if (val.booleanValue()) {
                    showing = true;
                }

            }
        } catch (Exception e) {
            // don't do anything.
        }

        return showing;
    }

    /**
     * Hides every bar it finds; if neither bar exists, the flag keeps its old value.
     */
    public static void hideActivityActionBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.hide();
                actionBarHidden = true;
            }
        }
        // let's assume this is an application using the support library...
        try {
            Method method = activity.getClass().getMethod("getSupportActionBar");
            Object supportActionBarObj = method.invoke(activity);
            if (supportActionBarObj != null) {
                method = supportActionBarObj.getClass().getMethod("hide");
                method.invoke(supportActionBarObj);
                actionBarHidden = true;
            }
        } catch (Exception e) {
            // don't do anything.
        }
    }

    /**
     * Mirrors hideActivityActionBar: shows whichever bars exist and clears the flag only when one
     * was found.
     */
    public static void showActivityActionBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.show();
                actionBarHidden = false;
            }
        }
        // let's assume this is an application using the support library...
        try {
            Method method = activity.getClass().getMethod("getSupportActionBar");
            Object supportActionBarObj = method.invoke(activity);
            if (supportActionBarObj != null) {
                method = supportActionBarObj.getClass().getMethod("show");
                method.invoke(supportActionBarObj);
                actionBarHidden = false;
            }
        } catch (Exception e) {
            // don't do anything.
        }
    }

}
