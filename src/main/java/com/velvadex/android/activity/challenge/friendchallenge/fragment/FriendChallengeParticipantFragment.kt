/*
 * Shows the participant list of a friend challenge and a button to add friends. The
 * activity-scoped details view model supplies the challenge model, which is passed to this
 * fragment's own view model, whose participants feed the adapter. The view binding exists only
 * between onCreateViewSafe and onDestroyView. Tapping the add button swaps in the friend-selection
 * screen on the back stack.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeParticipantAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FragmentFriendChallengeParticipantsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class FriendChallengeParticipantFragment : Hilt_FriendChallengeParticipantFragment() {

    @Inject
    lateinit var imageCache: ImageCache

    private var _binding: FragmentFriendChallengeParticipantsBinding? = null
    /**
     * Throws if read outside the view lifetime, so only view callbacks may use it.
     */
    private val binding
        get() = _binding!!

    /**
     * Shared with other fragments of the same activity, so the challenge already loaded there is
     * reused here.
     */
    private val challengeDetailViewModel: FriendChallengeDetailsViewModel by activityViewModels()
    private val viewModel: FriendChallengeParticipantViewModel by viewModels()

    /**
     * Lazy creation delays reading the injected imageCache until the recycler view is set up, and
     * the one adapter is kept across view recreations.
     */
    private val participantAdapter: FriendChallengeParticipantAdapter by lazy {
        createParticipantAdapter()
    }

    private fun createParticipantAdapter() = FriendChallengeParticipantAdapter(imageCache)

    override fun onStartSafe() {
        hostActivity?.setContentTitle(R.string.participants)
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFriendChallengeParticipantsBinding.inflate(inflater, container, false)

        setupRecyclerView()
        setupObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which the fragment keeps, so it no longer references the destroyed
        // recycler view.
        _binding?.friendChallengeParticipantsRecyclerView?.adapter = null
        _binding = null
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        item?.let { menuItem ->
            when (menuItem.itemId) {
                // The toolbar home button pops the activity's back stack; other items go to the
                // superclass.
                android.R.id.home -> {
                    hostActivity?.supportFragmentManager?.popBackStack()
                    return true
                }
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.friendChallengeParticipantsRecyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = participantAdapter
        }
    }

    private fun setupObservers() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // rebuilt view does not get duplicates.
        challengeDetailViewModel.model.observe(viewLifecycleOwner, ::handleChallengeModel)
        viewModel.participants.observe(viewLifecycleOwner, ::submitParticipants)
        viewModel.isAddFriendsButtonGone().observe(viewLifecycleOwner, ::updateAddFriendsVisibility)

        binding.addFriendsButton.setOnClickListener { onAddFriendsClicked(it) }
    }

    private fun submitParticipants(list: List<FriendChallengeParticipantViewModel.ParticipationRow>?) {
        participantAdapter.submitList(list)
    }

    private fun updateAddFriendsVisibility(addFriendsGone: Boolean) {
        // True sets the button to GONE, taking no layout space; false shows it.
        binding.addFriendsButton.isGone = addFriendsGone
    }

    private fun onAddFriendsClicked(view: View) {
        // The replacement goes into the activity's content_frame and is added to the back stack,
        // so back returns here and rebuilds this view.
        requireActivity().supportFragmentManager.beginTransaction().replace(
            R.id.content_frame,
            FriendChallengeSelectFriendsFragment::class.java,
            FriendChallengeSelectFriendsFragment.createBundle(true)
        ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    private fun handleChallengeModel(model: MyChallengeModel?) {
        viewModel.handleModel(model)
    }

    override fun onBackPressed(): Boolean {
        // Returning true reports the back press as handled after popping the parent fragment
        // manager.
        parentFragmentManager.popBackStack()
        return true
    }
}
