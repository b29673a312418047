/*
 * Pairs a Google Play services ConnectionResult with the request code it belongs to.
 */
package com.velvadex.android.sync.googlefit

import com.google.android.gms.common.ConnectionResult

data class FitConnectionResult(val result: ConnectionResult, val requestCode: Int)
