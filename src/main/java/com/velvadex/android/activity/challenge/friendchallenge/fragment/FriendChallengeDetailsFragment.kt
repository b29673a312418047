/*
 * Shows one friend challenge: the challenge id is read from the fragment arguments and handed to
 * an activity-scoped view model, and the layout is then drawn from that view model's LiveData
 * streams. onCreateViewSafe inflates the binding, sets up avatar clipping and the loader colour,
 * wires click listeners and registers one observer per stream, and each observer writes one part
 * of the screen. Join, leave or end, participants and add-friends actions go back to the view
 * model, which answers with events that this fragment turns into fragment transactions or into
 * closing itself. The options menu is rebuilt from the view model's current admin flag and leave
 * title whenever either of them changes.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.converters.ChallengeConverter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.ImageCacheExtKt
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentFriendChallengeDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for viewing the details of a challenge
 */
@AndroidEntryPoint(BaseFragment::class)
class FriendChallengeDetailsFragment : Hilt_FriendChallengeDetailsFragment() {

    /**
     * Set in onCreateViewSafe and cleared in onDestroyView, so the fragment holds no views once
     * its view is gone.
     */
    private var _binding: FragmentFriendChallengeDetailsBinding? = null
    /**
     * Throws outside the window between onCreateViewSafe and onDestroyView. Observers use
     * viewLifecycleOwner, so they stop before that window closes.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Scoped to the host activity, so the same instance outlives this fragment being replaced by
     * the invite and participant screens.
     */
    private val viewModel: FriendChallengeDetailsViewModel by activityViewModels()

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater?) {
        // If the inflater is null, no items are added, and onPrepareOptionsMenuSafe then finds
        // nothing to retitle or remove.
        inflater?.inflate(R.menu.friend_challenge_detail_menu, menu)
    }

    override fun getAnalyticsKey(): String? = null

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): View {
        // attachToParent is false because the root returned from this method is attached by the
        // fragment framework.
        _binding = FragmentFriendChallengeDetailsBinding.inflate(inflater,container,false)
        // Clips the admin avatar image to the view's outline rather than its bounding rectangle.
        binding.friendChallengeDetailAdminLayout.friendSelectionUserAvatarImageView.clipToOutline =
            true
        // With no arguments the view model is never told an id. Bundle.getInt returns 0 when the
        // key is missing. createArgs(42) leads to handleChallengeId(42), and this runs again each
        // time the view is recreated, for example on return from the back stack.
        arguments?.let { args ->
            val id = args.getInt(CHALLENGE_ID_ARGUMENT)
            viewModel.handleChallengeId(id)
        }
        binding.friendChallengeDetailProgressLoader.setLoadingCardBackgroundColorAttribute(
            R.attr.baselayer_foreground_inverse
        )

        // Views and listeners are set up before the observers are registered. The observers
        // receive the latest values once the view lifecycle becomes active.
        setupSummaryImageViews()
        setupClickListeners()
        setupBindings()

        return binding.root
    }

    private fun setupBindings() {
        // All observers are tied to the view lifecycle, so they are removed with the view and
        // registered again for each new view, matching the lifetime of _binding.
        viewModel.dismissEvent.observe(viewLifecycleOwner, ::finishActivity)
        viewModel.navigateToParticipantsEvent.observe(viewLifecycleOwner, ::navigateToParticipants)
        viewModel.leaveChallengeButtonTitle.observe(viewLifecycleOwner, ::setLeaveButtonTitle)
        viewModel.navigateToInviteFriendsEvent.observe(viewLifecycleOwner, ::navigateToInviteFriends)
        viewModel.hasOptionsMenu.observe(viewLifecycleOwner, ::setOptionsMenuVisible)
        viewModel.isContentGone.observe(viewLifecycleOwner, ::setContentGone)
        viewModel.isCustomProgressLoaderGone.observe(viewLifecycleOwner, ::setProgressLoaderGone)
        viewModel.isLoadingIndicatorGone.observe(viewLifecycleOwner, ::setLoadingIndicatorGone)
        viewModel.isLeaveChallengeButtonGone.observe(viewLifecycleOwner, ::setLeaveButtonGone)
        viewModel.invitedSectionsAreGone.observe(viewLifecycleOwner, ::setInvitedSectionsGone)
        // The model stream and the countdown stream both end in updateDurationText, which reads
        // the other stream's current value, so the duration text is right whichever one arrives
        // last.
        viewModel.model.observe(viewLifecycleOwner, ::setChallengeModel)
        viewModel.activeCountDownType.observe(viewLifecycleOwner, ::onCountDownTypeChanged)
        // The type stream and the admin-status stream both end in updateAdminLayout, which reads
        // the other's current value.
        viewModel.friendChallengeType.observe(viewLifecycleOwner, ::setChallengeType)
        viewModel.shortDescription.observe(viewLifecycleOwner, ::setShortDescriptionText)
        viewModel.currentUserIsAdminUser.observe(viewLifecycleOwner, ::onAdminStatusChanged)
        viewModel.friendChallengeParticipationData.observe(
            viewLifecycleOwner,
            ::setParticipationText
        )
        viewModel.howToWin.observe(viewLifecycleOwner, ::setHowToWinText)
        viewModel.activityTypeName.observe(viewLifecycleOwner, ::bindActivityName)
        // Each of the five summary slots has its own stream, and a null uri is passed straight to
        // loadAvatar.
        viewModel.firstSummaryUserImageUri.observe(viewLifecycleOwner, ::loadFirstAvatar)
        viewModel.secondSummaryUserImageUri.observe(viewLifecycleOwner, ::loadSecondAvatar)
        viewModel.thirdSummaryUserImageUri.observe(viewLifecycleOwner, ::loadThirdAvatar)
        viewModel.fourthSummaryUserImageUri.observe(viewLifecycleOwner, ::loadFourthAvatar)
        viewModel.fifthSummaryUserImageUri.observe(viewLifecycleOwner, ::loadFifthAvatar)
    }

    private fun setupClickListeners() {
        // The clicked view passed to each handler is not used.
        binding.friendChallengeDetailItemAvatarContainer.setOnClickListener(::onParticipantsClick)
        binding.friendChallengeDetailJoinCtaButton.setOnClickListener(::onJoinClick)
        binding.friendChallengeDetailLeaveEndButtonView.setOnClickListener(::onLeaveClick)
    }

    private fun setupSummaryImageViews() {
        binding.apply {
            friendChallengeDetailFirstAvatarImageView.clipToOutline = true
            friendChallengeDetailSecondAvatarImageView.clipToOutline = true
            friendChallengeDetailThirdAvatarImageView.clipToOutline = true
            friendChallengeDetailFourthAvatarImageView.clipToOutline = true
            friendChallengeDetailFifthAvatarImageView.clipToOutline = true
        }
    }

    private fun onJoinClick(view: View) {
        viewModel.joinChallenge()
    }

    private fun onLeaveClick(view: View) {
        showLeaveEndChallengeConfirmationDialog()
    }

    /**
     * A null model clears the title and passes a null date range to the duration converter.
     */
    private fun setChallengeModel(model: MyChallengeModel?) {
        binding.friendChallengeDetailChallengeTitleTextView.text = model?.title
        updateDurationText(model)
    }

    /**
     * A null type clears both images and the additional user count, and rebuilds the admin card
     * with no admin user.
     */
    private fun setChallengeType(challengeType: ChallengeModel.ChallengeType.Friend?) {
        if (challengeType != null) {
            binding.friendChallengeDetailTopImageView.setImageResource(challengeType.mediumImageResourceId)
            binding.friendChallengeDetailChallengeTypeIconImageView.setImageResource(
                challengeType.iconImageResourceId
            )
        } else {
            binding.friendChallengeDetailTopImageView.setImageDrawable(null)
            binding.friendChallengeDetailChallengeTypeIconImageView.setImageDrawable(null)
        }
        binding.friendChallengeAdditionalUserCountTextView.text =
            challengeType?.additionalUserCount
        updateAdminLayout(challengeType)
    }

    private fun loadFirstAvatar(uri: String?) {
        ImageCacheExtKt.loadAvatar(imageCache,
            binding.friendChallengeDetailFirstAvatarImageView,
            uri
        )
    }

    private fun loadSecondAvatar(uri: String?) {
        ImageCacheExtKt.loadAvatar(imageCache,
            binding.friendChallengeDetailSecondAvatarImageView,
            uri
        )
    }

    private fun loadThirdAvatar(uri: String?) {
        ImageCacheExtKt.loadAvatar(imageCache,
            binding.friendChallengeDetailThirdAvatarImageView,
            uri
        )
    }

    private fun loadFourthAvatar(uri: String?) {
        ImageCacheExtKt.loadAvatar(imageCache,
            binding.friendChallengeDetailFourthAvatarImageView,
            uri
        )
    }

    private fun loadFifthAvatar(uri: String?) {
        ImageCacheExtKt.loadAvatar(imageCache,
            binding.friendChallengeDetailFifthAvatarImageView,
            uri
        )
    }

    /**
     * The event value is ignored. The class-based replace lets the FragmentManager create the
     * fragment with the bundle from createBundle(true). addToBackStack means Back returns here and
     * recreates this view.
     */
    private fun navigateToInviteFriends(event: Void?) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame,
                FriendChallengeSelectFriendsFragment::class.java,
                FriendChallengeSelectFriendsFragment.createBundle(true)
            )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Replaces this page in the same container with a new participants fragment that gets no
     * arguments, and keeps this page on the back stack.
     */
    private fun navigateToParticipants(event: Void?) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, FriendChallengeParticipantFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    private fun bindActivityName(activityName: String?) {
        binding.friendChallengeDetailActivityNameTextView.text =
            ChallengeConverter.setFriendChallengeActivityName(binding.root.context, activityName)
    }

    /**
     * setHasOptionsMenu decides whether this fragment adds menu items at all. The invalidate call
     * makes the current menu be rebuilt to reflect that.
     */
    private fun setOptionsMenuVisible(visible: Boolean) {
        setHasOptionsMenu(visible)
        invalidateOptionsMenu()
    }

    /**
     * One flag shows or hides three views together: the join button, the admin title and the admin
     * card.
     */
    private fun setInvitedSectionsGone(gone: Boolean) {
        binding.friendChallengeDetailJoinCtaButton.visibility =
            if (gone) View.GONE else View.VISIBLE
        binding.friendChallengeDetailAdminTitleTextView.visibility =
            if (gone) View.GONE else View.VISIBLE
        binding.friendChallengeDetailAdminLayout.root.visibility =
            if (gone) View.GONE else View.VISIBLE
    }

    private fun setContentGone(gone: Boolean) {
        binding.friendChallengeDetailContentContainer.visibility =
            if (gone) View.GONE else View.VISIBLE
    }

    private fun setParticipationText(data: FriendChallengeDetailsViewModel.FriendParticipationData?) {
        binding.friendChallengeDetailParticipationTextView.text =
            ChallengeConverter.setFriendParticipationData(binding.root.context, data)
    }

    /**
     * The flag passed in is not used. The admin card reads it again from the view model, together
     * with the current type, and the menu is invalidated so onPrepareOptionsMenuSafe can remove or
     * keep the add-friends item.
     */
    private fun onAdminStatusChanged(adminStatus: Boolean?) {
        invalidateOptionsMenu()
        updateAdminLayout(viewModel.friendChallengeType.value)
    }

    private fun setHowToWinText(howToWin: ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData?) {
        binding.friendChallengeDetailHowToWinDetailTextView.text =
            ChallengeConverter.setFriendChallengeDescriptionData(binding.root.context, howToWin)
    }

    private fun setLoadingIndicatorGone(gone: Boolean) {
        binding.friendChallengeDetailLoadingProgressBar.visibility =
            if (gone) View.GONE else View.VISIBLE
    }

    private fun setProgressLoaderGone(gone: Boolean) {
        binding.friendChallengeDetailProgressLoader.visibility =
            if (gone) View.GONE else View.VISIBLE
    }

    /**
     * The stream carries a string resource id, and null clears the text.
     */
    private fun setShortDescriptionText(shortDescriptionResId: Int?) {
        binding.friendChallengeDetailChallengeTypeShortDescriptionTextView.text =
            shortDescriptionResId?.let { binding.root.context.getString(it) }
    }

    private fun setLeaveButtonGone(leaveButtonGone: Boolean) {
        binding.friendChallengeDetailLeaveEndButtonView.visibility =
            if (leaveButtonGone) View.GONE else View.VISIBLE
    }

    /**
     * The same resource also titles the end menu item in onPrepareOptionsMenuSafe, so the menu is
     * invalidated to keep that item and this button in step.
     */
    private fun setLeaveButtonTitle(leaveChallengeButtonTitle: Int?) {
        invalidateOptionsMenu()
        binding.friendChallengeDetailLeaveEndButtonView.text =
            leaveChallengeButtonTitle?.let { binding.root.context.getString(it) }
    }

    /**
     * Either the countdown type or the date range may be null here, and both are passed on to the
     * converter as they are.
     */
    private fun updateDurationText(challengeModel: MyChallengeModel?) {
        binding.friendChallengeDetailDurationTextView.text =
            ChallengeConverter.setChallengeDuration(
                binding.root.context,
                viewModel.activeCountDownType.value,
                challengeModel?.challengeDisplayDateRange
            )
    }

    /**
     * Builds the card from the admin flag, the admin user and sdkConfig. A null result clears the
     * name and location and passes a null image url to loadAvatar. The selection indicator is
     * hidden on every call.
     */
    private fun updateAdminLayout(challengeType: ChallengeModel.ChallengeType.Friend?) {
        binding.friendChallengeDetailAdminLayout.apply {
            val model = ChallengeConverter.setLeaderboardUser(
                root.context,
                viewModel.currentUserIsAdminUser.value,
                challengeType?.adminUser,
                viewModel.sdkConfig
            )

            friendSelectionUserNameTextView.text = model?.friendName
            friendSelectionUserLocationTextView.text = model?.friendLocation
            ImageCacheExtKt.loadAvatar(imageCache,
                friendSelectionUserAvatarImageView,
                model?.friendImageUrl
            )
            friendSelectionIndicatorImageView.visibility = View.GONE
        }
    }

    /**
     * The new type is not used directly, because updateDurationText reads it back from the view
     * model.
     */
    private fun onCountDownTypeChanged(type: ChallengeCountDown.CountDownType?) {
        updateDurationText(viewModel.model.value)
    }


    private fun onParticipantsClick(view: View) {
        viewModel.handleParticipantsClick()
    }

    /**
     * The theme wrapper applies the dialog style. A null negative listener only dismisses the
     * dialog. The leave button and the end menu item both use this dialog, and neither caller uses
     * the returned AlertDialog.
     */
    private fun showLeaveEndChallengeConfirmationDialog(): AlertDialog = MaterialAlertDialogBuilder(
        ContextThemeWrapper(requireActivity(), R.style.UaDialog)
    )
        .setMessage(R.string.are_you_sure)
        .setPositiveButton(R.string.yes, ::onLeaveConfirmed)
        .setNegativeButton(R.string.no, null)
        .show()

    /**
     * Only the positive button leads here, so leaving needs an explicit confirmation.
     */
    private fun onLeaveConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.leaveChallenge()
    }

    private fun finishActivity(event: Void?) {
        // This does nothing if the fragment is no longer attached. The one host holds the list
        // under this page, so the page closes itself, not the host.
        finish()
    }

    /**
     * Sets the title on every start. Nothing happens if getHostActivity returns null.
     */
    override fun onStartSafe() {
        getHostActivity()?.setContentTitle(R.string.friend_challenge_details_view_title)
    }

    /**
     * Returns true for the two items handled here and passes every other item to the base class.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.end_challenge_menu_item -> {
                showLeaveEndChallengeConfirmationDialog()
                true
            }
            R.id.add_friends_menu_item -> {
                viewModel.handleAddFriendsMenuButtonClick()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    /**
     * The base class runs first, and the binding reference is dropped afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The end item shares its title with the leave button. If the title value is null, the item's
     * title is set to null. context!! throws if the fragment is detached.
     */
    override fun onPrepareOptionsMenuSafe(menu: Menu?) {
        menu?.findItem(R.id.end_challenge_menu_item)?.title =
            viewModel.leaveChallengeButtonTitle.value?.let {
                context!!.getString(it)
            }

        // Only an explicit false removes add-friends. A null value, meaning admin status is not
        // yet known, leaves the item in place.
        if (viewModel.currentUserIsAdminUser.value == false) {
            menu?.removeItem(R.id.add_friends_menu_item)
        }
    }

    companion object {
        private const val CHALLENGE_ID_ARGUMENT = "CHALLENGE_ID_ARGUMENT"

        /**
         * Writes the key that onCreateViewSafe reads, so the caller must set the returned bundle
         * as this fragment's arguments.
         */
        fun createArgs(challengeId: Int): Bundle {
            val args = Bundle()

            args.putInt(CHALLENGE_ID_ARGUMENT, challengeId)

            return args
        }
    }

}
