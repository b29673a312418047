/*
 * Builds the record deep-link URL by appending "record" to the shared prefix.
 */
package com.velvadex.android.record;

import com.velvadex.android.commands.deeplink.DeepLinkLocation;

public final class RecordNotificationManagerKt {
    static final String DEEPLINK_RECORD_URL = DeepLinkLocation.DeeplinkPrefix + "record";
}
