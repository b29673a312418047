package com.velvadex.android.activity.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels

import com.velvadex.android.R
import com.velvadex.android.activity.DatePickerDialogYearFirst
import com.velvadex.android.activity.dialog.ErrorDialog
import com.velvadex.android.activity.dialog.HeightDialog
import com.velvadex.android.activity.dialog.WeightPickerDialog
import com.velvadex.android.activity.format.HeightFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.activity.login.CurrentLocationBuilder
import com.velvadex.android.activity.profile.viewmodel.ProfileEditUserSavedStatus
import com.velvadex.android.activity.profile.viewmodel.ProfileEditValidationError
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.ui.widget.AlphaNumericInputFilter
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.velvadex.android.user.UserProfilePhotoHack
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.user.Gender
import com.ua.zenvenix.user.User
import com.ua.zenvenix.util.Convert

import dagger.hilt.android.AndroidEntryPoint

import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

import java.io.File
import java.util.Calendar

import javax.inject.Inject

/**
 * Edits the signed-in member's profile: names, gender, birth date, height, weight, hometown and
 * photo. The fields write into the view model's user; saving validates the required fields there,
 * sends the user to the server and then the new photo, and the screen closes with RESULT_OK and,
 * when a photo went up, its address under [IMAGE].
 */
@AndroidEntryPoint(BaseFragment::class)
class ProfileEditFragment : Hilt_ProfileEditFragment() {

    @Inject
    lateinit var heightFormat: HeightFormat

    @Inject
    lateinit var weightFormat: WeightFormat

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var userProfilePhotoHack: UserProfilePhotoHack

    private val viewModel: ProfileEditViewModel by viewModels()

    private lateinit var firstName: EditText
    private lateinit var lastName: EditText
    private lateinit var gender: Spinner
    private lateinit var birthdate: TextView
    private lateinit var height: TextView
    private lateinit var weight: TextView
    private lateinit var hometown: TextView
    private lateinit var profilePic: ImageView

    private var photoFile: File? = null
    private var profilePicChanged: String? = null
    private var triggeredFromIdentity = false
    private var backPressedOnce = false

