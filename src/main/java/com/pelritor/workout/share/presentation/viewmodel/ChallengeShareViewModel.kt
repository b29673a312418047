package com.pelritor.workout.share.presentation.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.share.domain.model.ChallengeCardSpec
import com.pelritor.workout.share.domain.model.ChallengeShareCard
import com.pelritor.workout.share.domain.model.ChallengeShareContent
import com.pelritor.workout.share.domain.model.ChallengeShareHeadline
import com.pelritor.workout.share.domain.model.ChallengeShareVariant
import com.pelritor.workout.share.domain.service.ShareAnalytics
import com.pelritor.workout.share.domain.service.ShareArtworkLoader
import com.pelritor.workout.share.domain.service.ShareCardRenderer
import com.pelritor.workout.share.domain.service.ShareCardWriter
import com.pelritor.workout.share.presentation.bridge.ShareCardRequest
import com.pelritor.workout.share.presentation.state.ChallengeCardItem
import com.pelritor.workout.share.presentation.state.ChallengeShareUiEffect
import com.pelritor.workout.share.presentation.state.ChallengeShareUiEvent
import com.pelritor.workout.share.presentation.state.ChallengeShareUiState
import com.pelritor.workout.share.presentation.state.ShareCardStyle

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State holder for the Challenge Share screen.
 *
 * Owns the [ChallengeShareUiState]. Every user gesture arrives as a [ChallengeShareUiEvent]
 * through [handleEvent]; the underlying `on*` handlers map each event to the next state and/or a
 * [ChallengeShareUiEffect]. Share analytics are fired here.
 */
