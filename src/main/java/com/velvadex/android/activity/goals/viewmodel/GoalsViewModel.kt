/*
 * Loads the user's supported goals, fetches each goal's progress concurrently, and publishes
 * either a sorted goal list framed by a header and footer, or a fixed empty-state list with three
 * suggestions. showGoals sets the loading and FAB flags before and after the fetch. It also
 * refills the goalsAndProgress cache that extractUserGoalAndProgress reads, so lookups only find
 * goals from the latest completed showGoals run. Screen state is exposed through read-only
 * LiveData backed by private mutable instances.
 */
package com.velvadex.android.activity.goals.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.goals.GoalHelper
import com.velvadex.android.activity.goals.GoalsRepository
import com.velvadex.android.activity.goals.model.EmptyListItemModel
import com.velvadex.android.activity.goals.model.GoalItemModel
import com.velvadex.android.activity.goals.model.GoalListItemFooterModel
import com.velvadex.android.activity.goals.model.GoalListItemModel
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.model.SectionHeaderModel
import com.velvadex.android.activity.goals.model.SmallSectionHeaderModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import java.util.HashMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class GoalsViewModel(val goalsRepository: GoalsRepository, private val goalHelper: GoalHelper): BaseViewModel() {

   /**
     * The instance of the LiveData Goal list model
     */
    private val _mutableListLiveData = MutableLiveData<List<GoalItemModel>>()

    val listLiveData: LiveData<List<GoalItemModel>> = _mutableListLiveData

    /**
     * The instance of the LiveData goals exist flag
     */
    private val _mutableContainsGoalsLiveData = MutableLiveData<Boolean>()

    val containsGoalsLiveData: LiveData<Boolean> = _mutableContainsGoalsLiveData

    /**
     * Cache of the last completed showGoals run; a null value means no progress was obtained for
     * that goal.
     */
    private val goalsAndProgress = HashMap<UserGoal, UserGoalProgress?>()

    private val mutableIsLoadingGoals = MutableLiveData<Boolean>(false)

    /**
     * LiveData that reports whether or not we are loading any goals from the server currently.
     */
    val isLoadingGoals: LiveData<Boolean> = mutableIsLoadingGoals

    private val mutableShowCreateGoalFab = MutableLiveData<Boolean>(false)

    /**
     * Live data that can trigger the display of the goal creation FAB.
     */
    val showCreateGoalFab: LiveData<Boolean> = mutableShowCreateGoalFab

    /**
     * A missing progress counts as 0 percent; otherwise any fractional part of the percentage is
     * dropped by toInt, so 67.9 becomes 67.
     */
    private fun getProgress(progress: UserGoalProgress?, goal: UserGoal): Int {
        return if (progress == null) {
            0
        } else{
            GoalModelHelper.getPercentComplete(goal, progress).toInt()
        }
    }

    /**
     * Extracts the UserGoal and UserGoalProgress from the [goalsAndProgress] cache that we generated
     * previously in [showGoals].
     *
     * @param selectedGoalId The ID of the goal that was selected.
     */
    fun extractUserGoalAndProgress(selectedGoalId: String): Pair<UserGoal?,UserGoalProgress?> {
        // Linear scan by ref id; if nothing matches, including before any showGoals run has
        // finished, both halves of the pair are null.
        var extractedGoal: UserGoal? = null
        val allGoalEntries = goalsAndProgress.keys.toList()
        for (goal in allGoalEntries) {
            if (goal.ref.id == selectedGoalId) {
                extractedGoal = goal
                break
            }
        }

        // A found goal can still pair with null progress when its progress fetch failed.
        return Pair(extractedGoal, extractedGoal?.let { goalsAndProgress[it] })
    }

    fun showEmptyList() {
        val sectionHeader = SectionHeaderModel(R.string.emptystate_goals)
        val smallSectionHeader = SmallSectionHeaderModel(R.string.emptystate_recommended_goals)

        val goalItem1 = EmptyListItemModel(R.string.first_goal_suggestion_title, R.string.first_goal_suggestion_content)
        val goalItem2 = EmptyListItemModel(R.string.second_goal_suggestion_title, R.string.second_goal_suggestion_content)
        val goalItem3 = EmptyListItemModel(R.string.third_goal_suggestion_title, R.string.third_goal_suggestion_content)

        // The flag is set before the list, so a list observer already sees containsGoals as false.
        _mutableContainsGoalsLiveData.value = false
        _mutableListLiveData.value = listOf(sectionHeader, smallSectionHeader, goalItem1, goalItem2, goalItem3)
    }

    fun showGoals(daysLeftInWeekText: String) {
        viewModelScope.launch {

            // The spinner shows only when nothing is displayed yet; a refresh keeps the current
            // list visible.
            mutableIsLoadingGoals.value = listLiveData.value.isNullOrEmpty()

            // While loading, the FAB reflects the list from the previous run.
            mutableShowCreateGoalFab.value = listLiveData.value?.any { it is GoalListItemModel } ?: false
            // A failed fetch is treated like an empty goal list
            val goals: List<UserGoal> = try {
                goalsRepository.fetchUserGoals()
            } catch (e: Exception) {
                null
            }?.all?.filter { goal ->
                GoalModelHelper.isSupported(goal)
            } ?: emptyList()

            // Local map that shadows the field. The async children inherit viewModelScope's main
            // dispatcher, so their puts interleave on one thread.
            val goalsAndProgress = HashMap<UserGoal, UserGoalProgress?>()
            val goalCalls: List<Deferred<UserGoalProgress?>> = goals.map { goal ->
                async {
                    var progress: UserGoalProgress? = null

                    try {
                        // A failure is logged and the goal is still stored with null progress, so
                        // it appears at 0 percent.
                        progress = goalsRepository.fetchUserGoalProgress(goal)
                    } catch (e: Exception) {
                        val errorMessage = "Error loading goal progress for goal with ref:${goal.ref.id}"
                        MmfLogger.error(GoalsViewModel::class.java, errorMessage)
                    }
                    goalsAndProgress.put(goal, progress)
                }
            }

            // The list is built only after every goal has an entry in the local map.
            goalCalls.awaitAll()

            // The field is cleared only after all fetches finish, so lookups made during loading
            // still see the previous data.
            this@GoalsViewModel.goalsAndProgress.clear()
            var hasFavorite = false
            // hasFavorite becomes true if any row matches the saved favorite id.
            val listOfGoals: MutableList<GoalItemModel> = goalsAndProgress.map { entry ->
                this@GoalsViewModel.goalsAndProgress[entry.key] = goalsAndProgress[entry.key]
                GoalListItemModel(
                    goalId = entry.key.ref.id!!,
                    createdDate = entry.key.createdDate!!,
                    goalTitle = goalHelper.buildGoalItemDescriptionString(entry.key),
                    statusDescription = goalHelper.buildGoalStatusString(entry.key, this@GoalsViewModel.goalsAndProgress[entry.key]),
                    progressPercentage = getProgress(goalsAndProgress[entry.key], entry.key),
                    startWeek = goalHelper.buildStartWeek(entry.key),
                    isFavorite = goalHelper.getFavoriteGoalId() == entry.key.ref.id
                ).apply { hasFavorite = hasFavorite || this.isFavorite }
            }.toMutableList()

            // Oldest goal first. The cast holds because only GoalListItemModel rows exist at this
            // point.
            listOfGoals.sortBy {
                (it as GoalListItemModel).createdDate.time
            }

            // With no goals the local map is empty too, so the empty-state list replaces the
            // sorted rows.
            if (goals.isEmpty()) {
                showEmptyList()
            } else {
                // If the saved favorite id matches no current goal (for example, a removed goal),
                // the oldest goal is marked favorite and its id is saved. This runs before the
                // header is inserted, so index 0 is still a goal row.
                if ( !hasFavorite && listOfGoals[0] is GoalListItemModel) {
                    (listOfGoals[0] as GoalListItemModel).isFavorite = true
                    goalHelper.saveFavoriteGoalId((listOfGoals[0] as GoalListItemModel).goalId)
                }

                val header = SectionHeaderModel(R.string.this_weeks_goal, daysLeftInWeekText)
                listOfGoals.add(0, header)

                val footer = GoalListItemFooterModel()
                listOfGoals.add(footer)

                // As in showEmptyList, the flag is updated before the list.
                _mutableContainsGoalsLiveData.value = true
                _mutableListLiveData.value = listOfGoals
            }

            // The FAB is recomputed from the new list: it is true when goal rows are shown and
            // false for the empty state.
            mutableShowCreateGoalFab.value = listLiveData.value?.any { it is GoalListItemModel } ?: false
            mutableIsLoadingGoals.value = false
        }
    }

    companion object {
        /**
         * ViewModel Factory function which should instantiate the ViewModel with its necessary
         * dependencies.
         */
        fun provideFactory(repository: GoalsRepository, helper: GoalHelper) =
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds a GoalsViewModel, hence the
                // unchecked cast.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return GoalsViewModel(repository, helper) as T
                }
            }
    }
}
