package com.pelritor.workout.share.presentation.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.share.domain.model.AddPhotoResult
import com.pelritor.workout.share.domain.model.NormalizedPoint
import com.pelritor.workout.share.domain.model.ShareContent
import com.pelritor.workout.share.domain.model.ShareImageBackground
import com.pelritor.workout.share.domain.model.ShareImageVariant
import com.pelritor.workout.share.domain.model.ShareInput
import com.pelritor.workout.share.domain.model.ShareStatType
import com.pelritor.workout.share.domain.service.ShareAnalytics
import com.pelritor.workout.share.domain.service.ShareCardRenderer
import com.pelritor.workout.share.domain.service.ShareCardWriter
import com.pelritor.workout.share.domain.usecase.AddPhotoToWorkoutUseCase
import com.pelritor.workout.share.domain.usecase.BuildShareUrlUseCase
import com.pelritor.workout.share.domain.usecase.ResolveShareVariantsUseCase
import com.pelritor.workout.share.presentation.R
import com.pelritor.workout.share.presentation.bridge.ShareCardRequest
import com.pelritor.workout.share.presentation.composer.shareStatIconRes
import com.pelritor.workout.share.presentation.state.ShareAction
import com.pelritor.workout.share.presentation.state.ShareCardItem
import com.pelritor.workout.share.presentation.state.ShareCardStyle
import com.pelritor.workout.share.presentation.state.ShareTextFormats
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEffect
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEvent
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiState
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model for the workout share screen (V2). Builds the card carousel from the
 * resolved share variants, renders each card, tracks the currently-selected card to
 * gate the share action, and owns the share action. It emits
 * [WorkoutShareV2UiEffect]s — toasts/dialogs, scrolling and share triggers.
 */
