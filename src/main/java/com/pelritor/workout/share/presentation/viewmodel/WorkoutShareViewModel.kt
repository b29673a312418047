package com.pelritor.workout.share.presentation.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.share.domain.model.AddPhotoResult
import com.pelritor.workout.share.domain.model.PrivacyInteractionResult
import com.pelritor.workout.share.domain.model.ShareContent
import com.pelritor.workout.share.domain.model.ShareImagePage
import com.pelritor.workout.share.domain.model.ShareInput
import com.pelritor.workout.share.domain.model.ShareOption
import com.pelritor.workout.share.domain.model.ShareType
import com.pelritor.workout.share.domain.service.ShareAnalytics
import com.pelritor.workout.share.domain.service.ShareDownloader
import com.pelritor.workout.share.domain.service.ShareImageExporter
import com.pelritor.workout.share.domain.usecase.AddPhotoToWorkoutUseCase
import com.pelritor.workout.share.domain.usecase.BuildImagePagesUseCase
import com.pelritor.workout.share.domain.usecase.BuildShareUrlUseCase
import com.pelritor.workout.share.domain.usecase.MakeWorkoutPublicUseCase
import com.pelritor.workout.share.domain.usecase.ResolvePageOptionsUseCase
import com.pelritor.workout.share.domain.usecase.ResolveShareOptionsUseCase
import com.pelritor.workout.share.domain.usecase.ShareImageTypeForPageUseCase
import com.pelritor.workout.share.presentation.R
import com.pelritor.workout.share.presentation.state.WorkoutShareUiEffect
import com.pelritor.workout.share.presentation.state.WorkoutShareUiEvent
import com.pelritor.workout.share.presentation.state.WorkoutShareUiState
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State holder for the workout share sheet. The UI renders [uiState], reacts to [uiEffect]
 * and sends [WorkoutShareUiEvent]s through [handleEvent]. Android-bound steps (image rendering
 * and downloading) are delegated to [ShareImageExporter] and [ShareDownloader].
 */
