package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

import java.util.List;

/**
 * Receives the shoes paired to the user's account, with the one last used (or null).
 */
public interface AtlasShoeRetrievalCallback {

    void onAtlasShoesRetrieved(List<AtlasShoeData> shoes, AtlasShoeData lastUsedShoe);

}
