package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Result of reactivating a retired shoe: the reactivated shoe, or null with the exception.
 */
public interface AtlasShoeReactivateCallback {

    void onAtlasShoeReactivated(AtlasShoeData shoe, Exception exception);

}