    private val user: User?
        get() = viewModel.updatedUser

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        triggeredFromIdentity = arguments?.getBoolean(TRIGGERED_FROM_IDENTITY, false) ?: false
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.profileedit, container, false)
        firstName = v.findViewById<EditText>(R.id.firstName)
        lastName = v.findViewById<EditText>(R.id.lastName)
        gender = v.findViewById<Spinner>(R.id.profileGender)
        birthdate = v.findViewById<TextView>(R.id.profileBirthdate)
        height = v.findViewById<TextView>(R.id.profileHeight)
        weight = v.findViewById<TextView>(R.id.profileWeight)
        hometown = v.findViewById<TextView>(R.id.hometown)
        profilePic = v.findViewById<ImageView>(R.id.profile_image)
        // This screen edits the profile only; the email rows and the verify prompt belong to the
        // account screens.
        v.findViewById<View>(R.id.emailAddress).visibility = View.GONE
        v.findViewById<View>(R.id.emailAddressText).visibility = View.GONE
        v.findViewById<View>(R.id.verify_now_view).visibility = View.GONE

        val genders = ArrayAdapter.createFromResource(requireContext(), R.array.genderArray, R.layout.edit_profile_spinner_text)
        genders.setDropDownViewResource(R.layout.spinner_text_dropdown)
        gender.adapter = genders

        val names = arrayOf(AlphaNumericInputFilter())
        firstName.filters = names
        lastName.filters = names
        firstName.addTextChangedListener(afterChange { user?.firstName = it })
        lastName.addTextChangedListener(afterChange { user?.lastName = it })
        gender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                user?.gender = if (position == 0) Gender.MALE else Gender.FEMALE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        v.findViewById<View>(R.id.profileBirthdateLabel).setOnClickListener { showBirthdateDialog() }
        v.findViewById<View>(R.id.profileHeightLabel).setOnClickListener { showHeightDialog() }
        v.findViewById<View>(R.id.profileWeightLabel).setOnClickListener { showWeightDialog() }
        hometown.setOnClickListener { findHometown() }
        val pickPhoto = View.OnClickListener { pickPhoto() }
        profilePic.setOnClickListener(pickPhoto)
        v.findViewById<View>(R.id.camera_icon).setOnClickListener(pickPhoto)
        return v
    }

    override fun getAnalyticsKey(): String = "user_profile_stats_edit"

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setContentTitle(R.string.profile)
        viewModel.user.observe(viewLifecycleOwner) { showUser() }
        viewModel.validationErrors.observe(viewLifecycleOwner) { errors -> errors?.let { showValidationErrors(it) } }
        viewModel.saveStatus.observe(viewLifecycleOwner) { status -> status?.let { onSaved(it) } }
        viewModel.newProfilePhotoUrl.observe(viewLifecycleOwner) { url -> onPhotoUploaded(url) }

        if (viewModel.updatedUser == null) {
            val args = arguments
            val passedUser: User? = args?.getParcelable(USER_KEY)
            if (passedUser != null) {
                viewModel.initializeUser(passedUser)
            } else {
                viewModel.fetchUser(args?.getParcelable<EntityRef<User>>(USER_REF))
            }
        }
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        val save = menu.add(Menu.NONE, R.id.save, 0, R.string.save)
        MenuItemIconCompat.setIcon(context, save, R.drawable.checkmark)
        MenuItemCompat.setShowAsAction(save, MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            user?.let {
                viewModel.clearValidationErrors()
                viewModel.saveUser(it, photoFile, triggeredFromIdentity)
            }
            return true
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    /** The first back press only warns that the edits would be lost; the second leaves. */
    override fun onBackPressed(): Boolean {
        if (backPressedOnce) {
            analytics.trackProfileEditDismissed(viewModel.determineUserAttributesChanged(), profilePicChanged)
            return false
        }
        backPressedOnce = true
        Toast.makeText(context, R.string.stopEditing, Toast.LENGTH_SHORT).show()
        return true
    }

    private fun showUser() {
        val user = user ?: return
        firstName.setText(user.firstName)
        lastName.setText(user.lastName)
        user.gender?.let { gender.setSelection(if (it == Gender.MALE) 0 else 1) }
        user.birthdate?.let { birthdate.text = DateTime(it).getLocaleDisplayDate(context) }
        val heightMeters = user.height
        height.text = if (heightMeters == null || heightMeters <= 0) {
            getString(R.string.NA)
        } else {
            heightFormat.format(heightMeters, MeasurementSystem.IMPERIAL != user.displayMeasurementSystem)
        }
        val weightKg = user.weight
        weight.text = if (weightKg == null || weightKg <= 0) getString(R.string.NA) else weightFormat.format(weightKg, true)
        val locality = user.location?.locality
        hometown.text = if (locality.isNullOrEmpty()) getString(R.string.findLocation) else locality
        val size = photoSize()
        photoFile?.let { imageCache.loadImage(profilePic, it, size, size) }
            ?: userProfilePhotoHack.setImageViewFromCache(size, user, profilePic)
    }

    private fun showValidationErrors(errors: List<ProfileEditValidationError>) {
        val messages = errors.map {
            when (it) {
                ProfileEditValidationError.FIRST_NAME -> R.string.firstNameRequired
                ProfileEditValidationError.LAST_NAME -> R.string.lastNameRequired
                ProfileEditValidationError.GENDER -> R.string.genderRequired
                ProfileEditValidationError.BIRTHDATE -> R.string.birthDateRequired
            }
        }.joinToString("\n") { getString(it) }
        ErrorDialog.newInstance("${getString(R.string.somethingDoesntLookRight)}\n\n$messages")
            .show(childFragmentManager, "ErrorDialog")
    }

    private fun onSaved(status: ProfileEditUserSavedStatus) {
        viewModel.clearUserSavedStatus()
        when (status) {
            ProfileEditUserSavedStatus.FAILURE ->
                Toast.makeText(context, R.string.mmdkErrorOther, Toast.LENGTH_LONG).show()
            // The photo goes up after the user; the screen closes once its new address is known.
            ProfileEditUserSavedStatus.SUCCESS_WITH_PHOTO -> Unit
            ProfileEditUserSavedStatus.SUCCESS -> close(null)
        }
    }

    private fun onPhotoUploaded(url: String?) {
        userProfilePhotoHack.bustProfilePhotoTimestampCache()
        close(url)
    }

    private fun close(photoUrl: String?) {
        analytics.trackProfileEdited(viewModel.determineUserAttributesChanged(), profilePicChanged)
        setResult(Activity.RESULT_OK, Intent().apply { photoUrl?.let { putExtra(IMAGE, it) } })
        finish()
    }

    private fun showBirthdateDialog() {
        val user = user ?: return
        val initial = user.birthdate?.let { DateTime(it) } ?: DateTime()
        val dialog = DatePickerDialogYearFirst(requireActivity(), { _, year, month, day ->
            user.birthdate = LocalDate(year, month, day)
            showUser()
        }, initial.year, initial.month, initial.day)
        // Members are at least 13 years old.
        val latest = Calendar.getInstance()
        latest.add(Calendar.YEAR, -13)
        dialog.datePicker.maxDate = latest.timeInMillis
        dialog.show()
    }

    private fun showHeightDialog() {
        val user = user ?: return
        // The dialog works in inches; with no height yet it opens at a yard or a meter.
        val inches = user.height?.let { Convert.meterToInch(it) }
            ?: if (user.displayMeasurementSystem == MeasurementSystem.IMPERIAL) YARD_IN_INCHES else METER_IN_INCHES
        val dialog = HeightDialog()
        dialog.setArguments(inches, R.string.setHeight)
        dialog.setDialogListener { result ->
            user.height = result / METER_IN_INCHES
            showUser()
        }
        dialog.show(childFragmentManager, "HeightDialog")
    }

    private fun showWeightDialog() {
        val user = user ?: return
        // The dialog works in pounds.
        val dialog = WeightPickerDialog()
        dialog.setArguments(user.weight?.let { Convert.kgToLbs(it) } ?: 0.0, R.string.setWeight)
        dialog.setDialogListener { result ->
            user.weight = Convert.lbsToKg(result)
            showUser()
        }
        dialog.show(childFragmentManager, "WeightDialog")
    }

    private fun findHometown() {
        val user = user ?: return
        val location = CurrentLocationBuilder(requireActivity()).build()
        if (location?.locality.isNullOrEmpty()) {
            Toast.makeText(context, R.string.failed_to_find_hometown, Toast.LENGTH_SHORT).show()
        } else {
            user.location = location
            showUser()
        }
    }

    private fun pickPhoto() {
        UacfThumbprintUiSdkManager.getInstance().showPhotoPickerFlow(requireActivity(),
            UacfPhotoFlowConfig(UacfPhotoFlowConfig.ProfileImageShape.SQUARE),
            UacfPhotoResult { file ->
                photoFile = file
                profilePicChanged = "photo_flow"
                showUser()
            })
    }

    private fun photoSize(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_IMAGE_SIZE_DP, resources.displayMetrics).toInt()

    private fun afterChange(set: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = set(s?.toString().orEmpty())
    }

    companion object {
        private const val USER_KEY = "userKey"
        const val USER_REF = "userRef"
        private const val TRIGGERED_FROM_IDENTITY = "triggeredFromIdentity"
        const val IMAGE = "image"
        private const val METER_IN_INCHES = 39.3701
        private const val YARD_IN_INCHES = 36.0
        private const val MAX_IMAGE_SIZE_DP = 80f

        /**
         * Args for the screen: the user to edit (fetched by [userRef] when null), and whether the
         * edit was asked for by the identity flow (its saves post no saved status, so the screen
         * stays open).
         */
        @JvmStatic
        @JvmOverloads
        fun createArgs(user: User?, userRef: EntityRef<*>?, triggeredFromIdentity: Boolean = false): Bundle {
            val args = Bundle()
            args.putParcelable(USER_KEY, user)
            args.putParcelable(USER_REF, userRef)
            args.putBoolean(TRIGGERED_FROM_IDENTITY, triggeredFromIdentity)
            return args
        }
    }
}
