/*
 * Implemented by the generated component; Hilt_ShoeHomeActivity.inject casts to it.
 */
package com.velvadex.android.device.shoehome.list;

public interface ShoeHomeActivity_GeneratedInjector {
    void injectShoeHomeActivity(ShoeHomeActivity shoeHomeActivity);
}