class WorkoutShareV2ViewModel @Inject constructor(
    private val resolveShareVariants: ResolveShareVariantsUseCase,
    internal val renderer: ShareCardRenderer,
    private val writer: ShareCardWriter,
    private val buildShareUrl: BuildShareUrlUseCase,
    private val addPhotoToWorkout: AddPhotoToWorkoutUseCase,
    private val analytics: ShareAnalytics,
    internal val featureLogger: FeatureLogger
) : ViewModel() {

    private val _uiState = MutableStateFlow<WorkoutShareV2UiState>(WorkoutShareV2UiState.Loading)
    val uiState: StateFlow<WorkoutShareV2UiState> = _uiState.asStateFlow()

    /**
     * A spare buffer lets emit suspend less often when there are no collectors. Effects emitted
     * with no collector attached are not replayed.
     */
    private val _uiEffect = MutableSharedFlow<WorkoutShareV2UiEffect>(extraBufferCapacity = 16)
    val uiEffect: SharedFlow<WorkoutShareV2UiEffect> = _uiEffect.asSharedFlow()

    /**
     * These are set only by initialize. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var input: ShareInput
    internal lateinit var style: ShareCardStyle
    private lateinit var textFormats: ShareTextFormats
    private var currentStory: ActivityStory? = null
    private var content: ShareContent? = null
    private var initialized = false

    // Workout id returned by the last successful photo enqueue.
    internal var pendingUploadWorkoutId: String? = null

    // Local URI of the picked photo; while set, the photo slot no longer asks for a photo.
    internal var pendingLocalPhotoUri: String? = null

    // The bitmap a live write is reading. onCleared must not recycle it mid-write —
    // recycling it would corrupt the in-flight encode.
    private var bitmapBeingWritten: Bitmap? = null

    internal fun initialize(input: ShareInput, style: ShareCardStyle, textFormats: ShareTextFormats) {
        // Repeat calls, for example after a configuration change, are ignored, so the upload
        // listener is collected only once and the screen-viewed event fires once.
        if (initialized) return
        initialized = true
        this.input = input
        this.style = style
        this.textFormats = textFormats
        this.currentStory = input.activityStory
        analytics.trackShareScreenViewed(SCREEN_NAME)

        // Listen for photo upload events.
        viewModelScope.launch {
            addPhotoToWorkout.uploadEvents.collect(
                WorkoutShareV2ViewModelUploadEventCollector(this@WorkoutShareV2ViewModel)
            )
        }
    }

    fun onContentLoaded(content: ShareContent, story: ActivityStory? = null) {
        // A background refresh passes the fresh story.
        if (story != null) {
            this.currentStory = story
        }
        this.content = content
        val variants = resolveShareVariants(content)
        // A reload keeps the user's place in the carousel.
        val prior = _uiState.value as? WorkoutShareV2UiState.Ready
        val priorSelected = prior?.currentCard?.variant
        val cards = variants.map { variant ->
            when {
                // The photo slot is the short-circuit: until a photo exists,
                // show the explainer instead of rendering no image.
                variant.background == ShareImageBackground.USER_IMAGE && needsPhoto(content) ->
                    ShareCardItem.AddPhoto(variant, null)

                else -> ShareCardItem.Rendering(variant)
            }
        }
        // On a first load there is no prior Ready state, so the selection starts at 0.
        val selectedIndex = indexOfSelection(cards, priorSelected, prior?.currentIndex ?: 0)
        _uiState.value = WorkoutShareV2UiState.Ready(
            cards = cards,
            currentIndex = selectedIndex,
            shareAction = ShareAction.UNAVAILABLE,
            sharingInProgress = false,
            routePoints = content.routePoints,
        )
        // The state already holds the new index, but the pager only moves on a ScrollToCard
        // effect. It is emitted only when a reload actually moved the selected card.
        if (prior != null && selectedIndex != prior.currentIndex) syncPagerToSelection()
        // Non-map cards render immediately. Map cards wait for a map snapshot.
        variants
            .filterNot { it.background.isMap }
            .forEach { render(it, mapSnapshot = null, routePoints = emptyList()) }
        refreshShareAction()
    }

    fun onLoadFailed(error: Throwable?) {
        error?.let { featureLogger.error("WorkoutShareV2VM", "loadShareContent failed", it) }
        // A failure after cards are showing keeps the Ready carousel instead of replacing it with
        // the Error screen.
        if (_uiState.value !is WorkoutShareV2UiState.Ready) _uiState.value = WorkoutShareV2UiState.Error
        updateReady { it.copy(sharingInProgress = false) }
        emit(WorkoutShareV2UiEffect.ShowErrorDialog)
    }

    /** The current story, kept in step with background refreshes. */
    fun story(): ActivityStory? = currentStory

    /**
     * Keeps the carousel's position across a card-set change: follow the selected card
     * to its new index when it survives (the selection is card *identity*, not a raw
     * number, so a reorder can't jump the user), else clamp into range.
     */
    private fun indexOfSelection(
        cards: List<ShareCardItem>,
        previousSelection: ShareImageVariant?,
        fallback: Int
    ): Int {
        // The first match wins. Variants are compared with ==, so the selection follows card
        // identity across a reorder.
        var found = -1
        if (previousSelection != null) {
            for (i in cards.indices) {
                if (cards[i].variant == previousSelection) {
                    found = i
                    break
                }
            }
        }
        return when {
            found >= 0 -> found
            else -> fallback.coerceIn(0, (cards.size - 1).coerceAtLeast(0))
        }
    }

    fun handleEvent(event: WorkoutShareV2UiEvent) {
        when (event) {
            is WorkoutShareV2UiEvent.OnPageChanged -> onPageChanged(event.index)
            is WorkoutShareV2UiEvent.OnCardTapped -> onCardTapped(event.index)
            WorkoutShareV2UiEvent.OnShareClicked -> onShareClicked()
            is WorkoutShareV2UiEvent.OnPhotoPicked -> onPhotoPicked(event.uri)
            is WorkoutShareV2UiEvent.OnMapSnapshotReady ->
                render(event.variant, event.snapshot, event.routePoints)

            is WorkoutShareV2UiEvent.OnMapSnapshotFailed -> onMapSnapshotFailed(event.variant)

            WorkoutShareV2UiEvent.OnErrorAcknowledged -> {
                // The Error state has no carousel to return to, so the screen closes. In Ready,
                // only the share lock is released.
                if (_uiState.value !is WorkoutShareV2UiState.Ready) emit(WorkoutShareV2UiEffect.Finish)
                updateReady { it.copy(sharingInProgress = false) }
            }

            WorkoutShareV2UiEvent.OnBackPressed -> emit(WorkoutShareV2UiEffect.Finish)
        }
    }

    /**
     * Whether the photo slot is a short-circuit (explainer), not a share target:
     * the content has no images and no photo has been picked.
     */
    internal fun needsPhoto(content: ShareContent): Boolean =
        !content.hasImages && pendingLocalPhotoUri == null

    private fun onPageChanged(index: Int) {
        val ready = ready()
        // A repeated report of the current page is ignored, so no analytics event fires and the
        // action is not recomputed.
        if (ready == null || index == ready.currentIndex) return
        // Any swipe that leads to a different card counts as a section scroll.
        analytics.trackSectionScrolled(SCREEN_NAME, SECTION_NAME)
        updateReady { it.copy(currentIndex = index) }
        refreshShareAction()
    }

    private fun onPhotoPicked(uri: String) {
        // Record the pick immediately so the photo slot re-renders right away.
        pendingLocalPhotoUri = uri
        renderPhotoSlot()

        viewModelScope.launch {
            // Reads input, so this needs initialize to have run first.
            when (val result = addPhotoToWorkout(
                input.workoutId,
                currentStory,
                uri,
            )) {
                is AddPhotoResult.Enqueued -> {
                    pendingUploadWorkoutId = result.workoutId
                }
                AddPhotoResult.NotEligible, AddPhotoResult.Error -> {
                    if (pendingLocalPhotoUri == uri) pendingLocalPhotoUri = null
                    content?.let { c ->
                        resolveShareVariants(c)
                            .firstOrNull { it.background == ShareImageBackground.USER_IMAGE && needsPhoto(c) }
                            ?.let { replaceCard(it, ShareCardItem.AddPhoto(it, null)) }
                    }
                    updateReady { it.copy(sharingInProgress = false) }
                    emit(WorkoutShareV2UiEffect.ShowErrorDialog)
                }
            }
        }
    }

    /** Rebuilds just the photo slot, preserving position. */
    private fun renderPhotoSlot() {
        val content = content ?: return
        val variant = resolveShareVariants(content)
            .firstOrNull { it.background == ShareImageBackground.USER_IMAGE } ?: return
        replaceCard(variant, ShareCardItem.Rendering(variant))
        render(variant, mapSnapshot = null, routePoints = emptyList())
    }

    private fun onShareClicked() {
        val ready = uiState.value as? WorkoutShareV2UiState.Ready ?: return
        // This blocks a second tap while a write or hand-off is still running.
        if (ready.sharingInProgress) return
        when (ready.shareAction) {
            ShareAction.UNAVAILABLE -> return // still rendering, or nothing shareable
            ShareAction.NEEDS_PHOTO -> {
                emit(WorkoutShareV2UiEffect.DrawAttentionToAddPhoto)
                return
            }
            ShareAction.SHARE -> Unit
        }
        // SHARE is derived from a Rendered current card. This recheck also narrows the type to get
        // at its bitmap.
        val rendered = ready.currentCard as? ShareCardItem.Rendered ?: return
        val content = content ?: return
        // The lock is set before the launch, so a tap that arrives while the write is suspended is
        // rejected.
        updateReady { it.copy(sharingInProgress = true) }
        analytics.trackShareImageSelected(
            SCREEN_NAME,
            rendered.variant.analyticsKey,
            content.privacyLevel
        )
        analytics.trackShareActionSelected(SCREEN_NAME, content.privacyLevel)
        viewModelScope.launch {
            writeCard(rendered.bitmap, transparent = rendered.variant.background.keepsTransparency)
                .onSuccess { cardUri ->
                    emit(
                        WorkoutShareV2UiEffect.ShareCard(
                            ShareCardRequest(
                                cardUri,
                                textFormats.textFor(content.activityTypeName),
                                buildShareUrl(content.workoutId),
                                SCREEN_NAME,
                                rendered.variant.analyticsKey,
                                input.analyticsKey,
                                content.privacyLevel,
                            )
                        )
                    )
                    // The lock is released only after the share effect has been queued. On
                    // failure, failShare releases it instead.
                    updateReady { it.copy(sharingInProgress = false) }
                }
                .onFailure { failShare(it) }
        }
    }

    private fun onCardTapped(index: Int) {
        val ready = uiState.value as? WorkoutShareV2UiState.Ready ?: return
        // Tapping a neighbouring card only scrolls to it. Actions apply only to the selected card.
        if (index != ready.currentIndex) {
            emit(WorkoutShareV2UiEffect.ScrollToCard(index))
            return
        }
        // Tapping the selected photo slot opens the add-photo sheet.
        val card = ready.cards.getOrNull(index)
        if (card is ShareCardItem.AddPhoto) emit(WorkoutShareV2UiEffect.ShowAddPhotoSheet)
    }

    /** Snapshot unavailable — drop the card. */
    private fun onMapSnapshotFailed(variant: ShareImageVariant) {
        featureLogger.warn("WorkoutShareV2VM", "map snapshot failed for ${variant.analyticsKey}", null)
        dropCard(variant)
    }

    // -- card rendering --------------------------------------------------------

    /** Renders [variant] into its carousel card. */
    private fun render(
        variant: ShareImageVariant,
        mapSnapshot: Bitmap?,
        routePoints: List<NormalizedPoint>
    ) {
        val content = content ?: return
        viewModelScope.launch(
            block = WorkoutShareV2ViewModelRenderCardTask(variant, content, this, mapSnapshot, routePoints)
        )
    }

    /** Swaps [variant]'s card for [item], preserving carousel position. */
    internal fun replaceCard(variant: ShareImageVariant, item: ShareCardItem) {
        val ready = uiState.value as? WorkoutShareV2UiState.Ready
        if (ready != null) {
            // Cards are matched by variant equality, so every card with an equal variant is
            // replaced. If none matches, the list is unchanged.
            val cards = ready.cards.map { if (it.variant == variant) item else it }
            _uiState.value = ready.copy(cards = cards)
        }
        // The current card may be the one that changed, so the action is recomputed even when the
        // state is not Ready, where it does nothing.
        refreshShareAction()
    }

    /**
     * Gives up on a card whose snapshot failed: the card leaves the pool entirely.
     * The pager is then nudged to stay on a valid page — the backing list has
     * already shrunk.
     */
    internal fun dropCard(variant: ShareImageVariant) {
        // The selection is captured before the list shrinks. After filtering, the dropped variant
        // no longer exists to be found, so indexOfSelection uses the fallback.
        val previousSelection = (uiState.value as? WorkoutShareV2UiState.Ready)?.currentCard?.variant
        updateReady { ready ->
            val cards = ready.cards.filterNot { it.variant == variant }
            val index = indexOfSelection(
                cards,
                previousSelection,
                if (previousSelection == variant) ready.currentIndex - 1 else ready.currentIndex
            )
            ready.copy(cards = cards, currentIndex = index)
        }
        refreshShareAction()
        val ready = uiState.value as? WorkoutShareV2UiState.Ready ?: return
        if (ready.cards.isEmpty()) return
        // The pager still shows the old page count. With an empty pool there is no valid page to
        // scroll to, so nothing is emitted.
        emit(WorkoutShareV2UiEffect.ScrollToCard(ready.currentIndex))
    }

    /** Writes [bitmap] for sharing, guarding it from being recycled while the write runs. */
    private suspend fun writeCard(bitmap: Bitmap, transparent: Boolean): Result<String> {
        // Set before the suspend call and cleared in finally, so the guard is also lifted when the
        // write throws or the coroutine is cancelled.
        bitmapBeingWritten = bitmap
        return try {
            writer.write(bitmap, transparent)
        } finally {
            bitmapBeingWritten = null
        }
    }

    /** Recycles [bitmap] unless a share write is reading it right now. */
    private fun releaseUnlessWriting(bitmap: Bitmap) {
        // Identity check, not equals: only the exact instance handed to the writer is spared. A
        // bitmap that was already recycled is skipped, because recycling it again is not allowed.
        if (bitmap !== bitmapBeingWritten && !bitmap.isRecycled) bitmap.recycle()
    }

    /** The share hand-off or write failed — release the button and say so. */
    private fun failShare(error: Throwable?) {
        error?.let { featureLogger.error("WorkoutShareV2VM", "share failed", it) }
        updateReady { it.copy(sharingInProgress = false) }
        emit(WorkoutShareV2UiEffect.ShowToast(R.string.share_error_message))
    }

    /** Asks the pager to jump back to the selected card, e.g. after a silent reorder. */
    private fun syncPagerToSelection() {
        val ready = uiState.value as? WorkoutShareV2UiState.Ready ?: return
        if (ready.cards.isEmpty()) return
        emit(WorkoutShareV2UiEffect.ScrollToCard(ready.currentIndex))
    }

    /** Recomputes the share CTA from the selected card. */
    private fun refreshShareAction() {
        val ready = uiState.value as? WorkoutShareV2UiState.Ready ?: return
        val action = when {
            // Only a finished render can be shared. A selected photo explainer turns the button
            // into a prompt to add a photo.
            ready.currentCard is ShareCardItem.Rendered -> ShareAction.SHARE
            ready.currentCard is ShareCardItem.AddPhoto -> ShareAction.NEEDS_PHOTO
            else -> ShareAction.UNAVAILABLE
        }
        _uiState.value = ready.copy(shareAction = action)
    }

    private fun updateReady(transform: (WorkoutShareV2UiState.Ready) -> WorkoutShareV2UiState.Ready) {
        // Outside Ready (Loading or Error), every transform is a silent no-op.
        val current = uiState.value as? WorkoutShareV2UiState.Ready ?: return
        _uiState.value = transform(current)
    }

    private fun ready(): WorkoutShareV2UiState.Ready? =
        _uiState.value as? WorkoutShareV2UiState.Ready

    internal fun emit(effect: WorkoutShareV2UiEffect) {
        // This is launched rather than emitted directly, so it can be called from non-suspending
        // code. Each effect runs in its own coroutine.
        viewModelScope.launch { _uiEffect.emit(effect) }
    }

    public override fun onCleared() {
        super.onCleared()
        (_uiState.value as? WorkoutShareV2UiState.Ready)?.cards?.forEach { card ->
            when (card) {
                is ShareCardItem.Rendered -> releaseUnlessWriting(card.bitmap)
                is ShareCardItem.AddPhoto -> card.preview?.let(::releaseUnlessWriting)
                is ShareCardItem.Rendering -> Unit
            }
        }
    }

    internal companion object {
        const val SCREEN_NAME = "workout_share"
        const val SECTION_NAME = "workout_share_images"

        /**
         * Stat icons keyed by type — only types that own an icon (a non-zero
         * resource) get one. Built from the shared composer map.
         */
        val STAT_ICONS: Map<ShareStatType, Int> =
            ShareStatType.entries.associateWith(::shareStatIconRes).filterValues { it != 0 }
    }
}
