/*
 * Contract with one method, which takes the callback that receives the shoe-home jump baseline.
 */
package com.ua.qualevel.control.shoehome.contracts;

import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeHomeJumpBaselineCallback;

public interface AtlasShoeHomeJumpBaselineManager {

    void getAtlasShoeHomeJumpBaseline(AtlasShoeHomeJumpBaselineCallback callback);

}
