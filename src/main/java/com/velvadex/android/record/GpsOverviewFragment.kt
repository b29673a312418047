/*
 * Shows a GPS overview help screen, setting the host activity's title and replacing the up
 * indicator with a close icon when the view is created. Each start and stop of the fragment sends
 * a generic analytics event, so every visible period is tracked as one opened event and one closed
 * event.
 */
package com.velvadex.android.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class GpsOverviewFragment : Hilt_GpsOverviewFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    override fun getAnalyticsKey(): String = "gps_details_screen"

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_gps_overview, container, false)
        updateToolBar()
        return view
    }

    override fun onStartSafe() {
        super.onStartSafe()
        analyticsManager.trackGenericEvent("gps_details_opened")
    }

    override fun onStopSafe() {
        super.onStopSafe()
        analyticsManager.trackGenericEvent("gps_details_closed")
    }

    private fun updateToolBar() {
        // Both toolbar calls are skipped when the fragment has no host activity.
        val baseActivity = hostActivity
        baseActivity?.setContentTitle(getString(R.string.gps_overview_strength_help))
        baseActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.cancel_icon_dark)
    }
}
