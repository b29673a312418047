/*
 * Inflates the Kalman filter banner layout as a row in the workout detail list; binding makes the
 * banner, when tapped, record an analytics event and open the Kalman filter education screen.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.R
import com.velvadex.android.workout.KalmanFilterEducationFragment

/**
 * The ViewHolder for the Kalman Filter banner in workout detail
 */
class WorkoutDetailKalmanFilterViewHolder(
        parent: ViewGroup,
        moduleHelper: WorkoutDetailModuleHelper) :
        WorkoutDetailViewHolder<WorkoutDetailKalmanFilterModel>(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.kalman_filter_banner_layout, parent, false),
                moduleHelper) {

    private var bannerContainer: ConstraintLayout? = itemView.findViewById(R.id.kalman_filter_banner_container)

    override fun onBind(model: WorkoutDetailKalmanFilterModel?) {
        // The listener is set even for a null model, and then a tap records nothing and opens
        // nothing; if the layout has no banner container, no listener is set.
        bannerContainer?.setOnClickListener {
            model?.analyticsManager?.trackGenericEvent("gps_education_banner_tapped")
            model?.hostActivity?.show(KalmanFilterEducationFragment::class.java, null, false)
        }
    }
}
