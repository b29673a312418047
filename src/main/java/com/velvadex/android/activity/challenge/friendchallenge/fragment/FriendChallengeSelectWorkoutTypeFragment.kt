/*
 * Shows four challenge-kind rows (most workouts, distance, calories, time) and passes the user's
 * pick to the challenge-creation view model that the host activity shares. Row clicks go to a
 * fragment-scoped view model, which exposes the selected type, per-row check flags and a dismiss
 * event as LiveData that this fragment observes. A selected type is forwarded to the shared view
 * model, and a dismiss event pops this fragment off the back stack. When the view is created, the
 * shared model's current value is handed to the local view model.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentFriendChallengeSelectWorkoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FriendChallengeSelectWorkoutTypeFragment :
    Hilt_FriendChallengeSelectWorkoutTypeFragment() {
    override fun getAnalyticsKey(): String? = null
    private val viewModel: FriendChallengeSelectWorkoutTypeViewModel by viewModels()
    /**
     * Activity-scoped, so the same instance is shared with the other fragments of the host
     * activity and outlives this fragment.
     */
    private val friendChallengeCreateViewModel: FriendChallengeCreateViewModel by activityViewModels()
    private var _binding: FragmentFriendChallengeSelectWorkoutBinding? = null
    /**
     * Valid only between onCreateViewSafe and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onBackPressed(): Boolean {
        hostActivity?.supportFragmentManager?.popBackStack()
        return true
    }

    /*
    START SETUP STATIC CONTENT
     */
    private fun setupStaticContent() {
        // Title texts come from the view model rather than the layout, and each row gets its click
        // handler here.
        binding.mostWorkoutsTitle.text = viewModel.mostWorkoutsTitleText
        binding.mostDistanceTitle.text = viewModel.mostDistanceTitleText
        binding.mostCaloriesTitle.text = viewModel.mostCaloriesTitleText
        binding.mostTimeTitle.text = viewModel.mostTimeTitleText
        binding.mostWorkoutsRow.setOnClickListener(::onMostWorkoutsClick)
        binding.mostDistanceRow.setOnClickListener(::onMostDistanceClick)
        binding.mostCaloriesRow.setOnClickListener(::onMostCaloriesClick)
        binding.mostTimeRow.setOnClickListener(::onMostTimeClick)
    }

    /*
    START ROW
     */
    private fun onMostWorkoutsClick(root: View) {
        // Each click handler ignores the clicked view and only reports which row was chosen.
        viewModel.handleMostWorkoutSelected()
    }

    private fun onMostDistanceClick(root: View) {
        viewModel.handleMostDistanceSelected()
    }

    private fun onMostCaloriesClick(root: View) {
        viewModel.handleMostCaloriesSelected()
    }

    private fun onMostTimeClick(root: View) {
        viewModel.handleMostTimeSelected()
    }

    /*
    START UI ACTIONS
     */
    private fun onWorkoutTypeSelected(workoutType: ChallengeType) {
        // Hands the choice to the activity-scoped view model so it stays available after this
        // fragment is popped.
        friendChallengeCreateViewModel.handleWorkoutTypeSelected(workoutType)
    }

    /**
     * The observed flag means "check is invisible", so true hides the check mark and false shows
     * it. INVISIBLE keeps the row's layout space.
     */
    private fun updateMostWorkoutsCheckVisibility(isVisible: Boolean) {
        binding.mostWorkoutsCheck.visibility = when (isVisible) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }
    }

    private fun updateMostDistanceCheckVisibility(isVisible: Boolean) {
        binding.mostDistanceCheck.visibility = when (isVisible) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }
    }

    private fun updateMostCaloriesCheckVisibility(isVisible: Boolean) {
        binding.mostCaloriesCheck.visibility = when (isVisible) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }
    }

    private fun updateMostTimeCheckVisibility(isVisible: Boolean) {
        binding.mostTimeCheck.visibility = when (isVisible) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }
    }

    /**
     * Fires on the view model's dismiss event; the payload is unused.
     */
    private fun onDismissEvent(aVoid: Void?) {
        hostActivity?.supportFragmentManager?.popBackStack()
    }
    /*
    END UI ACTIONS
     */

    /*
    START SETUP
     */
    private fun setupObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment itself survives on the back stack.
        viewModel.selectedWorkoutType.observe(viewLifecycleOwner, ::onWorkoutTypeSelected)
        viewModel.dismissEvent.observe(viewLifecycleOwner, ::onDismissEvent)
        viewModel.isMostWorkoutsCheckInvisible
            .observe(viewLifecycleOwner, ::updateMostWorkoutsCheckVisibility)
        viewModel.isMostDistanceCheckInvisible
            .observe(viewLifecycleOwner, ::updateMostDistanceCheckVisibility)
        viewModel.isMostCaloriesCheckInvisible
            .observe(viewLifecycleOwner, ::updateMostCaloriesCheckVisibility)
        viewModel.isMostTimeCheckInvisible
            .observe(viewLifecycleOwner, ::updateMostTimeCheckVisibility)
    }

    /*
    END SETUP
    */
    public override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        hostActivity?.setContentTitle(R.string.friend_challenge_select_challenge_type_title)
        _binding = FragmentFriendChallengeSelectWorkoutBinding.inflate(inflater, container, false)
        setupStaticContent()
        setupObservers()
        // Requires the shared model to already hold a CreateFriendChallengeModel; a null or
        // different value makes the cast throw.
        viewModel.handleCreateFriendChallengeModel(friendChallengeCreateViewModel.model.value as CreateFriendChallengeModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep destroyed views alive while it sits on
        // the back stack.
        _binding = null
    }

    public override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        // The toolbar Up button is handled the same way as back; other items fall through to the
        // base class.
        if (item?.itemId == android.R.id.home) {
            hostActivity?.supportFragmentManager?.popBackStack()
            return true
        }
        return super.onOptionsItemSelectedSafe(item)
    }
}
