package com.ua.zenvenix;

import android.os.Parcelable;

/**
 * Anything the SDK fetches from or sends to the server.
 */
public interface Resource extends Parcelable {

    Reference getRef();
}
