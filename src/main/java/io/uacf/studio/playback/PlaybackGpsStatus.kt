/*
 * Combined GPS snapshot sent on gpsStatusFlow. isGpsEnabled may be null.
 */
package io.uacf.studio.playback

import io.uacf.studio.sensor.gps.LocationAccuracyGrade

data class PlaybackGpsStatus(val isGpsEnabled: Boolean?, val isGpsFixed: Boolean, val grade: LocationAccuracyGrade, val accuracy: Float)
