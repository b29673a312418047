/*
 * Shows the last step of creating a friend challenge, where the user reviews the challenge and
 * starts it. The challenge draft comes from a view model shared across the host activity. Each
 * draft update is passed to a view model owned by this fragment, which produces the summary texts,
 * friend list, loading state and result events. The fragment sets up the binding, the button and
 * the list before it registers observers. On success it returns the new challenge id to the
 * calling activity and finishes that activity.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.converters.ChallengeConverter
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeReviewFriendsAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FragmentFriendChallengeCreateReviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class FriendChallengeReviewFragment : Hilt_FriendChallengeReviewFragment() {

    /**
     * Assigned in onCreateViewSafe and cleared in onDestroyView, so the view exists only between
     * those two calls.
     */
    private var _binding: FragmentFriendChallengeCreateReviewBinding? = null

    @Inject
    lateinit var imageCache: ImageCache

    private lateinit var reviewFriendsAdapter: FriendChallengeReviewFriendsAdapter

    /**
     * Throws if read outside the binding's lifetime, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the draft built in earlier steps by other fragments of that
     * activity is the same instance here.
     */
    private val friendChallengeCreateViewModel: FriendChallengeCreateViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so the review state is dropped when the fragment is removed.
     */
    private val viewModel: FriendChallengeReviewViewModel by viewModels()

    override fun getAnalyticsKey() = null

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled, and popping the back stack returns to
        // the previous step.
        parentFragmentManager.popBackStack()
        return true
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = FragmentFriendChallengeCreateReviewBinding.inflate(inflater, container, false)
        binding.createFriendChallengeProgressLoader.setLoadingCardBackgroundColorAttribute(R.attr.baselayer_foreground_inverse)

        binding.createFriendChallengeCtaButton.setOnClickListener(this::onStartChallengeClicked)

        // Must run before setupObservers, because the friends observer uses the lateinit adapter
        // that this call assigns.
        setupRecyclerView()
        setupObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            // If hostActivity is null, nothing is popped, but the item is still reported as
            // handled.
            hostActivity?.supportFragmentManager?.popBackStack()
            return true
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onStartSafe() {
        hostActivity?.setContentTitle(R.string.friend_challenge_review_challenge_title)
    }

    private fun onStartChallengeClicked(view: View) {
        viewModel.handleStartChallengeClick()
    }

    private fun updateLoadingVisibility(isLoadingViewGone: Boolean) {
        // True hides the loader with GONE, and false makes it visible.
        binding.createFriendChallengeProgressLoader.isGone = isLoadingViewGone
    }

    private fun updateInviteCountText(summaryTextData: FriendChallengeReviewViewModel.SummaryTextData) {
        // Uses the same converter as the summary text, so the two views differ only in which
        // LiveData supplies the data.
        binding.friendChallengeCreateReviewInviteCountTextView.text = ChallengeConverter.setChallengeSummaryTextData(binding.root.context, summaryTextData)
    }

    private fun updateSummaryText(summaryTextData: FriendChallengeReviewViewModel.SummaryTextData) {
        binding.friendChallengeCreateReviewSummaryTextView.text = ChallengeConverter.setChallengeSummaryTextData(binding.root.context, summaryTextData)
    }

    private fun updateHeaderImage(imageRes: Int) {
        binding.friendChallengeCreateReviewTopImageView.setImageResource(imageRes)
    }

    private fun onModelChanged(model: CreateFriendChallengeModel) {
        // Each emission of the draft is forwarded so the review view model can recompute its
        // derived values, while the title is set directly from the draft.
        viewModel.handleModelUpdate(model)
        binding.friendChallengeCreateReviewTitleTextView.text = model.name
    }

    private fun updateStartDateText(startDate: String?) {
        // A null date clears the text view.
        binding.friendChallengeCreateReviewStartDateTextView.text = startDate
    }

    private fun onChallengeCreated(challengeId: Int) {
        val intent = Intent().apply {
            // The caller reads the new id from this extra, using the CREATED_CHALLENGE_ID key.
            putExtra(CREATED_CHALLENGE_ID, challengeId)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        // Finishes the whole host activity, not just this fragment, and plays the activity's exit
        // transition if one is set.
        requireActivity().finishAfterTransition()
    }

    /**
     * Error events are not handled by this fragment.
     */
    private fun onChallengeError(unused: Void?) {
        // no-op
    }

    private fun setupObservers() {
        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // which keeps every binding access within the binding's lifetime.
        friendChallengeCreateViewModel.model.observe(viewLifecycleOwner, this::onModelChanged)
        friendChallengeCreateViewModel.challengeHeaderImageRes.observe(viewLifecycleOwner, this::updateHeaderImage)
        friendChallengeCreateViewModel.dateText.observe(viewLifecycleOwner, this::updateStartDateText)

        viewModel.summaryText.observe(viewLifecycleOwner, this::updateSummaryText)
        viewModel.friendsCountTextData.observe(viewLifecycleOwner, this::updateInviteCountText)
        viewModel.isLoadingViewGone.observe(viewLifecycleOwner, this::updateLoadingVisibility)
        viewModel.friends.observe(viewLifecycleOwner) { friendList ->
            reviewFriendsAdapter.submitList(friendList)
        }
        // Error events are observed, but the handler takes no action on them.
        viewModel.createChallengeErrorEvent.observe(viewLifecycleOwner, this::onChallengeError)
        viewModel.createChallengeSuccessEvent.observe(viewLifecycleOwner, this::onChallengeCreated)
    }

    private fun setupRecyclerView() {
        reviewFriendsAdapter = FriendChallengeReviewFriendsAdapter(imageCache)
        binding.friendChallengeCreateReviewFriendsRecyclerView.apply {
            adapter = reviewFriendsAdapter
            // LinearLayoutManager lays the friends out in a single vertical column by default.
            layoutManager = LinearLayoutManager(context)
        }
    }

    companion object {
        const val CREATE_CHALLENGE_ACTIVITY_REQUEST_CODE = 12
        /**
         * Key for the created challenge id in the result intent.
         */
        const val CREATED_CHALLENGE_ID = "CREATED_CHALLENGE_ID"
    }
}
