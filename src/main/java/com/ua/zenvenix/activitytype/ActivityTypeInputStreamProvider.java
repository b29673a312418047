package com.ua.zenvenix.activitytype;

import java.io.InputStream;

/**
 * Opens the activity type list that ships with the app, a new stream on each call.
 */
public interface ActivityTypeInputStreamProvider {

    InputStream createInputStream();
}
