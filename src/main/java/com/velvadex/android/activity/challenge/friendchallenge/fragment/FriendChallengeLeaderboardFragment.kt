/*
 * Shows a friend challenge leaderboard by forwarding the activity-scoped challenge model into a
 * fragment-scoped leaderboard view model. That view model's LiveData outputs then fill the list
 * and rank card, toggle visibility and trigger profile navigation. The view binding exists only
 * between onCreateViewSafe and onDestroyView, so the list and observers are wired up right after
 * inflation. A tapped row goes back through the adapter callback into the leaderboard view model.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.activity.challenge.converters.ChallengeConverter
import com.velvadex.android.activity.challenge.friendchallenge.adapter.LeaderboardAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FragmentFriendChallengeDetailsLeaderboardBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FriendChallengeLeaderboardFragment : Hilt_FriendChallengeLeaderboardFragment() {
    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Lazy, so it is built on first use in setupRecyclerView, after the injected imageCache is
     * set, and the same adapter is reused whenever the view is recreated.
     */
    private val leaderboardAdapter by lazy { LeaderboardAdapter(imageCache) { model -> viewModel.handleSelectedLeaderboardModel(model) } }

    private var _binding: FragmentFriendChallengeDetailsLeaderboardBinding? = null

    /**
     * Throws if read before inflation or after onDestroyView, so only use it while the view
     * exists.
     */
    val binding
        get() = _binding!!

    private val viewModel: FriendChallengeLeaderboardViewModel by viewModels()
    /**
     * Activity-scoped, so this fragment sees the same challenge model as the rest of the host
     * activity.
     */
    private val challengeDetailsViewModel: FriendChallengeDetailsViewModel by activityViewModels()

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = FragmentFriendChallengeDetailsLeaderboardBinding.inflate(inflater, container, false)

        setupRecyclerView()
        setupObservers()

        return binding.root
    }

    private fun setupObservers() {
        // Every observer is bound to viewLifecycleOwner and stops firing once the view is
        // destroyed, so none of them touches the cleared binding.
        challengeDetailsViewModel.model.observe(viewLifecycleOwner) {
            viewModel.handleModel(it)
        }
        viewModel.leaderboard.observe(viewLifecycleOwner) {
            leaderboardAdapter.submitList(it)
        }
        viewModel.navigateToUserProfileEvent.observe(viewLifecycleOwner) {
            hostActivity?.show(ProfileFragment::class.java, ProfileFragment.createArgs(it), false)
        }
        viewModel.isContentViewGone.observe(viewLifecycleOwner) {
            binding.leaderboardContentRoot.isGone = it
        }
        viewModel.isRankContainerGone.observe(viewLifecycleOwner) {
            binding.progressCardPlaceCardView.isGone = it
        }
        viewModel.userRank.observe(viewLifecycleOwner) {
            // The rank is a string resource id, and a null rank clears the text.
            binding.progressCardUserRankTextView.text = it?.let { rank -> binding.root.context.getString(rank) }
        }
        viewModel.progressDisplayData.observe(viewLifecycleOwner) {
            binding.progressCardDescriptionTextView.text = ChallengeConverter.setUserProgressDisplayData(binding.root.context, it)
        }
    }

    private fun setupRecyclerView() {
        binding.friendChallengeDetailLeaderboardRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.friendChallengeDetailLeaderboardRecyclerView.adapter = leaderboardAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop memory leaks
        _binding?.friendChallengeDetailLeaderboardRecyclerView?.adapter = null
        _binding = null
    }
}
