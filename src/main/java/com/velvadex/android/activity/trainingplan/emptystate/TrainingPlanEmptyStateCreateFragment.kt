package com.velvadex.android.activity.trainingplan.emptystate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.ComposedTrainingPlanLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * The training plans' empty state, shown while the member has no plan: the plans the member can
 * start, by carousel (the app's layout of the server's program categories).
 */
@AndroidEntryPoint(BaseFragment::class)
class TrainingPlanEmptyStateCreateFragment : Hilt_TrainingPlanEmptyStateCreateFragment() {

    private val viewModel: TrainingPlanEmptyStateViewModel by viewModels()

    private var carouselContainer: LinearLayout? = null

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_training_plan_empty_state, container, false)
        carouselContainer = view.findViewById(R.id.tp_empty_state_carousels)
        viewModel.composedLayout.observe(viewLifecycleOwner) { showCarousels(it) }
        viewModel.initialize()
        return view
    }

    private fun showCarousels(layout: ComposedTrainingPlanLayout?) {
        val container = carouselContainer ?: return
        container.removeAllViews()
        layout?.carousels?.forEach { carousel ->
            container.addView(textView(carousel.titleRes?.let { getString(it) } ?: carousel.serverTitle))
            carousel.offerings.forEach { container.addView(textView(it.name)) }
        }
    }

    private fun textView(text: String?): TextView {
        return TextView(requireContext()).apply { this.text = text }
    }
}
