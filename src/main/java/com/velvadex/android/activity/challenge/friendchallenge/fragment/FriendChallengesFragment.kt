package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.databinding.FragmentFriendChallengesBinding
import com.velvadex.android.databinding.FragmentFriendChallengesBindingImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The member's friend challenges: those they are invited to, then those they have joined, each a
 * row of cards, as the challenge home's "friend challenges" row opens it.
 */
@AndroidEntryPoint(BaseFragment::class)
class FriendChallengesFragment : Hilt_FriendChallengesFragment() {

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    private var _binding: FragmentFriendChallengesBinding? = null

    /**
     * Only valid between onCreateViewSafe and onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: FriendChallengesViewModel by viewModels()

    private lateinit var inviteAdapter: MyChallengesAdapter
    private lateinit var joinedAdapter: MyChallengesAdapter

    override fun getAnalyticsKey(): String? = null

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // The data-binding class of fragment_friend_challenges, made over the inflated layout.
        _binding = FragmentFriendChallengesBindingImpl(null, inflater.inflate(R.layout.fragment_friend_challenges, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        inviteAdapter = createAdapter()
        joinedAdapter = createAdapter()
        inviteAdapter.addLoadStateListener { viewModel.updateInviteSectionLoadState(it.refresh, it.append) }
        inviteAdapter.addOnPagesUpdatedListener { viewModel.updateInviteSectionVisibilityForCount(inviteAdapter.itemCount) }
        joinedAdapter.addLoadStateListener { viewModel.updateJoinedSectionLoadState(it.refresh, it.append) }
        joinedAdapter.addOnPagesUpdatedListener { viewModel.updateJoinedSectionVisibilityForCount(joinedAdapter.itemCount) }

        setupRecyclerView(binding.friendChallengeInviteRecyclerView, inviteAdapter)
        setupRecyclerView(binding.friendChallengeJoinedRecyclerView, joinedAdapter)
        submitPages(viewModel.invitedFriendChallenges, inviteAdapter)
        submitPages(viewModel.joinedFriendChallenges, joinedAdapter)

        binding.friendChallengeInviteSwipeRefreshLayout.setOnRefreshListener {
            inviteAdapter.refresh()
            joinedAdapter.refresh()
        }

        // The create flow runs in a host of its own, which its review screen closes with the new
        // challenge's id as the result.
        viewModel.createChallengeNavigationEvent.observe(viewLifecycleOwner) {
            @Suppress("DEPRECATION")
            startActivityForResult(
                HostActivity.createHostActivityIntent(requireContext(), FriendChallengeCreateFragment::class.java, null, true),
                FriendChallengeReviewFragment.CREATE_CHALLENGE_ACTIVITY_REQUEST_CODE
            )
        }
        // A friend challenge's card opens its page in this host, as the challenge history does.
        viewModel.navigateToChallengeDetailsEvent.observe(viewLifecycleOwner) { model ->
            hostActivity?.show(FriendChallengeDetailsFragment::class.java, FriendChallengeDetailsFragment.createArgs(model.challengeId))
        }

        return binding.root
    }

    /** A challenge made in the create flow: both sections are read again, so it shows. */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FriendChallengeReviewFragment.CREATE_CHALLENGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            inviteAdapter.refresh()
            joinedAdapter.refresh()
        }
    }

    override fun onStartSafe() {
        super.onStartSafe()
        hostActivity?.setContentTitle(R.string.challenge_home_friend_challenges_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun createAdapter() = MyChallengesAdapter { model -> viewModel.handleModelSelected(model) }.also {
        it.imageCache = imageCache
        it.sdkConfig = sdkConfig
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: MyChallengesAdapter) {
        recyclerView.adapter = adapter
        // Each section is a row of cards, each card 80% of the screen's width.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun submitPages(pages: Flow<PagingData<MyChallengeModel>>, adapter: MyChallengesAdapter) {
        viewLifecycleOwner.lifecycleScope.launch {
            pages.collectLatest { adapter.submitData(it) }
        }
    }
}
