/*
 * Supplies the inbox with a fixed app version string on every call.
 */
package com.velvadex.android.activity.notifications.bridge

import javax.inject.Inject

import unnamed.AppVersionPort

class AppVersionPortImpl @Inject constructor() : AppVersionPort {
    override fun appVersion(): String = "26.10.1"
}
