package com.velvadex.android.sensor.gps

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's own location manager (not the platform's), one per application. It has no members
 * yet: the built code only hands it to the debug settings screen, which calls none.
 */
@Singleton
class LocationManager @Inject constructor()
