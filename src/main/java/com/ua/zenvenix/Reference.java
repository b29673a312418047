package com.ua.zenvenix;

import android.os.Parcelable;

/**
 * Points at one resource or one query of the server: its id, where it has one, and its href.
 */
public interface Reference extends Parcelable {

    String getId();

    String getHref();
}
