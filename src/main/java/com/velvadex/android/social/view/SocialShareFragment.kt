/*
 * Shows a workout share screen: a swipeable pager of share images (photos and map renders) above a
 * pager of share options, and sends the chosen image or link through the system chooser, the
 * clipboard or a download. The view model loads the activity story and publishes LiveData for
 * options, load, share and photo-add state; observers toggle the progress bar, refresh the image
 * pages and slide the bottom card in. Tapping an option stores it in currentShareOption, which
 * blocks further taps until one of the share paths clears it. Image shares run through
 * SocialShareProcess, whose uriLoaded result opens the chooser or saves a download. Link shares
 * may first show a privacy dialog that makes the workout public.
 */
package com.velvadex.android.social.view

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager

import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.tab.workouts.NetworkState
import com.velvadex.android.activity.dialog.SocialPrivacyUpdateDialog
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.SocialShareReceiver
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.databinding.SocialShareFragmentBinding
import com.velvadex.android.social.SocialShareProcess
import com.velvadex.android.social.viewmodel.SocialShareViewModel
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog
import com.ua.zenvenix.activitystory.ActivityStory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Acts as the callback target for its own adapters (ShareOptionHandler, SharePhotoListener) and
 * for the privacy dialog, so pages, option buttons and the dialog all route back into the methods
 * below.
 */
@AndroidEntryPoint
class SocialShareFragment : TabbedPageFragment(), ShareOptionHandler, SocialPrivacyUpdateDialog.Listener, SharePhotoListener {

