package com.ua.ralteto.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents into other apps installed on the phone.
 */
public final class ExternalAppUtils {

    private ExternalAppUtils() {
    }

    /** An intent that opens the shop app at that link, or null when no installed app takes it. */
    public static Intent getShopAppIntent(Context context, String shopUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shopUri));
        return intent.resolveActivity(context.getPackageManager()) == null ? null : intent;
    }
}
