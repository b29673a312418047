/*
 * Listener with one callback, onReactivateShoe, which takes no arguments and returns nothing.
 */
package com.ua.qualevel.ui.shoehome.detail;

public interface AtlasShoePageStateChangeListener {

    void onReactivateShoe();
}