    companion object {
        private const val ARG_ACTIVITY_STORY = "ARG_ACTIVITY_STORY"
        private const val ARG_FROM_FEED = "ARG_FROM_FEED"
        private const val ANALYTICS_KEY = "ANALYTICS_KEY"
        /**
         * Density-independent pixels; onViewCreatedSafe converts this to pixels and applies it
         * negated so adjacent image pages overlap.
         */
        private const val PAGE_MARGIN = 46

        /**
         * Same as the three-argument overload with fromFeed set to false.
         */
        @JvmStatic
        fun createArgs(activityStory: ActivityStory, analyticsKey: String): Bundle = SocialShareFragment.createArgs(activityStory, analyticsKey, false)

        @JvmStatic
        fun createArgs(activityStory: ActivityStory, analyticsKey: String, fromFeed: Boolean): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_ACTIVITY_STORY, activityStory)
            args.putBoolean(ARG_FROM_FEED, fromFeed)
            args.putString(ANALYTICS_KEY, analyticsKey)
            return args
        }
    }

    private val viewModel: SocialShareViewModel by viewModels()
    /**
     * Set in onViewCreatedSafe, like imagePageListener and shareOptionAdapter, so nothing that
     * reads them may run before the view is created.
     */
    private lateinit var imageAdapter: ShareImageAdapter
    private lateinit var imagePageListener: ImagePagerPageChangedListener
    private lateinit var shareOptionAdapter: ShareOptionsAdapter
    private var socialDialog: SocialPrivacyUpdateDialog? = null
    /**
     * Non-null while a share is pending; shareOptionClicked ignores taps while it is set, and the
     * DOWNLOAD, COPY_LINK, privacy-decline and chooser paths reset it to null.
     */
    private var currentShareOption: ShareOption? = null

    private var _binding: SocialShareFragmentBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable after onCreateViewSafe has
     * inflated the layout.
     */
    private val binding: SocialShareFragmentBinding get() = _binding!!

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Together with cardViewAnimated, makes the card slide-in run once even though both the
     * options observer and load success request it.
     */
    private var cardViewAnimationInProgress = false
    @Inject
    lateinit var imageCache: ImageCache
    @Inject
    lateinit var permissionsManager: PermissionsManager
    @Inject
    lateinit var socialShareProcess: SocialShareProcess
    private var cardViewAnimated = false
    private var attachmentDialog: BottomSheetAttachmentDialog? = null
    /**
     * Filled by the camera callback in addPhoto and consumed in onActivityResultSafe once the
     * camera returns.
     */
    private var photoUri: Uri? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                try {
                    // Keeps read access to the picked photo after this process ends.
                    // Providers that refuse raise one of the two exceptions caught below. The
                    // photo is still added either way, using the temporary grant.
                    appContext.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (securityException: SecurityException) {
                    MmfLogger.debug(
                        SocialShareFragment::class.java,
                        "Unable to persist selected photo uri permission: ${securityException.message}"
                    )
                } catch (unsupportedOperationException: UnsupportedOperationException) {
                    MmfLogger.debug(
                        SocialShareFragment::class.java,
                        "Selected photo uri provider does not support persistable permissions: ${unsupportedOperationException.message}"
                    )
                }
                // The outcome arrives asynchronously through photoAddState.
                viewModel.addPhotoToWorkout(uri)
            } else {
                // A null uri means no photo was chosen in the picker.
                Toast.makeText(activity, R.string.error_image, Toast.LENGTH_SHORT).show()
            }
        }

    override fun getAnalyticsKey() = null

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment system attaches the returned root view
        // itself.
        _binding = SocialShareFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        // A missing argument passes null into the view model.
        viewModel.initializeActivityStory(arguments?.getParcelable(ARG_ACTIVITY_STORY))
        viewModel.setFromFeed(arguments?.getBoolean(ARG_FROM_FEED) ?: false)

        // Starts from the initial URL list; updateImages refreshes the pages once loading succeeds
        // or a photo is added.
        imageAdapter = ShareImageAdapter(viewModel.getImageUrls(), this)
        binding.socialSharePager.adapter = imageAdapter

        imagePageListener = ImagePagerPageChangedListener()
        binding.socialSharePager.addOnPageChangeListener(imagePageListener)

        // For example, 46 dp on a density 2.0 screen gives 92 px, so the pager margin becomes -92
        // and neighbouring cards peek into view.
        val pageMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, PAGE_MARGIN.toFloat(), resources.displayMetrics).toInt()

        binding.socialSharePager.pageMargin = -pageMargin

        shareOptionAdapter = ShareOptionsAdapter(this)
        binding.shareOptionsPager.adapter = shareOptionAdapter

        // Observers are attached here, after the adapters above exist, because their callbacks use
        // those adapters.
        initializeObservers()
        setupShareProcessObserver()

        // Runs the permission-result task each time the fragment reaches STARTED and cancels it
        // when the fragment drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SocialShareFragmentPermissionResultTask(this@SocialShareFragment))
        }
    }

    private fun initializeObservers() {
        // Each new option list rebinds the indicator dots to the options pager and requests the
        // card slide-in.
        viewModel.shareOptions.observe(viewLifecycleOwner, { shareOptions ->
            shareOptionAdapter.setShareOptions(shareOptions)
            binding.shareIndicator.setUiPageViewController(
                binding.shareOptionsPager,
                R.drawable.selected_product_page_dot,
                R.drawable.unselected_product_page_dot
            )
            animateBottomSheetIn()
        })

        viewModel.dataLoadState.observe(viewLifecycleOwner, { networkState ->
            when (networkState) {
                NetworkState.SUCCESS -> {
                    // Runs before the image pages are refreshed, so page bindings that call into
                    // socialShareProcess see the current story, workout and activity type.
                    socialShareProcess.initWorkoutFields(
                        viewModel.getActivityStory(),
                        viewModel.getWorkout(),
                        viewModel.getActivityType()
                    )
                    imageAdapter.updateImages(viewModel.hasMap())
                    // Keeps every page alive, so beginShareProcess can capture a card by its child
                    // index.
                    binding.socialSharePager.offscreenPageLimit = imageAdapter.count
                    // Page 0 stays selected when photos exist; with no photos, page 1 is selected
                    // only if a map exists.
                    if (!viewModel.hasImages()) {
                        if (viewModel.hasMap()) {
                            binding.socialSharePager.setCurrentItem(1, true) // Set the Custom Image as default if no photo available
                        }
                    }
                    binding.shareProgressBar.visibility = View.GONE
                    binding.shareIndicator.setUiPageViewController(
                        binding.shareOptionsPager,
                        R.drawable.selected_product_page_dot,
                        R.drawable.unselected_product_page_dot
                    )
                    binding.shareFragmentBackground.visibility = View.VISIBLE
                    binding.socialSharePager.visibility = View.VISIBLE
                    animateBottomSheetIn()
                }
                // Hides the pager, background and card until the data arrives.
                NetworkState.LOADING -> {
                    binding.shareProgressBar.visibility = View.VISIBLE
                    binding.shareFragmentBackground.visibility = View.GONE
                    binding.socialSharePager.visibility = View.GONE
                    binding.shareCardBackground.visibility = View.GONE
                }
                NetworkState.ERROR -> {
                    binding.shareProgressBar.visibility = View.GONE
                    // The dialog's OK button also leaves the screen.
                    displayErrorDialog()
                }
            }
        })

        viewModel.activityStoryUpdated.observe(viewLifecycleOwner, {
            // onAccept keeps currentShareOption set, so a story update after making the workout
            // public resumes the pending link share.
            if (it != null && currentShareOption != null) {
                initiateLinkShare()
            }
        })

        viewModel.shareState.observe(viewLifecycleOwner, { shareStatus ->
            when (shareStatus) {
                ShareStatus.IN_PROGRESS -> {
                    binding.shareProgressBar.visibility = View.VISIBLE
                }
                ShareStatus.ERROR -> {
                    binding.shareProgressBar.visibility = View.GONE
                    displayErrorDialog()
                }
                ShareStatus.SUCCESS -> {
                    binding.shareProgressBar.visibility = View.GONE
                    // Only DOWNLOAD releases the pending option here; the chooser paths release it
                    // in startShareIntent.
                    if (currentShareOption == ShareOption.DOWNLOAD) {
                        Toast.makeText(context, resources.getString(R.string.image_downloaded), Toast.LENGTH_SHORT).show()
                        currentShareOption = null
                    }
                }
            }
        })

        viewModel.photoAddState.observe(viewLifecycleOwner, { status ->
            when (status) {
                ShareStatus.IN_PROGRESS -> {
                    binding.shareProgressBar.visibility = View.VISIBLE
                }
                ShareStatus.ERROR -> {
                    binding.shareProgressBar.visibility = View.GONE
                    displayErrorDialog()
                }
                ShareStatus.SUCCESS -> {
                    binding.shareProgressBar.visibility = View.GONE
                    // Clears the route lines held by the share process before the pages are
                    // rebuilt with the added photo, then refreshes pages and offscreen limit as on
                    // load success.
                    socialShareProcess.clearRouteLines()
                    imageAdapter.updateImages(viewModel.hasMap())
                    binding.socialSharePager.offscreenPageLimit = imageAdapter.count
                    binding.shareProgressBar.visibility = View.GONE
                    binding.shareIndicator.setUiPageViewController(
                        binding.shareOptionsPager,
                        R.drawable.selected_product_page_dot,
                        R.drawable.unselected_product_page_dot
                    )
                }
            }
        })
    }

    /**
     * Slides the card by animating its guideline from 1.0 to the guidePercent set in the layout; a
     * layout value of 0.6 moves the guideline from 1.0 down to 0.6 over 300 ms.
     */
    private fun animateBottomSheetIn() {
        binding.shareCardBackground.visibility = View.VISIBLE

        // A second call while running or after finishing only re-shows the card.
        if (!cardViewAnimated && !cardViewAnimationInProgress) {
            cardViewAnimationInProgress = true
            val target = (binding.shareCardGuideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent  //for retrieving the position already set
            val animator = ValueAnimator.ofFloat(1.toFloat(), target)

            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                if (binding.shareCardGuideline != null) {
                    val params = (binding.shareCardGuideline.layoutParams as ConstraintLayout.LayoutParams)
                    params.guidePercent = animator.animatedValue as Float
                    binding.shareCardGuideline.layoutParams = params
                }
                // The final animated value equals the target, so the flags flip on the last frame
                // and further calls skip the animation.
                if (animator.animatedValue == target) {
                    cardViewAnimated = true
                    cardViewAnimationInProgress = false
                }
                if (binding.shareCardBackground != null) {
                    binding.shareCardBackground.invalidate()
                }
            }
            animator.start()
        }
    }

    /**
     * Options depend on which image page is selected; onPageSelected asks the options adapter to
     * refresh through this method.
     */
    override fun shareOptionsAvailable(): List<ShareOption> = viewModel.getShareOptionsForPosition(imagePageListener.getCurrentPage())

    override fun shareOptionClicked(shareOption: ShareOption) {
        if(currentShareOption != null) {
            // This is a check to ensure we don't initiate multiple share processes simultaneously.
            return
        }

        // queue event to analytics.
        currentShareOption = shareOption
        // Called after currentShareOption is set because the analytics payload reads it.
        trackSocialShareClicked()
        //get share option type and do the corresponding logic
        when (shareOption.shareType) {
            ShareType.IMAGE -> {
                // Asynchronous: the rendered image comes back through
                // socialShareProcess.uriLoaded.
                beginShareProcess()
                binding.shareProgressBar.visibility = View.VISIBLE
            }
            ShareType.LINK -> {
                handleLinkShare()
            }
            ShareType.HYBRID -> {
                // With neither a map nor photos there is no image to render, so a hybrid option
                // falls back to sharing a link.
                if (!viewModel.hasMap() && !viewModel.hasImages()) {
                    handleLinkShare()
                } else {
                    beginShareProcess()
                    binding.shareProgressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called by the image adapter when a map page is bound, with the share style chosen for that
     * page position.
     */
    override fun handleBuildMap(view: ViewGroup, viewPagerPos: Int) {
        //onBindMapView
        socialShareProcess.buildRouteImage(view, viewModel.getLocations(), viewModel.getShareTypeForPosition(viewPagerPos))
    }

    override fun handlePhotoComposition(view: ViewGroup, viewPagerPos: Int) {
        //onBindItem
        val imageUrl: String? = viewModel.getImageUrlForPosition(viewPagerPos)
        if (imageUrl != null)
            socialShareProcess.buildShareImage(view, imageUrl)
    }

    /**
     * Uses the pager child at the current page index as the card to capture for a photo share; map
     * shares build their attachment without the view.
     */
    private fun beginShareProcess() {
        //called onClick of a share option
        val container = binding.socialSharePager
        val cardView = container.getChildAt(imagePageListener.getCurrentPage())
        when (viewModel.getShareTypeForPosition(imagePageListener.getCurrentPage())) {
            ShareImageType.IMAGE -> socialShareProcess.buildPhotoAttachment(cardView)
            ShareImageType.STYLED_MAP -> socialShareProcess.buildStyledMapRouteAttachment()
            ShareImageType.PLAIN_MAP -> socialShareProcess.buildMapRouteAttachment()
            else -> MmfLogger.debug(SocialShareFragment::class.java, " Exhausted When statement $viewModel")
        }
    }

    private fun setupShareProcessObserver() {
        // A null uri is ignored. A non-download option opens the chooser. DOWNLOAD saves the image
        // when storage permission is granted, with shareState SUCCESS later releasing the option;
        // otherwise it requests permission and drops the option, so the user has to tap again.
        socialShareProcess.uriLoaded.observe(viewLifecycleOwner, { uri ->
            if (uri != null) {
                binding.shareProgressBar.visibility = View.GONE
                if(currentShareOption != ShareOption.DOWNLOAD) {
                    initiateImageShare(uri)
                } else if(permissionsManager.areStoragePermissionsGranted()) {
                    viewModel.downloadBitmapToDownloads(uri)
                } else {
                    activity?.let {
                        permissionsManager.requestStoragePermissions(it)
                    }
                    currentShareOption = null
                }
            }
        })
    }

    /**
     * Does nothing if the pending option was already cleared.
     */
    private fun initiateImageShare(imageUri: Uri) {
        currentShareOption?.let {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = ShareType.IMAGE.intentType
            // Lets the receiving app read the content uri of the rendered image.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setDataAndType(imageUri, activity?.contentResolver?.getType(imageUri))
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)

            // An empty package name leaves every compatible app in the chooser; otherwise the
            // intent is limited to that one app.
            if (it.appPackageName.isNotEmpty()) {
                shareIntent.setPackage(it.appPackageName)
            }

            startShareIntent(shareIntent)
        }
    }

    /**
     * Records which option was tapped and from which screen; image shares also record the style of
     * the selected page.
     */
    private fun trackSocialShareClicked() {
        val eventData = AnalyticsManager.mapOf(
                "action_tapped", currentShareOption?.analyticsKey,
                "screen_name", arguments?.getString(ANALYTICS_KEY)
        )

        if (currentShareOption?.shareType == ShareType.IMAGE) {
            eventData["image_selected"] = viewModel.getShareTypeForPosition(imagePageListener.getCurrentPage()).analyticsKey
        }
        analyticsManager.trackGenericEvent("share_action_selected", eventData)
    }


    /**
     * When the workout must become public first, the dialog's choice returns through onAccept,
     * onDeny or onCancel instead of sharing now.
     */
    private fun handleLinkShare() {
        if (viewModel.needToUpdatePrivacy()) {
            socialDialog = SocialPrivacyUpdateDialog.newInstance()
            socialDialog?.setListener(this)
            hostActivity?.let {
                socialDialog?.show(it.supportFragmentManager, "SocialPrivacyUpdateDialog")
            }
        } else {
            initiateLinkShare()
        }
    }

    /**
     * COPY_LINK puts the URL on the clipboard and stops; any other option sends it as text through
     * the chooser, limited to the option's app when it names a package.
     */
    private fun initiateLinkShare() {
        val linkUrl = viewModel.buildShareUrl()

        // Share link to clipboard if the user selects copy link
        if (currentShareOption == ShareOption.COPY_LINK) {
            // A null context yields a null clipboard, and setPrimaryClip is then skipped.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("", linkUrl)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, R.string.copyToClipboard, Toast.LENGTH_SHORT).show()
            currentShareOption = null
            return
        }

        //set up send intent
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = ShareType.LINK.intentType

        //set target package
        if (!currentShareOption?.appPackageName.isNullOrEmpty()) {
            currentShareOption?.let {
                shareIntent.`package` = it.appPackageName
            }
        }

        //attach the url to share to the intent
        shareIntent.putExtra(Intent.EXTRA_TEXT, viewModel.buildShareUrl())
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context?.getString(R.string.myWorkout))
        currentShareOption = null
        startShareIntent(shareIntent)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun startShareIntent(shareIntent: Intent) {
        val receiverIntent = Intent(context, SocialShareReceiver::class.java)
        receiverIntent.putExtra("origin", "share_action_selected")
        // From Android S on, the PendingIntent must declare mutability, and mutable lets the
        // system add the chosen component to the broadcast; FLAG_UPDATE_CURRENT reuses request
        // code 0 and refreshes its extras.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getBroadcast(context, 0, receiverIntent, flag)
        // Releases the pending option before the chooser opens, so the next tap is accepted after
        // returning.
        currentShareOption = null
        activity?.startActivity(Intent.createChooser(shareIntent, context?.resources?.getString(R.string.share_sheet_title), pendingIntent.intentSender))
    }

    /**
     * Declining or dismissing releases the pending option, while onAccept keeps it for the
     * activityStoryUpdated observer.
     */
    override fun onDeny() {
        currentShareOption = null
        trackPrivacyInteraction("no")
    }

    override fun onAccept() {
        // The resulting story update reaches the activityStoryUpdated observer, which continues
        // the link share.
        viewModel.makeWorkoutPublic()
        trackPrivacyInteraction("yes")
    }

    override fun onCancel() {
        currentShareOption = null
        trackPrivacyInteraction("dismissed")
    }

    private fun trackPrivacyInteraction(result: String) {
        analyticsManager.trackGenericEvent("public_privacy_requested",
                AnalyticsManager.mapOf("result", result))
    }

    /**
     * Used for load, share and photo-add failures; confirming dismisses the dialog and triggers
     * back navigation.
     */
    private fun displayErrorDialog() {
        AlertDialog.Builder(hostActivity)
                .setMessage(context?.resources?.getString(R.string.social_share_error_msg))
                .setTitle(R.string.social_share_error_title)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    // Dismiss the dialog and go back
                    dialog.dismiss()
                    hostActivity?.onBackPressedDispatcher?.onBackPressed()
                }.create().show()
    }

    /**
     * Opens the attachment sheet only when camera and storage permissions are held; otherwise it
     * just requests camera permissions and the user must tap again.
     */
    override fun addPhoto() {
        if (permissionsManager.areCameraAndStoragePermissionsGranted()) {
            attachmentDialog = BottomSheetAttachmentDialog()
            attachmentDialog?.setAttachmentListener(object : BottomSheetAttachmentDialog.AttachmentListener {
                override fun onPhotoTaken(uri: String?) {
                    // Only stores the uri; the photo is added when the camera result reaches
                    // onActivityResultSafe.
                    photoUri = uri?.toUri()
                }

                override fun onSelectPhotoRequested(uri: Uri?) {
                    // The gallery path goes through the picker launcher instead of
                    // onActivityResultSafe.
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            })
            fragmentManager?.let { attachmentDialog?.show(it, BottomSheetAttachmentDialog::class.java.simpleName) }
        } else {
            activity?.let { permissionsManager.requestCameraPermissionsIfNecessary(it) }
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)
        // Only request code 2 with RESULT_OK adds the stored camera photo; other results leave
        // photoUri and the dialog reference unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            photoUri?.let { viewModel.addPhotoToWorkout(it) }
            attachmentDialog = null
        }
    }

    /**
     * The share process is resumed on start, cancelled on stop and destroyed with the fragment,
     * following the fragment lifecycle.
     */
    override fun onStartSafe() {
        super.onStartSafe()
        socialShareProcess.resume()
    }

    override fun onStopSafe() {
        super.onStopSafe()
        socialShareProcess.cancel()
    }

    override fun onDestroySafe() {
        super.onDestroySafe()
        socialShareProcess.destroy()
    }

    /**
     * Tracks the selected image page, which decides the share style used by beginShareProcess,
     * analytics and the available options.
     */
    inner class ImagePagerPageChangedListener : ViewPager.OnPageChangeListener {
        /**
         * Starts at 0, matching the pager's initial page; the jump to page 1 on load updates it
         * through onPageSelected.
         */
        private var currentPage: Int = 0

        fun getCurrentPage() = currentPage

        fun setCurrentPage(currentPage: Int) {
            this.currentPage = currentPage
        }

        override fun onPageScrollStateChanged(state: Int) {
            // No op
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // No op
        }

        override fun onPageSelected(position: Int) {
            currentPage = position
            // Rebuilds the option buttons for the newly selected image page.
            shareOptionAdapter.updateAvailableShareOptions(true)
        }
    }

}
