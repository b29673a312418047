package com.velvadex.android.sync.shealth.mixin

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velvadex.android.R
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult

/**
 * Tells the member, on the screen it is made for, that Samsung Health could not be connected.
 */
class SHealthMixin(private val fragment: Fragment) {

    /** Nothing is shown once the screen has left its activity. */
    fun handleSHealthConnectionError(errorResult: HealthConnectionErrorResult?) {
        val activity = fragment.activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.s_health)
            .setMessage(R.string.s_health_connection_error)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
