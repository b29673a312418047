package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataListener

/**
 * Told when the app has loaded.
 */
interface CoreAppDataListener : DataListener {
    fun onAppLoaded(appLoaded: Boolean)
}
