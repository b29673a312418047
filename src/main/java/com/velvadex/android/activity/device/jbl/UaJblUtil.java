package com.velvadex.android.activity.device.jbl;

import android.content.Context;

import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

/**
 * Shared setup for the JBL activities: filling the shared font holder (Hilt injects their fields).
 */
public class UaJblUtil {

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
