package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Result of updating a shoe's information (name, gear) on the user's account.
 */
public interface AtlasShoeInfoUpdateCallback {

    void onAtlasShoeInfoUpdated(AtlasShoeData atlasShoeData);

    void onAtlasShoeInfoUpdateFailed(Exception exception);
}
