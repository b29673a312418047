package com.ua.qualevel.control.shoehome;

/**
 * Retrieves the jump baseline for the Atlas shoe homescreen
 */
public interface AtlasShoeHomeJumpBaselineManager {

    /**
     * Retrieves the atlas shoe home jump baseline
     *
     * @param callback The callback
     */
    void getAtlasShoeHomeJumpBaseline(AtlasShoeHomeJumpBaselineCallback callback);


}
