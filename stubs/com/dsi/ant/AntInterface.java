// Stands in for the ANT+ plugin library (com.dsi.ant, not served): AntInterface, which says
// whether the device has an ANT radio. This host has none.
package com.dsi.ant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AntInterface {
    public static boolean hasAntSupport(Context context) {
        return false;
    }

    /** Opens the store page of the ANT Radio Service. */
    public static void goToMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.dsi.ant.service.socket"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
