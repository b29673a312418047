package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Result of retiring a shoe: the retired shoe, or the exception.
 */
public interface AtlasShoeRetireCallback {

    void onAtlasShoeRetired(AtlasShoeData atlasShoeData, Exception exception);
}
