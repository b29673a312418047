/*
 * Maps a retirement result onto the fragment. Any exception means failure; otherwise success is
 * reported only when shoe data came back, and a result with neither is dropped.
 */
package com.velvadex.android.device.settings

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetireCallback

/**
 * Reports the result of a shoe retirement back to the [ShoeDetailFragment].
 */
class ShoeDetailFragmentRetireCallback(
    private val fragment: ShoeDetailFragment

) : AtlasShoeRetireCallback {

    override fun onAtlasShoeRetired(atlasShoeData: AtlasShoeData?, ex: Exception?) {
        if (ex != null) {
            fragment.onRetireFailed()
        } else if (atlasShoeData != null) {
            fragment.onRetired()
        }
    }
}
