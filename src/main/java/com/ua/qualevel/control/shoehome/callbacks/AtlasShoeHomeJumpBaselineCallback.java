package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeHomeJumpBaseline;

/**
 * Callback for receiving the Atlas Jump shoe baseline.
 */
public interface AtlasShoeHomeJumpBaselineCallback {

    /**
     * Receive the Atlas Shoe Baseline.
     *
     * @param shoeHomeJumpBaseline The Atlas jump shoe baseline.
     */
    void onAtlasShoeHomeJumpBaselineReceived(AtlasShoeHomeJumpBaseline shoeHomeJumpBaseline);
}
