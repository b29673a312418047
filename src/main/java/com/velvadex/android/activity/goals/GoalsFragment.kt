/*
 * Shows the user's goals, driven by the LiveData streams of GoalsViewModel: the list, whether any
 * goals exist, loading, and the create-goal button. Each start computes a days-left title and asks
 * the view model to load goals with it. Row taps reach GoalItemListener through the adapter.
 * Favoriting saves the id and shows a snackbar, and selecting opens the detail screen with the
 * goal and progress taken from the view model. The boolean in the argument bundle from the
 * companion builders decides whether the bottom navigation is hidden and a back arrow is shown.
 */
package com.velvadex.android.activity.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.components.showUaSnackBar
import com.velvadex.android.activity.goals.create.CreateGoalFragment
import com.velvadex.android.activity.goals.model.GoalItemModel
import com.velvadex.android.activity.goals.model.GoalWeek
import com.velvadex.android.activity.goals.viewmodel.GoalsViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.databinding.FragmentGoalsBinding
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val FROM_DASHBOARD = "FROM_DASHBOARD"

@AndroidEntryPoint(BaseFragment::class)
class GoalsFragment : Hilt_GoalsFragment() {
    /**
     * The factory reads the injected fields, and the delegate builds the view model lazily on
     * first use.
     */
    private val goalsViewModel: GoalsViewModel by viewModels { provideViewModelFactory() }
    private lateinit var adapter: GoalsAdapter
    private var _binding: FragmentGoalsBinding? = null
    /**
     * Throws outside the span from onCreateViewSafe to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var goalHelper: GoalHelper

    @Inject
    lateinit var goalsRepository: GoalsRepository

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return GoalsViewModel.provideFactory(goalsRepository, goalHelper)
    }

    private val adapterListener = GoalItemListener()

    override fun getAnalyticsKey(): String = "goal_overview"

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        setHasOptionsMenu(true)
        // Missing arguments or a missing key both give false, and only a stored true counts.
        val fromDashBoard = arguments?.get(FROM_DASHBOARD) == true
        hostActivity?.apply {
            setContentTitle(R.string.goals)
            setHamburgerButtonColor(ContextCompat.getColor(context!!, R.color.black))
            if (fromDashBoard) {
                setShowBottomNav(false)
                showBackArrow()
            }
        }

        // Observers are bound to the view lifecycle, so they stop before _binding is cleared in
        // onDestroyView.
        viewLifecycleOwner.apply {
            with(goalsViewModel) {
                listLiveData.observe(this@apply) { updateGoalList(it) }
                // This observer and the showCreateGoalFab observer both set the visibility of
                // addGoal, so whichever emits last decides it.
                containsGoalsLiveData.observe (this@apply) { updateEmptyState(it) }
                isLoadingGoals.observe(this@apply) { updateLoadingState(it) }
                showCreateGoalFab.observe(this@apply) { updateCreateGoalFab(it) }
            }
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        // Both create buttons are disabled while goals load.
        binding.addGoal.isEnabled = !isLoading
        binding.addEmptyGoal.isEnabled = !isLoading
    }

    private fun updateEmptyState(containsGoals: Boolean) {
        if (containsGoals) {
            binding.addEmptyGoal.isVisible = false
            binding.addGoal.isVisible = true
        } else {
            binding.addGoal.isVisible = false
            binding.addEmptyGoal.isVisible = true
        }
    }

    private fun updateCreateGoalFab(showCreateGoalFab: Boolean) {
        binding.addGoal.isVisible = showCreateGoalFab
    }

    private fun updateGoalList(newGoals: List<GoalItemModel>) {
        adapter.updateItems(newGoals)
    }

    override fun onBackPressed(): Boolean {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "back", null)
        return super.onBackPressed()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGoalsBinding.inflate(inflater, container, false)

        // A new adapter is made for each view, and its listener is set before it is attached to
        // the list.
        adapter = GoalsAdapter().also {
            it.listener = adapterListener
        }

        binding.goalsList.adapter = adapter

        binding.addGoal.setOnClickListener {
            onAddGoalClicked(it)
        }

        binding.addEmptyGoal.setOnClickListener {
            onEmptyGoalClicked(it)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onEmptyGoalClicked(chip: View) {
        navigateToCreateGoal()
    }

    private fun onAddGoalClicked(fab: View) {
       navigateToCreateGoal()
    }

    private fun navigateToCreateGoal() {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_start", null)
        hostActivity?.show(CreateGoalFragment::class.java, null, false)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Only the home button is tracked, and returning false leaves the item to other handlers.
        if (item.itemId == android.R.id.home) analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.GOAL,
            "back",
            null
        )
        return false
    }

    override fun onStartSafe() {
        super.onStartSafe()
        val daysLeft = GoalWeek.daysLeftInGoalWeek()
        // The count both picks the plural form and fills the placeholder, so 1 gives the singular
        // string with "1" in it.
        val title = resources.getQuantityString(R.plurals.days_left, daysLeft, daysLeft)
        // Runs on every start, so the title and goals are refreshed each time the screen returns.
        goalsViewModel.showGoals(title)
    }

    inner class GoalItemListener : GoalInteractionListener {

        override fun goalFavorited(goalId: String) {
            // The adapter calls this before it updates the row flags, so the saved id and the
            // snackbar come first.
            goalHelper.saveFavoriteGoalId(goalId)
            val text = context!!.getString(R.string.favourite_goal_message)
            binding.root.showUaSnackBar(
                text,
                binding.addGoal
            )
        }

        override fun goalSelected(goalId: String) {
            // The view model returns the goal and its progress as a pair, and both are passed into
            // the detail arguments.
            val (userGoal, userGoalProgress) = goalsViewModel.extractUserGoalAndProgress(
                goalId
            )
            hostActivity?.show(
                GoalDetailFragment::class.java,
                GoalDetailFragment.createArgs(userGoal, userGoalProgress)
            )
        }
    }

    companion object {
        /**
         * Both builders store the flag read in onActivityCreatedSafe. The drawer builder stores
         * false and the dashboard builder stores true.
         */
        @JvmStatic
        fun fromDrawer(): Bundle {
            return Bundle().apply {
                putBoolean(FROM_DASHBOARD, false)
            }
        }
        @JvmStatic
        fun fromDashboard(): Bundle {
            return Bundle().apply {
                putBoolean(FROM_DASHBOARD, true)
            }
        }
    }
}
