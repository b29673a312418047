/*
 * Shows a user's profile and lets the owner of that profile open an editor. The user ref comes
 * from the fragment arguments, and each resume hands it to ProfileDetailViewModel. LiveData
 * observers then deliver load status, summary stats and the profile photo. A loaded user fills
 * both the plain text views and the header view. Summary stats are summed into totals and averaged
 * per entry. The edit menu item, or a navigate-to-edit argument, shows ProfileEditFragment with
 * request code 12345, and onActivityResultSafe reloads the picture from the returned "image" path.
 */
package com.velvadex.android.activity.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvadex.android.R
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.WorkoutFormat
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel
import com.velvadex.android.activity.profile.viewmodel.UserStatus
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.ProfileBinding
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.velvadex.android.user.UserProfilePhotoHack
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.stats.UserStats

import dagger.hilt.android.AndroidEntryPoint

import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStat
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStatsContainer
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderUserProperty

import java.util.Locale
import java.util.concurrent.ExecutionException

import javax.inject.Inject

/**
 * User profile page fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Set in onCreateViewSafe and null until then; code should read it through binding.
     */
    private var _binding: ProfileBinding? = null

    /**
     * Gets a reference to the view binding for the profile layout.
     * @return view binding for the profile layout.
     */
    private val binding: ProfileBinding
        get() {
            // Throws IllegalStateException if the view has not been inflated yet.
            return checkNotNull(_binding)
        }

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var workoutFormat: WorkoutFormat

    @Inject
    lateinit var userProfilePhotoHack: UserProfilePhotoHack
    /**
     * Read from the arguments in onCreateSafe and reset to false right away, so the editor is
     * posted only from that call.
     */
    private var shouldNavigateToEdit = false
    /**
     * Parcelable ref taken from the arguments. onCreateOptionsMenuSafe compares it with the
     * current user to decide on the edit item, and onResumeSafe pushes it into the view model.
     */
    private var userRef: EntityRef<User>? = null

    /**
     * Assigned from viewModel.loadedUser on SUCCESS. It is passed to the edit screen, so it is
     * null if editing starts before the load finishes.
     */
    private var user: User? = null
    private var userProfilePhoto: UserProfilePhoto? = null
    /**
     * Stats for the header view. updateProfileHeaderStats does nothing while distanceStat is null,
     * and the other two may be null.
     */
    private var distanceStat: UacfProfileHeaderStat? = null
    private var caloriesStat: UacfProfileHeaderStat? = null
    private var friendsStat: UacfProfileHeaderStat? = null

    private val viewModel: ProfileDetailViewModel by viewModels()

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // A missing key leaves userRef null, and a missing arguments bundle makes
        // shouldNavigateToEdit false.
        userRef = arguments?.getParcelable(USER_REF)
        shouldNavigateToEdit = arguments?.getBoolean(NAVIGATE_TO_EDIT, false) ?: false

        if (shouldNavigateToEdit) {
            shouldNavigateToEdit = false

            // Posting to the main looper runs openProfileEditor after onCreateSafe has returned,
            // not during fragment creation.
            Handler(Looper.getMainLooper()).post {
                openProfileEditor()
            }
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        _binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getAnalyticsKey(): String = "user_profile"

    override fun needsNestedScroll(): Boolean = true

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setContentTitle(R.string.profile)
        initializeObservers()
        hostActivity?.setShowBottomNav(true)
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        // The edit item is added only when the viewed ref's id equals the signed-in user's id. A
        // null userRef gives a null id, which fails the match unless the current id is also null.
        if (userRef?.id == userManager.currentUserRef.id) {
            val item = menu.add(Menu.NONE, 64007, Menu.NONE, R.string.edit)
            MenuItemIconCompat.setIcon(context, item,
                    R.drawable.ic_action_edit_black)
            MenuItemCompat.setShowAsAction(menu.getItem(0),
                    MenuItemCompat.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // 64007 is the item id added in onCreateOptionsMenuSafe. Request code 12345 is the one
        // onActivityResultSafe accepts.
        if (item.itemId == 64007) {
            hostActivity?.show(ProfileEditFragment::class.java, ProfileEditFragment.createArgs(user, viewModel.userRef), this, 12345)
            return true
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is used only when it is RESULT_OK with request code 12345 and non-null data.
        // A missing "image" value becomes an empty path.
        if (Activity.RESULT_OK == resultCode && requestCode == 12345 && data != null) {
            val extras = data.extras
            if (extras?.containsKey("image") == true) {
                updateProfilePicture(data.getStringExtra("image") ?: "")
            }
        }
    }

    /**
     * Returns the region for US countries and the country name otherwise. For example, country
     * "US" with region "CA" gives "CA", country "Canada" gives "Canada", and a null country falls
     * back to the region, or "" when that is also null.
     */
    private fun getRegionText(location: com.ua.zenvenix.location.Location): String {
        val res = location.region ?: ""
        val country = location.country
        if (country != null) {
            // Lowercasing with Locale.US makes "United States", "US" and "us" all match.
            when (country.lowercase(Locale.US)) {
                "united states", "us" -> return res
            }
        }
        return country ?: res
    }

    /**
     * Runs on every resume, so the view model always sees the current userRef before data arrives.
     * The header view is hidden each time.
     */
    override fun onResumeSafe() {
        viewModel.userRef = userRef
        binding.profileHeaderView.visibility = View.GONE
    }

    private fun initializeObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed and
        // begin again when it is recreated.
        viewModel.user.observe(viewLifecycleOwner, Observer<UserStatus?> { status: UserStatus? -> handleUserStatus(status) })
        viewModel.userStats.observe(viewLifecycleOwner, Observer<UserStats?> { stats: UserStats? -> handleUserStats(stats) })
        viewModel.profilePhoto.observe(viewLifecycleOwner, Observer<UserProfilePhoto?> { profile: UserProfilePhoto? -> setUserProfilePhoto(profile) })
    }

    /**
     * LOADING shows the toolbar spinner, ERROR shows a toast and hides it, and SUCCESS hides it
     * and fills the UI. A null status is only logged.
     */
    private fun handleUserStatus(status: UserStatus?) {
        if (status != null) {
            when (status) {
                UserStatus.LOADING -> {
                    hostActivity?.showToolbarLoadingSpinner(true)
                }
                UserStatus.ERROR -> {
                    Toast.makeText(requireContext(), R.string.mmdkErrorOther, Toast.LENGTH_LONG).show()
                    hostActivity?.showToolbarLoadingSpinner(false)
                }
                UserStatus.SUCCESS -> {
                    hostActivity?.showToolbarLoadingSpinner(false)
                    // If SUCCESS arrives with a null loadedUser, user and the views are left
                    // unchanged.
                    viewModel.loadedUser?.let {
                        user = it
                        populateUser()
                    }
                }
            }
        } else {
            MmfLogger.debug(ProfileFragment::class.java, "Unhandled null state for user status")
        }
    }

    private fun handleUserStats(stats: UserStats?) {
        stats?.let {
            populateUserStats(it)
        }
    }

    private fun setUserProfilePhoto(profile: UserProfilePhoto?) {
        userProfilePhoto = profile
    }

    /**
     * Fills in the name, the year the user joined, the hometown and the profile picture. Each part
     * is skipped, with a warning logged, when its source field is null.
     */
    private fun populateUser() {
        if (user != null) {
            // Configure new ThumbPrint header view
            binding.profileName.text = user!!.displayName
            binding.profileHeaderView.setUserName(user!!.displayName)

            // Set member since
            val dateJoined = user!!.dateJoined
            if (dateJoined != null) {
                val dateTime = DateTime(user!!.dateJoined)
                binding.memberSince.text = getString(R.string.profileMemberSince, dateTime.year)
                binding.profileHeaderView.setSecondProfileHeaderSubProperty(
                        UacfProfileHeaderUserProperty(R.drawable.ic_event_24px,
                                getString(R.string.profileMemberSince, dateTime.year)))
            } else {
                MmfLogger.warn(ProfileFragment::class.java, "User's activation date is NULL.")
            }

            val location = user!!.location
            if (location != null) {
                binding.userLocation.text = location.locality
                // The header shows "locality, region", for example "Austin, TX" for a US user. The
                // plain view shows only the locality.
                binding.profileHeaderView.setFirstProfileHeaderSubProperty(
                        UacfProfileHeaderUserProperty(R.drawable.ic_location,
                                String.format("%s, %s", location.locality,
                                        getRegionText(location))))
            } else {
                MmfLogger.warn(ProfileFragment::class.java, "User's hometown is NULL.")
            }

            // Configure profile pic
            val overlayWidth = Utils.calculateDpiPixels(appContext, 60)
            userProfilePhotoHack.setImageViewFromCache(overlayWidth, user, binding.profileImage, object : RequestListener<Drawable> {
                // Returning false lets Glide go on with its normal failure handling on the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                             dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // A GIF gives its first frame. Any other drawable that is not a BitmapDrawable
                    // throws ClassCastException, which is caught and logged, so the header keeps
                    // its previous picture.
                    try {
                        // Since Glide can return either a BitmapDrawable or a GifDrawable,
                        // handle both normally to avoid casting exceptions and attempt to get
                        // a displayable bitmap out of both.
                        if (resource is GifDrawable) {
                            var gifDrawable = resource as GifDrawable
                            binding.profileHeaderView.setProfilePicFromBitmap(gifDrawable.firstFrame)
                        } else {
                            val bitmapDrawable = resource as BitmapDrawable
                            binding.profileHeaderView.setProfilePicFromBitmap(bitmapDrawable.bitmap)
                        }
                    } catch (e: ClassCastException) {
                        MmfLogger.debug(ProfileFragment::class.java,
                                "Failed to get displayable bitmap from drawable resource")
                    }
                    // Returning false lets Glide also set the drawable on profileImage itself.
                    return false
                }
            })

            binding.profileHeaderView.setUserName(user!!.displayName)
        }
    }

    private fun populateUserStats(userStats: UserStats) {
        // Totals are summed over every summary entry, and each average divides by the number of
        // entries. For example, distances 3000 and 5000 give a total of 8000 and an average of
        // 4000.
        if (userStats.hasSummaryStats() && !userStats.summaryStats.isNullOrEmpty()) {
            val summaryStatsList = userStats.summaryStats ?: emptyList()
            var totalDistance = 0.0
            var totalTime = 0.0
            var totalWorkouts = 0
            var totalCalories = 0.0
            for (summaryStats in summaryStatsList) {
                totalDistance += summaryStats.distance.toDouble()
                totalTime += summaryStats.duration.toDouble()
                totalWorkouts += summaryStats.activityCount.toInt()
                totalCalories += summaryStats.energy.toDouble()
            }
            // The divisor is always at least 1 here, because an empty list takes the else branch.
            val count = summaryStatsList.size
            if (totalDistance > 0) {
                binding.profileAllDistance.text = distanceFormat.formatLong(totalDistance, true, false)
                binding.profileDistance.text = distanceFormat.formatLong(totalDistance / count, true, false)

                // Set stats for new ThumbPrint header view
                distanceStat = UacfProfileHeaderStat(
                        distanceFormat.formatLong(totalDistance / count, true, false),
                        R.drawable.ic_distance_teal)
            } else {
                binding.profileAllDistance.text = distanceFormat.formatLong(0.0, false, false)
                binding.profileDistance.text = distanceFormat.formatLong(0.0, false, false)

                // Set stats for new ThumbPrint header view
                distanceStat = UacfProfileHeaderStat(
                        distanceFormat.formatLong(0.0, false, false),
                        R.drawable.ic_distance_teal)
            }
            // Time is truncated to Int before the integer division. For example, a total of 125
            // over 2 entries shows 62.
            if (totalTime > 0) {
                binding.profileAllTime.text = durationFormat.formatText(totalTime.toInt())
                binding.profileTime.text = durationFormat.formatText(totalTime.toInt() / count)
            } else {
                binding.profileAllTime.text = durationFormat.formatText(0)
                binding.profileTime.text = durationFormat.formatText(0)
            }
            // Integer division rounds down, so 5 workouts over 2 entries shows 2 per entry.
            binding.profileAllWorkouts.text = workoutFormat.formatLong(totalWorkouts.toLong())
            binding.profileWorkouts.text = workoutFormat
                    .formatLong(totalWorkouts.toLong() / count.toLong())

            // Energy is truncated to a whole number before formatting, both for the total and for
            // the per-entry average.
            binding.profileAllCalories.text = caloriesFormat.formatFromJoules(totalCalories.toLong(), false, false)
            binding.profileCalories.text = caloriesFormat.formatFromJoules(
                    totalCalories.toLong() / count.toLong(),
                    false, false)

            // Set stats for new ThumbPrint header view
            caloriesStat = UacfProfileHeaderStat(
                    String.format(
                            getString(R.string.numberUnitLabel),
                            caloriesFormat.formatFromJoules(totalCalories.toLong() / count.toLong(),
                                    false, false),
                            getString(R.string.cal)),
                    R.drawable.ic_cal_gry)
        } else {
            // Set stats for new ThumbPrint header view
            distanceStat = UacfProfileHeaderStat(
                    distanceFormat.formatLong(0.0, false, false),
                    R.drawable.ic_distance_teal)
            // With no summary stats, only the header gets zero distance and calories. The plain
            // text views keep whatever they showed before.
            caloriesStat = UacfProfileHeaderStat(
                    String.format(
                            getString(R.string.numberUnitLabel),
                            caloriesFormat.formatFromJoules(0, false, false),
                            getString(R.string.cal)),
                    R.drawable.ic_cal_gry)
        }
        // Runs in both branches, so the header always gets rebuilt from the newest distance and
        // calorie stats.
        updateProfileHeaderStats()
    }

    private fun updateProfileHeaderStats() {
        // Copying the field to a local val allows a smart cast to non-null inside the if.
        val distanceStat = this.distanceStat
        if (distanceStat != null) {
            binding.profileHeaderView.setProfileHeaderStats(
                    UacfProfileHeaderStatsContainer(
                            distanceStat, caloriesStat, friendsStat))
        }
    }

    /**
     * On an ExecutionException or InterruptedException the error is logged, bitmap stays null and
     * both image views are left unchanged.
     */
    private fun updateProfilePicture(photoPath: String) {
        var bitmap: Bitmap? = null
        try {
            bitmap = imageCache.loadImage(photoPath)
        } catch (e: ExecutionException) {
            MmfLogger.error(ProfileFragment::class.java, "Image loading aborted.", e)
        } catch (e: InterruptedException) {
            MmfLogger.error(ProfileFragment::class.java, "Image loading interrupted.", e)
        }

        // Show the loaded picture
        if (bitmap != null) {
            binding.profileImage.setImageBitmap(bitmap)
            binding.profileHeaderView.setProfilePicFromBitmap(bitmap)
        }
    }

    /**
     * Uses userManager's current user and ref rather than the userRef argument, and passes true as
     * the third argument. The shared request code means the result still reaches
     * onActivityResultSafe.
     */
    private fun openProfileEditor() {
        hostActivity?.show(
                ProfileEditFragment::class.java,
                ProfileEditFragment.createArgs(userManager.currentUser,
                        userManager.currentUserRef, true),
                this, 12345)
    }

    companion object {
        /**
         * Argument keys shared by createArgs and onCreateSafe.
         */
        const val USER_REF = "userRef"
        const val NAVIGATE_TO_EDIT = "navigateToEdit"

        @JvmStatic
        fun createArgs(userRef: EntityRef<*>?): Bundle {
            val args = Bundle()
            args.putParcelable(USER_REF, userRef)
            return args
        }

        @JvmStatic
        fun createArgs(userRef: EntityRef<*>?, navigateToEdit: Boolean): Bundle {
            val args = createArgs(userRef)
            args.putBoolean(NAVIGATE_TO_EDIT, navigateToEdit)
            return args
        }
    }
}
