package com.ua.zenvenix.location;

import android.os.Parcelable;

/**
 * Where a user lives: a place, and its coordinates where known.
 */
public interface Location extends Parcelable {

    String getCountry();

    String getRegion();

    String getLocality();

    String getAddress();

    Double getLatitude();

    Double getLongitude();
}
