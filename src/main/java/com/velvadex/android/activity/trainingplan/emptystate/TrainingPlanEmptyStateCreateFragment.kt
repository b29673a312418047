package com.velvadex.android.activity.trainingplan.emptystate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The training plans' empty state, shown while the member has no plan: the first commit's
 * `TrainingPlanEmptyStateRecyclerAdapter` lists the plans the member can start, by carousel (the
 * app's layout of the server's program categories), and, with workouts rolled out, the gym
 * workouts' routine collections. A tap on a plan starts its sign-up through the adapter.
 */
@AndroidEntryPoint(BaseFragment::class)
class TrainingPlanEmptyStateCreateFragment : Hilt_TrainingPlanEmptyStateCreateFragment() {

    @Inject
    lateinit var trainingPlanEmptyStateRecyclerAdapterProvider: Provider<TrainingPlanEmptyStateRecyclerAdapter>

    private val viewModel: TrainingPlanEmptyStateViewModel by viewModels()

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_training_plan_empty_state, container, false)
        val adapter = trainingPlanEmptyStateRecyclerAdapterProvider.get()
        view.findViewById<RecyclerView>(R.id.tp_empty_state_recycler).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        viewModel.composedLayout.observe(viewLifecycleOwner) { layout -> layout?.let { adapter.setComposedLayout(it) } }
        viewModel.fitnessTemplates.observe(viewLifecycleOwner) { adapter.initGymWorkoutEntryPoint(it, viewModel.routinesTheme) }
        viewModel.initialize()
        return view
    }
}
