package com.velvadex.android.sensor.gps

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The GPS status, one per application. It has no members yet: the built code only hands it to the
 * debug settings screen, which calls none.
 */
@Singleton
class GpsStatusManager @Inject constructor()
