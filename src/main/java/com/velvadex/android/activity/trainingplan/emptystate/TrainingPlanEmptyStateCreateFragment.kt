package com.velvadex.android.activity.trainingplan.emptystate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.ComposedTrainingPlanLayout
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType
import java.util.Calendar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The training plans' empty state, shown while the member has no plan: the plans the member can
 * start, by carousel (the app's layout of the server's program categories). A tap on a plan starts
 * its sign-up as the first commit's `TrainingPlanEmptyStateRecyclerAdapter` does: the custom plan's
 * activity screen, or the dynamic plan's goal screen from today (for a distance of one's own
 * choosing, the choose-distance screen first).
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
            carousel.offerings.forEach { offering ->
                container.addView(textView(offering.name).apply { setOnClickListener { startPlan(offering) } })
            }
        }
    }

    private fun startPlan(offering: TrainingPlanOffering) {
        val host = hostActivity ?: return
        when (val goalType = TrainingPlanGoalType.parse(offering.type)) {
            TrainingPlanGoalType.CUSTOM -> host.show(TrainingPlanCustomActivityFragment::class.java, null, false)
            else -> {
                val builder = DynamicPlanProgramsBuilder()
                    .setStartDate(LocalDate.fromCalendar(Calendar.getInstance()))
                    .setTrainingPlanGoalType(goalType)
                    .setTargetDistance(goalType.goalTypeDistance.toDouble())
                    .setOffering(offering)
                // A distance of one's own choosing is picked first, on the choose-distance screen.
                if (goalType == TrainingPlanGoalType.DISTANCE_CUSTOM) {
                    host.show(TrainingPlanChooseDistanceFragment::class.java,
                        BaseTrainingPlanSignUpFragment.createArgs(true, builder), false)
                } else {
                    host.show(TrainingPlanSelectionFragment::class.java,
                        TrainingPlanSelectionFragment.createArgs(builder, "chooseGoalScreen"), false)
                }
            }
        }
    }

    private fun textView(text: String?): TextView {
        return TextView(requireContext()).apply { this.text = text }
    }
}
