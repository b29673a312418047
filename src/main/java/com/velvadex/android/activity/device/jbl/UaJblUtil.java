package com.velvadex.android.activity.device.jbl;

import android.app.Application;
import android.content.Context;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

/**
 * Shared setup for the JBL activities: injecting their fields from the application component and
 * filling the shared font holder.
 */
public class UaJblUtil {

    /**
     * Casting assumes the running Application is a BaseApplication; any other class throws
     * ClassCastException.
     */
    public static void setUpDevicesObjectGraph(Application app, UaJblBluetoothSettings device) {
        ((BaseApplication) app).getApplicationComponent().inject(device);
    }

    public static void setUpDevicesObjectGraph(Application app, UaJblOobeActivity device) {
        ((BaseApplication) app).getApplicationComponent().inject(device);
    }

    public static void setUpDevicesObjectGraph(Application app, UaJblSettingsActivity device) {
        ((BaseApplication) app).getApplicationComponent().inject(device);
    }

    public static void setUpDevicesObjectGraph(Application app, UaJblConnectionTipsActivity device) {
        ((BaseApplication) app).getApplicationComponent().inject(device);
    }

    /**
     * Writes to a process-wide singleton, so the last caller's context decides the typefaces every
     * JBL screen uses.
     */
    public static void setUpJblFonts(Context context) {
        JblCustomFonts fonts = JblCustomFonts.getInstance();
        fonts.setRegTypeface(TypefaceHelper.getDefaultRegular(context));
        // Message and title use the same condensed medium face.
        fonts.setMsgTypeface(TypefaceHelper.getDefaultCondensedMedium(context));
        fonts.setXlTypeface(TypefaceHelper.getDefaultBold(context));
        fonts.setTitleTypeface(TypefaceHelper.getDefaultCondensedMedium(context));
    }

}
