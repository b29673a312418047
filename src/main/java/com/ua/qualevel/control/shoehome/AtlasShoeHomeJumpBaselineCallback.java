package com.ua.qualevel.control.shoehome;

/**
 * Callback class to return back the jump height baseline for the current metrics
 */
public interface AtlasShoeHomeJumpBaselineCallback {


    /**
     * Called when Atlas Shoe Home data is received for the jump baseline
     *
     * @param jumpBaseline The returned jump baseline, null if no baseline set yet
     */
    void onAtlasShoeHomeJumpBaselineReceived(AtlasShoeHomeJumpBaseline jumpBaseline);


}