class ChallengeShareViewModel @Inject constructor(
    private val artworkLoader: ShareArtworkLoader,
    private val renderer: ShareCardRenderer,
    private val writer: ShareCardWriter,
    private val analytics: ShareAnalytics,
    private val featureLogger: FeatureLogger,
) : ViewModel() {

    private val _uiState = MutableStateFlow<ChallengeShareUiState>(ChallengeShareUiState.Loading)

    /** UI state stream observed by the screen. */
    val uiState: StateFlow<ChallengeShareUiState> = _uiState.asStateFlow()

    private val _uiEffect =
        MutableSharedFlow<ChallengeShareUiEffect>(extraBufferCapacity = UI_EFFECT_BUFFER_CAPACITY)

    /** One-shot UI effects (scroll, share hand-off, error dialog, dismissal) observed by the screen. */
    val uiEffect = _uiEffect.asSharedFlow()

    /** The current state if it is Ready, else null. */
    private fun ready(): ChallengeShareUiState.Ready? =
        _uiState.value as? ChallengeShareUiState.Ready

    /**
     * The card bitmap being written for share, if any — never recycled mid-write.
     * Prevents [onCleared] from recycling a bitmap [writer] is reading.
     */
    private var bitmapBeingWritten: Bitmap? = null

    // Launch context, set once in initialize.
    private lateinit var headline: ChallengeShareHeadline
    private lateinit var headlineText: String
    private lateinit var content: ChallengeShareContent
    private lateinit var style: ShareCardStyle
    private var initialized = false

    fun handleEvent(event: ChallengeShareUiEvent) {
        when (event) {
            is ChallengeShareUiEvent.OnPageChanged -> onPageChanged(event.index)
            is ChallengeShareUiEvent.OnCardTapped -> onCardTapped(event.index)
            ChallengeShareUiEvent.OnShareClicked -> onShareClicked()
            ChallengeShareUiEvent.OnErrorAcknowledged,
            ChallengeShareUiEvent.OnBackPressed,
            -> emit(ChallengeShareUiEffect.Finish)
        }
    }

    /** One-shot entry point; later calls are ignored. */
    internal fun initialize(
        headline: ChallengeShareHeadline,
        headlineText: String,
        content: ChallengeShareContent,
        style: ShareCardStyle,
    ) {
        // The guard makes the lateinit fields safe to read afterward; a repeated call, for example
        // after a configuration change, neither re-tracks the screen view nor re-renders.
        if (initialized) return
        initialized = true
        this.headline = headline
        this.headlineText = headlineText
        this.content = content
        this.style = style

        analytics.trackShareScreenViewed(SCREEN_NAME)
        val cards = ChallengeShareVariant.OFFERED.map { variant ->
            ChallengeCardItem.Rendering(ChallengeShareCard(headline, variant))
        }
        // Every offered variant starts as Rendering, so the pager shows all slots before any
        // bitmap exists; index 0 is the first variant.
        _uiState.value = ChallengeShareUiState.Ready(cards = cards, currentIndex = 0)
        loadAndRender()
    }

    // -- Render --------------------------------------------------------------------------------

    /** Downloads the artwork once, then renders each offered card. */
    private fun loadAndRender() {
        val artworkUrl = content.shareImageUrl
        // Null, empty and whitespace-only urls all fail before any download is started.
        if (artworkUrl.isNullOrBlank()) {
            featureLogger.warn(LOG_TAG, "challenge share opened with no artwork url", null)
            fail()
            return
        }
        viewModelScope.launch {
            // Loaded once and shared by every variant's render, not downloaded per card.
            val artworkBitmap = artworkLoader.load(artworkUrl)
            if (artworkBitmap == null) {
                featureLogger.warn(LOG_TAG, "challenge artwork download failed", null)
                fail()
                return@launch
            }
            val cards = ChallengeShareVariant.OFFERED.map { variant ->
                val card = ChallengeShareCard(headline, variant)
                renderer.renderChallengeCard(
                    ChallengeCardSpec(
                        card = card,
                        artwork = artworkBitmap,
                        headlineText = headlineText,
                        brandColorRes = style.brandColorRes,
                        lockupIconRes = style.lockupIconRes,
                        appNameUpperCase = style.appNameUpperCase,
                        condensedBoldFontRes = style.condensedBoldFontRes,
                        boldFontRes = style.boldFontRes,
                    ),
                ).fold(
                    onSuccess = { bitmap -> ChallengeCardItem.Rendered(card, bitmap) },
                    onFailure = { error ->
                        featureLogger.error(LOG_TAG, "render failed for ${card.analyticsKey}", error)
                        ChallengeCardItem.Rendering(card) // stays in the pager as not ready
                    },
                )
            }
            // A partial result is accepted: one rendered card is enough, and failed variants
            // remain as Rendering items in the pager.
            if (cards.any { it is ChallengeCardItem.Rendered }) {
                // Goes through ready() so a state that has meanwhile become Error is not
                // overwritten with cards.
                ready()?.let { _uiState.value = it.copy(cards = cards) }
            } else {
                // Reached when every variant failed, including when OFFERED is empty.
                fail() // nothing to share
            }
        }
    }

    // -- Snap / change card --------------------------------------------------------------------

    /** Tapping a card scrolls to it — ignored if already current. */
    private fun onCardTapped(index: Int) {
        val current = ready() ?: return
        // No scroll effect for the current card; onPageChanged then updates the index when the
        // scroll settles.
        if (index == current.currentIndex) return
        emit(ChallengeShareUiEffect.ScrollToCard(index))
    }

    /** Settled on a (possibly new) card — a swipe, or the screen reaching this index. */
    private fun onPageChanged(index: Int) {
        val current = ready() ?: return
        // Duplicate settles on the current page are dropped, so analytics fire once per real page
        // change.
        if (index == current.currentIndex) return
        ready()?.let { _uiState.value = it.copy(currentIndex = index) }
        analytics.trackSectionScrolled(SCREEN_NAME, SECTION_NAME)
    }

    // -- Share ---------------------------------------------------------------------------------

    /** Writes the current card's bitmap, then hands it to the screen for sharing. */
    private fun onShareClicked() {
        val current = ready() ?: return
        val item = current.currentCard as? ChallengeCardItem.Rendered ?: return
        // Checked after the Rendered check, so a tap on a not-ready card returns before this flag
        // is read; nothing is tracked or written while a share is running.
        if (current.sharingInProgress) return // one share in flight

        analytics.trackShareImageSelected(SCREEN_NAME, item.card.analyticsKey, null)
        analytics.trackShareActionSelected(SCREEN_NAME, null)
        // Set before launching so a second click arriving before the coroutine starts is already
        // rejected by the check above.
        ready()?.let { _uiState.value = it.copy(sharingInProgress = true) }

        viewModelScope.launch {
            // recycleAfter is false because the same bitmap stays in the pager and can be shared
            // again.
            writeCard(item.bitmap, recycleAfter = false)
                .onSuccess { uri ->
                    ready()?.let { _uiState.value = it.copy(sharingInProgress = false) }
                    emit(
                        ChallengeShareUiEffect.ShareCard(
                            ShareCardRequest(
                                uri,
                                content.text,
                                content.linkUrl,
                                SCREEN_NAME,
                                item.card.analyticsKey,
                                ORIGIN_SCREEN_NAME,
                                null,
                            ),
                        ),
                    )
                }
                .onFailure { error ->
                    featureLogger.error(LOG_TAG, "writing the challenge card failed", error)
                    // Reset on failure as well as success, or the share button would stay blocked
                    // for the life of the screen.
                    ready()?.let { _uiState.value = it.copy(sharingInProgress = false) }
                    emit(ChallengeShareUiEffect.ShowErrorDialog)
                }
        }
    }

    // -- Error / render-failure ----------------------------------------------------------------

    /** Fatal failure: show the blocking dialog. */
    private fun fail() {
        // Replaces Ready entirely, so later ready()-guarded updates and share clicks become
        // no-ops.
        _uiState.value = ChallengeShareUiState.Error
        emit(ChallengeShareUiEffect.ShowErrorDialog)
    }

    // -- Helpers -------------------------------------------------------------------------------

    private fun emit(effect: ChallengeShareUiEffect) {
        // Emission runs in a coroutine so callers never suspend; with the extra buffer, emit does
        // not wait for a slow collector, and effects sent with no collector are lost.
        viewModelScope.launch { _uiEffect.emit(effect) }
    }

    private fun updateReady(transform: (ChallengeShareUiState.Ready) -> ChallengeShareUiState.Ready) {
        ready()?.let { _uiState.value = transform(it) }
    }

    /** Releases [bitmap] unless it is currently being written. */
    private fun releaseUnlessWriting(bitmap: Bitmap) {
        // Identity comparison, not equals: only the exact instance handed to the writer is spared.
        // The isRecycled check keeps a second release from calling recycle twice.
        if (bitmap !== bitmapBeingWritten && !bitmap.isRecycled) bitmap.recycle()
    }

    private suspend fun writeCard(bitmap: Bitmap, recycleAfter: Boolean): Result<String> {
        // Recorded before the suspending write so onCleared, which may run while this coroutine is
        // suspended, sees the bitmap as in use.
        bitmapBeingWritten = bitmap
        return try {
            writer.write(bitmap, recycleAfter)
        } finally {
            // Cleared in finally so a thrown or failed write still stops shielding this bitmap;
            // otherwise onCleared would skip recycling it forever.
            bitmapBeingWritten = null
        }
    }

    /**
     * Only Ready state holds bitmaps; in Loading or Error there is nothing to recycle.
     */
    public override fun onCleared() {
        super.onCleared()
        // Recycle the rendered bitmaps — except one in an in-flight write.
        ready()?.cards
            ?.filterIsInstance<ChallengeCardItem.Rendered>()
            ?.forEach { releaseUnlessWriting(it.bitmap) }
    }

    private companion object {
        private const val LOG_TAG = "ChallengeShareVM"
        const val SCREEN_NAME = "challenge_share"
        const val ORIGIN_SCREEN_NAME = "challenge_details"

        /** The analytics "section": the variant-card carousel. */
        const val SECTION_NAME = "challenge_share_images"

        /** Room for effects emitted in quick succession. */
        private const val UI_EFFECT_BUFFER_CAPACITY = 16
    }
}
