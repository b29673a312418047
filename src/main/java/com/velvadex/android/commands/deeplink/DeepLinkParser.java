package com.velvadex.android.commands.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Turns a link into a {@link DeepLink}: the host and path of an mmapps:// link name its location
 * (see {@link DeepLinkLocation}); a link of any other scheme names none.
 */
public final class DeepLinkParser {

    private static final String SCHEME = Uri.parse(DeepLinkLocation.DeeplinkPrefix).getScheme();

    private DeepLinkParser() {
    }

    @NonNull
    public static DeepLink parseUri(@NonNull Uri uri) {
        if (!uri.isHierarchical() || !SCHEME.equalsIgnoreCase(uri.getScheme())) {
            return new DeepLink(uri, DeepLinkLocation.UNKNOWN);
        }
        String host = uri.getHost() == null ? "" : uri.getHost();
        String path = uri.getPath() == null ? "" : uri.getPath();
        boolean hasId = uri.getQueryParameter(DeepLinkParam.ID.getKey()) != null;
        return new DeepLink(uri, DeepLinkLocation.fromPath(host + path, hasId));
    }

    @NonNull
    public static DeepLink parse(@NonNull String link) {
        return parseUri(Uri.parse(link));
    }
}
