package com.velvadex.android.commands.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One parsed deep link: the link itself, the location its path names and its query parameters.
 */
public class DeepLink {

    private final Uri deepLinkUri;
    private final int location;

    public DeepLink(@NonNull Uri deepLinkUri, int location) {
        this.deepLinkUri = deepLinkUri;
        this.location = location;
    }

    @NonNull
    public Uri getDeepLinkUri() {
        return deepLinkUri;
    }

    public int getLocation() {
        return location;
    }

    /** The parameter's value, or null when the link does not carry it. */
    @Nullable
    public String getQueryParam(DeepLinkParam param) {
        return deepLinkUri.isHierarchical() ? deepLinkUri.getQueryParameter(param.getKey()) : null;
    }

    public boolean hasParam(DeepLinkParam param) {
        return getQueryParam(param) != null;
    }

    @NonNull
    @Override
    public String toString() {
        return "DeepLink{" + deepLinkUri + ", location=" + location + "}";
    }
}
