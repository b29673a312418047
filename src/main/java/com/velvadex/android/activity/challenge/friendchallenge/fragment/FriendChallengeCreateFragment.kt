/*
 * Builds a friend challenge from a form whose state all lives in a view model shared at activity
 * scope. Row clicks go to the view model's handle methods; the view model then fires navigation
 * events, which this fragment observes to push another screen into content_frame or to show a
 * dialog. Other observed values fill the row texts, the header image and the enabled states.
 * Arguments from createArgs seed the challenge and activity types on creation, and the activity
 * picker's result comes back through the request code. The name field and the repeating switch are
 * two-way bound, and each detaches its own listener while it applies a change from the view model.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.challenge.friendchallenge.view.DurationTypeDialog
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.databinding.FragmentCreateFriendChallengeBinding
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class FriendChallengeCreateFragment : Hilt_FriendChallengeCreateFragment() {

    companion object {
        /**
         * The challenge type is stored as an enum ordinal and read back through
         * ChallengeType.getType, so reordering the enum constants changes what any saved arguments
         * mean.
         */
        private const val CREATE_CHALLENGE_TYPE = "CREATE_CHALLENGE_TYPE"
        private const val CREATE_CHALLENGE_ACTIVITY_TYPE = "CREATE_CHALLENGE_ACTIVITY_TYPE"
        /**
         * The same request code goes to hostActivity.show and is checked in onActivityResultSafe,
         * so the picker's result is only handled while both use this value.
         */
        const val WORKOUT_ACTIVITY_REQUEST = 1

        /**
         * A null parameter leaves its key out of the bundle, and onCreateSafe then leaves that
         * part of the view model alone. For example, createArgs(null, type) seeds only the
         * activity type.
         */
        fun createArgs(challengeType: ChallengeType?, activityType: ActivityType?): Bundle {
            return Bundle().apply {
                challengeType?.let { putInt(CREATE_CHALLENGE_TYPE, it.ordinal) }
                activityType?.let { putParcelable(CREATE_CHALLENGE_ACTIVITY_TYPE, it) }
            }
        }
    }

    private var _binding: FragmentCreateFriendChallengeBinding? = null
    /**
     * Throws if it is read before inflation or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the form's state outlives this fragment's view when another
     * screen replaces it in content_frame.
     */
    internal val viewModel: FriendChallengeCreateViewModel by activityViewModels()

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCreateFriendChallengeBinding.inflate(layoutInflater, container, false)

        // Every setup step reads binding, so these calls must come after the assignment above.
        setupClickListeners()
        setupChallengeNameField()
        setupRepeatingSwitch()
        setupObservers()

        return binding.root
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        val args = arguments
        // The key is checked first because getInt returns 0 for a missing key, which would
        // otherwise pick ordinal 0.
        if (args?.containsKey(CREATE_CHALLENGE_TYPE) == true) {
            val typeOrdinal = args.getInt(CREATE_CHALLENGE_TYPE)
            val challengeType = ChallengeType.getType(typeOrdinal)
            viewModel.handleWorkoutTypeSelected(challengeType)
        }

        // The typed getParcelable overload exists only from API 33 (TIRAMISU); older versions fall
        // back to the deprecated untyped call.
        val activityType = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            args?.getParcelable(CREATE_CHALLENGE_ACTIVITY_TYPE, ActivityType::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getParcelable<ActivityType>(CREATE_CHALLENGE_ACTIVITY_TYPE)
        }
        activityType?.let { viewModel.handleActivityTypeSelected(it) }
    }

    override fun onStartSafe() {
        super.onStartSafe()
        hostActivity?.setContentTitle(R.string.friend_challenge_create_challenge_title)
        // Runs on every start, including a return from the back stack.
        viewModel.handleFragmentStart()
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code and a non-null Intent decide; a result with no data is ignored.
        if (requestCode == WORKOUT_ACTIVITY_REQUEST && data != null) {
            val activityType = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("ActivityTypesFragment.selectedActivity", ActivityType::class.java)
            } else {
                // The as? cast yields null when the extra is missing or of another type, and then
                // nothing reaches the view model.
                data.getParcelableExtra<Parcelable>("ActivityTypesFragment.selectedActivity") as? ActivityType
            }
            activityType?.let { viewModel.handleActivityTypeSelected(it) }
        }
    }

    override fun getAnalyticsKey(): String? = null

    private fun setupChallengeNameField() {
        binding.challengeNameEditText.apply {
            // Seeding from the view model lets a recreated view show the kept name with the cursor
            // at its end. This happens before the watcher is attached, so it is not written back.
            val initialName = viewModel.challengeName.value ?: ""
            setText(initialName)
            setSelection(initialName.length)

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit pushes the whole text into the view model, and a null sequence
                    // becomes an empty string.
                    viewModel.challengeName.value = s?.toString() ?: ""
                }

                override fun afterTextChanged(s: Editable?) {}
            }

            addTextChangedListener(textWatcher)

            // Null on either side counts as empty. Edits from the watcher therefore match and do
            // nothing: typing "Run" sets the value to "Run", the field already holds "Run", and
            // the block is skipped.
            viewModel.challengeName.observe(viewLifecycleOwner) { name ->
                if ((text?.toString() ?: "") != (name ?: "")) {
                    // Detach the watcher so the update does not echo back into the view model
                    removeTextChangedListener(textWatcher)

                    // A focused field gets new text with the cursor moved to the end; an unfocused
                    // one has its existing Editable replaced in place.
                    if (hasFocus()) {
                        setText(name)
                        setSelection(text?.length ?: 0)
                    } else {
                        val currentEditable = text
                        currentEditable?.replace(0, currentEditable.length, name ?: "")
                    }

                    addTextChangedListener(textWatcher)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.workoutTypeRow.setOnClickListener {
            viewModel.handleWorkoutTypeClick()
        }

        binding.activityTypeRow.setOnClickListener {
            viewModel.handleActivityTypeClick()
        }

        binding.durationRow.setOnClickListener {
            viewModel.handleDurationClick()
        }

        binding.dateRow.setOnClickListener {
            viewModel.handleDateClick()
        }

        binding.selectFriendsRow.setOnClickListener {
            viewModel.handleSelectFriendsClick()
        }

        binding.createFriendChallengeCtaButton.setOnClickListener {
            viewModel.handleStartChallengeClick()
        }
    }

    private fun setupObservers() {
        viewModel.selectWorkoutTypeNavigationEvent.observe(viewLifecycleOwner) {
            // Replacing content_frame and adding to the back stack means Back returns to this
            // form. Its view is then rebuilt from the view model.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FriendChallengeSelectWorkoutTypeFragment())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit()
        }

        viewModel.selectActivityTypeNavigationEvent.observe(viewLifecycleOwner) {
            // This fragment is passed as the target with WORKOUT_ACTIVITY_REQUEST, so the picked
            // type arrives in onActivityResultSafe.
            hostActivity?.show(
                ActivityTypesFragment::class.java,
                ActivityTypesFragment.createArgs(true, true),
                this,
                WORKOUT_ACTIVITY_REQUEST,
            )
        }

        viewModel.selectDurationNavigationEvent.observe(viewLifecycleOwner) {
            DurationTypeDialog().apply {
                // The chosen duration goes straight to the view model, which then updates
                // durationText.
                setListener { duration ->
                    viewModel.handleDurationSelected(duration)
                }
            }.show(parentFragmentManager, "DurationDialog")
        }

        viewModel.selectDateNavigationEvent.observe(viewLifecycleOwner) {
            // No listener is set on this dialog here; its choice does not pass through this
            // fragment.
            ChooseChallengeDatesDialogFragment().show(parentFragmentManager, "ChooseChallengeDatesDialogFragment")
        }

        viewModel.selectFriendsNavigationEvent.observe(viewLifecycleOwner) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FriendChallengeSelectFriendsFragment())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit()
        }

        viewModel.reviewChallengeNavigationEvent.observe(viewLifecycleOwner) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FriendChallengeReviewFragment())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit()
        }

        viewModel.challengeHeaderImageRes.observe(viewLifecycleOwner) { imageRes ->
            binding.createFriendChallengeHeaderImageView.setImageResource(imageRes)
        }

        viewModel.challengeTypeText.observe(viewLifecycleOwner) { text ->
            binding.workoutTypeText.setText(text)
        }

        viewModel.activityTypeText.observe(viewLifecycleOwner) { text ->
            binding.activityTypeText.setText(text)
        }

        viewModel.durationText.observe(viewLifecycleOwner) { text ->
            binding.durationText.setText(text)
        }

        viewModel.dateTitle.observe(viewLifecycleOwner) { text ->
            binding.dateTitle.setText(text)
        }

        viewModel.dateText.observe(viewLifecycleOwner) { text ->
            binding.dateText.setText(text)
        }

        viewModel.friendsCountText.observe(viewLifecycleOwner) { text ->
            binding.friendsCountText.setText(text)
        }

        // Only the switch's enabled state follows this value; its checked state follows
        // isRepeating.
        viewModel.isRepeatingEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.isRepeatingSwitch.isEnabled = isEnabled
        }

        viewModel.isNextButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.createFriendChallengeCtaButton.isEnabled = isEnabled
        }
    }

    private fun setupRepeatingSwitch() {
        val switch = binding.isRepeatingSwitch

        // The initial state is applied before the listener is attached, so seeding does not write
        // back into the view model.
        viewModel.isRepeating.value?.let { switch.isChecked = it }

        val switchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (viewModel.isRepeating.value != isChecked) {
                viewModel.isRepeating.value = isChecked
            }
        }

        switch.setOnCheckedChangeListener(switchListener)

        // The switch is only touched when it differs from the view model, which ends the loop
        // between user changes and observer updates.
        viewModel.isRepeating.observe(viewLifecycleOwner) { isRepeating ->
            if (switch.isChecked != isRepeating) {
                // Detach the listener so the programmatic change is not reported back
                switch.setOnCheckedChangeListener(null)
                switch.isChecked = isRepeating
                switch.setOnCheckedChangeListener(switchListener)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can stay on the back stack without a view, so the binding is dropped to
        // stop holding the destroyed views.
        _binding = null
    }
}