class WorkoutShareViewModel @Inject constructor(
    private val buildImagePages: BuildImagePagesUseCase,
    private val resolveShareOptions: ResolveShareOptionsUseCase,
    private val resolvePageOptions: ResolvePageOptionsUseCase,
    private val shareImageTypeForPage: ShareImageTypeForPageUseCase,
    private val buildShareUrl: BuildShareUrlUseCase,
    private val addPhotoToWorkout: AddPhotoToWorkoutUseCase,
    private val makeWorkoutPublic: MakeWorkoutPublicUseCase,
    private val exporter: ShareImageExporter,
    private val downloader: ShareDownloader,
    private val analytics: ShareAnalytics,
    private val featureLogger: FeatureLogger,
) : ViewModel() {

    private val _uiState = MutableStateFlow<WorkoutShareUiState>(WorkoutShareUiState.Loading)
    val uiState: StateFlow<WorkoutShareUiState> = _uiState.asStateFlow()

    /**
     * Effects are emitted from a launched coroutine; the spare buffer of 16 lets emit() return
     * without suspending while no collector is attached, and effects sent with no subscriber are
     * dropped.
     */
    private val _uiEffect = MutableSharedFlow<WorkoutShareUiEffect>(extraBufferCapacity = 16)
    val uiEffect: SharedFlow<WorkoutShareUiEffect> = _uiEffect.asSharedFlow()

    // Link option waiting for the answer of the privacy dialog.
    private var pendingLinkOption: ShareOption? = null

    /** Workout id of an in-flight photo upload, set from [AddPhotoResult.Enqueued]. */
    internal var pendingUploadWorkoutId: String? = null

    // ─────────────────────────────────────────────────────────────────────────────────────────
    // Init / seeding
    // ─────────────────────────────────────────────────────────────────────────────────────────

    // initialize() runs only once; later calls are ignored.
    private var initialized = false
    private lateinit var input: ShareInput
    private var content: ShareContent? = null
    private var brandIconRes: Int = 0
    private var garminAttributionFormat: String? = null

    // Latest known activity story; replaced when a newer one is loaded or returned.
    private var currentStory: ActivityStory? = null

    /**
     * Stores the share input and rendering options and starts collecting the Add Photo
     * upload events. Only the first call has an effect.
     *
     * @param input [ShareInput] describing the workout to share.
     * @param brandIconRes App icon resource id passed to the image exporter.
     * @param garminAttributionFormat Optional format string for the Garmin attribution caption.
     */
    fun initialize(input: ShareInput, brandIconRes: Int, garminAttributionFormat: String? = null) {
        // Repeated calls would start a second collector of upload events and overwrite the input,
        // so they are ignored.
        if (initialized) return
        initialized = true
        this.input = input
        this.brandIconRes = brandIconRes
        this.garminAttributionFormat = garminAttributionFormat
        this.currentStory = input.activityStory
        featureLogger.debug(TAG, "initialize analyticsKey=${input.analyticsKey} fromFeed=${input.fromFeed}")

        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            addPhotoToWorkout.uploadEvents.collect(WorkoutShareViewModelUploadEventCollector(this@WorkoutShareViewModel))
        }
    }

    /**
     * Builds the [WorkoutShareUiState.Ready] state from [content], keeping the current page
     * when the state is already ready.
     *
     * @param content Domain share content for the workout.
     * @param activityStory Newer [ActivityStory] for this workout, if any.
     */
    fun onContentLoaded(content: ShareContent, activityStory: ActivityStory? = null) {
        if (activityStory != null) this.currentStory = activityStory
        buildReady(content)
    }

    /**
     * Shows an error state when the workout could not be loaded.
     *
     * @param error Cause, logged at ERROR level; `null` emits no log entry.
     */
    fun onLoadFailed(error: Throwable?) {
        if (error != null) featureLogger.error(TAG, "loadShareContent failed", error)
        // An Error state replaces Loading, but an existing Ready state is kept so the user still
        // sees the content behind the error dialog.
        if (_uiState.value !is WorkoutShareUiState.Ready) {
            _uiState.value = WorkoutShareUiState.Error
        }
        // If content is already shown, keep it but still surface the error dialog.
        updateReady { it.copy(sharingInProgress = false) }
        emit(WorkoutShareUiEffect.ShowErrorDialog)
    }

    /**
     * Routes a dispatched [WorkoutShareUiEvent] to the matching private handler.
     *
     * @param event The UI event to handle; handlers may ignore it (e.g. while sharing is in
     *   progress or when the option is not enabled).
     */
    fun handleEvent(event: WorkoutShareUiEvent) {
        when (event) {
            is WorkoutShareUiEvent.OnPageChanged -> onPageChanged(event.page)
            is WorkoutShareUiEvent.OnShareOptionClicked -> onOptionClicked(event.option)
            WorkoutShareUiEvent.OnAddPhotoClicked -> emit(WorkoutShareUiEffect.ShowAddPhotoSheet)
            is WorkoutShareUiEvent.OnPhotoPicked -> onPhotoPicked(event.uri)
            is WorkoutShareUiEvent.OnMapSnapshotReady ->
                onMapSnapshotReady(event.option, event.snapshot, styled = event.styled)
            is WorkoutShareUiEvent.OnMapSnapshotFailed -> failShare()
            WorkoutShareUiEvent.OnPrivacyAccepted -> onPrivacyAccepted()
            WorkoutShareUiEvent.OnPrivacyDenied -> onPrivacyDenied()
            WorkoutShareUiEvent.OnPrivacyCancelled -> onPrivacyCancelled()
            WorkoutShareUiEvent.OnErrorAcknowledged -> emit(WorkoutShareUiEffect.Finish)
            WorkoutShareUiEvent.OnBackPressed -> emit(WorkoutShareUiEffect.Finish)
        }
    }

    /**
     * Returns the current [ActivityStory], or `null` if [initialize] has not been called yet
     * or no story is known.
     */
    fun story(): ActivityStory? = currentStory

    // ─────────────────────────────────────────────────────────────────────────────────────────
    // Build Ready
    // ─────────────────────────────────────────────────────────────────────────────────────────

    private fun buildReady(content: ShareContent) {
        val previous = _uiState.value as? WorkoutShareUiState.Ready
        val previousPage = previous?.currentPage

        this.content = content
        val pages = buildImagePages(content.imageUrls, content.hasMap)
        val options = resolveShareOptions(content.hasImages, content.hasMap)
        // A retained page index is clamped to the new page count; with 3 pages and previous page 5
        // it becomes 2, and an empty page list gives 0. With no previous Ready state, the first
        // page is shown unless there are no images but a map exists, in which case page 1 is
        // chosen.
        val page = previousPage?.coerceIn(0, (pages.size - 1).coerceAtLeast(0))
            ?: if (content.hasImages || !content.hasMap) 0 else 1

        _uiState.value = WorkoutShareUiState.Ready(
            pages = pages,
            currentPage = page,
            options = options,
            enabledOptions = enabledFor(options, content, page),
            hasImages = content.hasImages,
            hasMap = content.hasMap,
            stats = content.stats,
            routePoints = content.routePoints,
            garminSourceName = content.garminSourceName,
            isPublic = content.isPublic,
            sharingInProgress = false,
        )
    }

    /**
     * The enabled options depend on the current page, so they must be recomputed whenever the page
     * changes.
     */
    private fun enabledFor(options: List<ShareOption>, content: ShareContent, page: Int) =
        resolvePageOptions(options, content.hasImages, content.hasMap, page).toSet()

    // ─────────────────────────────────────────────────────────────────────────────────────────
    // Event handlers
    // ─────────────────────────────────────────────────────────────────────────────────────────

    private fun onPageChanged(page: Int) {
        val ready = ready() ?: return
        val content = content ?: return
        // Selecting the page already shown does not recompute the enabled options.
        if (page == ready.currentPage) return
        updateReady { it.copy(currentPage = page, enabledOptions = enabledFor(it.options, content, page)) }
    }

    /** The number of photo pages in the carousel; the map and add-photo pages are not counted. */
    private fun imageCount(ready: WorkoutShareUiState.Ready): Int =
        ready.pages.count { it is ShareImagePage.Photo }

    private fun onOptionClicked(option: ShareOption) {
        val ready = ready() ?: return
        // Clicks are ignored while a share runs, which stops a second export or privacy prompt
        // from starting before the first finishes.
        if (ready.sharingInProgress || option !in ready.enabledOptions) return

        // Only image shares report a page type; the type is computed from the current page, the
        // image count and whether a map exists.
        val pageType = if (option.shareType == ShareType.IMAGE) {
            shareImageTypeForPage(ready.currentPage, imageCount(ready), ready.hasMap).analyticsKey
        } else {
            null
        }
        analytics.trackShareOptionSelected(option.analyticsKey, input.analyticsKey, pageType)

        when (option.shareType) {
            ShareType.IMAGE -> beginImageShare(option)
            ShareType.LINK -> handleLinkShare(option)
            // Without images or a map there is nothing to render, so share the link instead.
            ShareType.HYBRID -> {
                // A hybrid option falls back to a link share only when there is neither an image
                // nor a map to render.
                if (!ready.hasImages && !ready.hasMap) handleLinkShare(option) else beginImageShare(option)
            }
        }
    }

    private fun onPhotoPicked(uri: String) {
        // The options stay disabled until the upload result arrives; on Enqueued they remain
        // disabled and only the workout id is recorded for the upload events collected in
        // initialize().
        updateReady { it.copy(sharingInProgress = true) }
        viewModelScope.launch {
            when (val result = addPhotoToWorkout(input.workoutId, currentStory, uri)) {
                is AddPhotoResult.Enqueued -> pendingUploadWorkoutId = result.workoutId
                AddPhotoResult.NotEligible, AddPhotoResult.Error -> {
                    updateReady { it.copy(sharingInProgress = false) }
                    emit(WorkoutShareUiEffect.ShowErrorDialog)
                }
            }
        }
    }

    /** Renders a captured map snapshot into the share image and delivers it. */
    private fun onMapSnapshotReady(option: ShareOption, snapshot: Bitmap, styled: Boolean) {
        val ready = ready() ?: return
        viewModelScope.launch {
            val result = exporter.renderMap(snapshot, styled, ready.stats, garminAttribution(ready.garminSourceName), brandIconRes)
            result.onSuccess { onImageReady(option, it) }.onFailure { failShare(it) }
        }
    }

    /** Image produced (by the exporter) → hand it to download or the shared-image chooser. */
    private fun onImageReady(option: ShareOption, imageRef: String) {
        if (option == ShareOption.DOWNLOAD) {
            viewModelScope.launch {
                // The flag is cleared whether or not the download succeeded; only a successful
                // save shows the toast.
                val saved = downloader.downloadToDownloads(imageRef)
                if (saved) emit(WorkoutShareUiEffect.ShowToast(R.string.share_image_downloaded))
                updateReady { it.copy(sharingInProgress = false) }
            }
        } else {
            // An empty package name becomes null, so the UI shows a general chooser instead of
            // targeting one app.
            emit(WorkoutShareUiEffect.ShareImage(imageRef, option.appPackageName.ifEmpty { null }))
            updateReady { it.copy(sharingInProgress = false) }
        }
    }


    /** Failure of any share step → surface the error dialog and re-enable the options. */
    private fun failShare(error: Throwable? = null) {
        if (error != null) featureLogger.error(TAG, "share failed", error)
        updateReady { it.copy(sharingInProgress = false) }
        emit(WorkoutShareUiEffect.ShowErrorDialog)
    }

    private fun handleLinkShare(option: ShareOption) {
        val ready = ready() ?: return
        if (!ready.isPublic) {
            // Stash the pending option; accepting the privacy dialog makes the workout public.
            pendingLinkOption = option
            emit(WorkoutShareUiEffect.ShowPrivacyDialog)
            return
        }
        doLink(option)
    }

    /**
     * User accepted making the workout public.
     * 1. Call makeWorkoutPublic → update story in memory.
     * 2. Then execute the deferred link share ([doLink]).
     */
    private fun onPrivacyAccepted() {
        analytics.trackPrivacyInteraction(PrivacyInteractionResult.ACCEPTED)
        // Accepting with no stashed option still records the analytics event but shares nothing.
        val option = pendingLinkOption ?: return
        // The stashed option is cleared before the async call so a repeated accept cannot share
        // the link twice.
        pendingLinkOption = null
        viewModelScope.launch {
            // The workout is marked public in the state only after the call succeeds; a failure
            // leaves isPublic unchanged and shows the error dialog.
            makeWorkoutPublic(input.workoutId, currentStory)
                .onSuccess { updatedStory ->
                    if (updatedStory != null) currentStory = updatedStory
                    updateReady { it.copy(isPublic = true) }
                    doLink(option)
                }
                .onFailure { failShare(it) }
        }
    }

    /** User denied the privacy dialog. Clears the deferred option. */
    private fun onPrivacyDenied() {
        analytics.trackPrivacyInteraction(PrivacyInteractionResult.DENIED)
        pendingLinkOption = null
    }

    /** User dismissed the privacy dialog. Clears the deferred option. */
    private fun onPrivacyCancelled() {
        analytics.trackPrivacyInteraction(PrivacyInteractionResult.DISMISSED)
        pendingLinkOption = null
    }

    // ─────────────────────────────────────────────────────────────────────────────────────────
    // Helpers
    // ─────────────────────────────────────────────────────────────────────────────────────────

    /**
     * Builds the public share URL via [buildShareUrl] and emits the appropriate link effect
     * (clipboard copy for [ShareOption.COPY_LINK] or share-sheet routing for other link targets).
     */
    private fun doLink(option: ShareOption) {
        val content = content ?: return
        // A missing content or workout id ends the link share silently, without an error dialog.
        val workoutId = content.workoutId ?: return
        // A null URL is logged and reported as a failed share.
        val url = buildShareUrl(workoutId) ?: run {
            featureLogger.warn(TAG, "share link requested with no workout id", null)
            failShare()
            return
        }
        if (option == ShareOption.COPY_LINK) {
            emit(WorkoutShareUiEffect.CopyLink(url))
        } else {
            emit(WorkoutShareUiEffect.ShareLink(url, option.appPackageName.ifEmpty { null }))
        }
    }

    /** Starts sharing the image of the current carousel page. */
    private fun beginImageShare(option: ShareOption) {
        val ready = ready() ?: return
        // An out-of-range page index starts nothing and leaves sharingInProgress unchanged.
        val page = ready.pages.getOrNull(ready.currentPage) ?: return
        // sharingInProgress is set before dispatching so every branch below must clear it, either
        // directly or through onImageReady or failShare.
        updateReady { it.copy(sharingInProgress = true) }
        when (page) {
            is ShareImagePage.Photo ->
                exportPhoto(page.url, option)
            // Map pages need a snapshot from the UI; it comes back through OnMapSnapshotReady.
            ShareImagePage.PlainMap ->
                emit(WorkoutShareUiEffect.RequestMapSnapshot(option, styled = false))
            ShareImagePage.StyledMap ->
                emit(WorkoutShareUiEffect.RequestMapSnapshot(option, styled = true))
            // The add-photo tile has no image to share.
            ShareImagePage.AddPhoto -> updateReady { it.copy(sharingInProgress = false) }
        }
    }

    /** Renders a photo into the share image and delivers it (download / share-sheet). */
    private fun exportPhoto(url: String, option: ShareOption) {
        val ready = ready() ?: return
        viewModelScope.launch {
            exporter.renderPhoto(url, ready.stats, garminAttribution(ready.garminSourceName), brandIconRes)
                .onSuccess { onImageReady(option, it) }
                .onFailure { failShare(it) }
        }
    }

    // Formats the Garmin attribution caption when a non-blank source name is present.
    private fun garminAttribution(sourceName: String?): String? =
        sourceName?.takeIf { it.isNotBlank() }?.let { name ->
            garminAttributionFormat?.let { String.format(it, name) } ?: name
        }

    /** Convenience accessor — null-safe cast to [WorkoutShareUiState.Ready]. */
    private fun ready(): WorkoutShareUiState.Ready? = _uiState.value as? WorkoutShareUiState.Ready

    /** Functional copy helper — applies [transform] only when the current state is [WorkoutShareUiState.Ready]. */
    private inline fun updateReady(transform: (WorkoutShareUiState.Ready) -> WorkoutShareUiState.Ready) {
        // Transforms are dropped while the state is Loading or Error, so callers need not check
        // the state first.
        val current = ready() ?: return
        _uiState.value = transform(current)
    }

    internal fun emit(effect: WorkoutShareUiEffect) {
        viewModelScope.launch { _uiEffect.emit(effect) }
    }

    private companion object {
        const val TAG = "WorkoutShareVM"
    }
}
