package com.velvadex.android.activity.record

/** Told by the record controller when the member clears the route, so its screen drops the route it was opened with. */
interface ClearRouteArgsListener {
    fun onClear()
}
