package com.ua.zenvenix;

import android.os.Parcelable;

/**
 * An image the server serves in several sizes.
 */
public interface ImageUrl extends Parcelable {

    String getSmall();

    String getMedium();

    String getLarge();

    String getCustom(int width, int height);

    String getDefaultFeedSize();
}
