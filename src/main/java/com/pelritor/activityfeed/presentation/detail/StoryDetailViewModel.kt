/*
 * Drives a story detail screen. The start method seeds the screen once, either from a story it is
 * given or by fetching one through the stored reference, and onEvent then sends each view event to
 * a state change or a one-shot effect. Screen state lives in a MutableStateFlow that begins as
 * DetailIdle and becomes DetailLoaded, and every later change goes through updateState. Navigation
 * and error signals travel through a buffered channel instead. Workout stories are never loaded
 * here; they only produce a WorkoutRedirect effect.
 */
package com.pelritor.activityfeed.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelritor.activityfeed.domain.usecase.ReportStoryUseCase
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.CommentFormatter
import unnamed.CommentsRepository
import unnamed.Comment
import unnamed.DetailIdle
import unnamed.DetailLoaded
import unnamed.FeedStory2
import unnamed.FeedTab
import unnamed.InputChanged
import unnamed.MenuClicked
import unnamed.DeleteCommentClicked
import unnamed.EditCommentClicked
import unnamed.ReportClicked
import unnamed.RefreshClicked
import unnamed.SubmitComment
import unnamed.ActionClicked
import unnamed.ScreenEffect
import unnamed.ScreenState
import unnamed.ViewEvent
import unnamed.StoryAction
import unnamed.StoryAnalyticsAction
import unnamed.StoryType
import unnamed.StoryTypeResolver
import unnamed.SocialGateway
import unnamed.OpenMenu
import unnamed.StoryMissing
import unnamed.ScrollToComments
import unnamed.OpenLikers
import unnamed.OpenComments
import unnamed.OpenStory
import unnamed.OpenShare
import unnamed.WorkoutRedirect

class StoryDetailViewModel @Inject constructor(
    private val comments: CommentsRepository,
    private val social: SocialGateway,
    private val reportStoryUseCase: ReportStoryUseCase,
    private val commentFormatter: CommentFormatter,
    private val analytics: AnalyticsTracker,
) : ViewModel() {
    /**
     * Stays DetailIdle until a story is loaded, so every handler that reads currentState does
     * nothing before then.
     */
    private val state = MutableStateFlow<ScreenState>(DetailIdle)
    val stateFlow: StateFlow<ScreenState> = state.asStateFlow()
    /**
     * Through receiveAsFlow, each effect goes to exactly one collector and is not replayed, unlike
     * stateFlow.
     */
    private val effectChannel = Channel<ScreenEffect>(Channel.BUFFERED)
    val effectFlow: Flow<ScreenEffect> = effectChannel.receiveAsFlow()

    /**
     * Saved by start and passed on to analytics and report calls.
     */
    private var tab: FeedTab? = null
    private var position = 0
    private var storyRef: EntityRef<ActivityStory>? = null
    private var initialized = false
    private var openKeyboard = false

    private fun currentState(): DetailLoaded? = state.value as? DetailLoaded

    private fun emitEffect(effect: ScreenEffect) {
        // trySend never suspends, so plain handlers can call it; its result is ignored.
        effectChannel.trySend(effect)
    }

    fun start(
        story: FeedStory2?,
        ref: EntityRef<ActivityStory>?,
        tab: FeedTab?,
        position: Int,
        openKeyboard: Boolean,
    ) {
        // Only the first call has an effect, so later calls neither refetch nor reset the state.
        if (initialized) return
        initialized = true
        this.tab = tab
        this.position = position
        storyRef = ref
        this.openKeyboard = openKeyboard

        when {
            // A missing wrapper or a missing inner story both cause a fetch by the stored
            // reference.
            story == null || story.story == null -> fetchStory()
            // A workout story emits its redirect and leaves the state at DetailIdle.
            redirectWorkoutStory(story) -> {}
            else -> initializeState(story)
        }
    }

    private fun initializeState(story: FeedStory2) {
        // Passing openKeyboard as true starts the counter at 1 instead of 0; the flag is then
        // cleared so it is used once.
        state.value = DetailLoaded(story, emptyList(), true, "", if (openKeyboard) 1 else 0)
        this.openKeyboard = false
        loadStoryDetails(story)
    }

    private fun redirectWorkoutStory(story: FeedStory2): Boolean {
        val type = StoryTypeResolver.typeOf(story)
        if (type != StoryType.WORKOUT) return false
        emitEffect(WorkoutRedirect(story))
        return true
    }

    private fun fetchStory() {
        // Without a reference there is nothing to fetch, so StoryMissing is emitted and the state
        // stays idle.
        val ref = storyRef ?: run {
            emitEffect(StoryMissing)
            return
        }
        viewModelScope.launch {
            comments.getStory(ref)
                .onSuccess { story -> if (!redirectWorkoutStory(story)) initializeState(story) }
                .onFailure { emitEffect(StoryMissing) }
        }
    }

    private fun loadStoryDetails(story: FeedStory2) {
        val target = story.story ?: return
        viewModelScope.launch {
            // Success and failure both clear isLoading; a failure keeps the current comment list.
            comments.getStoryDetails(target)
                .onSuccess { list -> updateState { it.copy(comments = list, isLoading = false) } }
                .onFailure { updateState { it.copy(isLoading = false) } }
        }
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            is ActionClicked -> handleAction(event.action, event.position)
            is InputChanged -> updateState { reduceInputChange(event, it) }
            SubmitComment -> submitComment()
            is MenuClicked -> emitEffect(OpenMenu(event.target))
            is DeleteCommentClicked -> deleteComment(event.comment)
            is EditCommentClicked -> startEditComment(event.comment)
            ReportClicked -> reportCurrentStory()
            RefreshClicked -> refreshStory()
        }
    }

    private fun handleAction(action: StoryAction, position: Int) {
        val current = currentState() ?: return
        val story = current.story
        // Branches on the action's position in StoryAction.
        when (action.ordinal) {
            8 -> emitEffect(ScrollToComments)
            15 -> emitEffect(OpenStory(story))
            16 -> emitEffect(OpenShare(story))
            // Each of these actions raises the counter by one, for example from 0 to 1.
            0, 1, 2 -> updateState { reduceBumpCounter(it) }
            3 -> emitEffect(OpenLikers(story))
            4 -> emitEffect(OpenComments(story))
            5, 6 -> handleLikeAction(story, action)
            else -> {}
        }
    }

    private fun handleLikeAction(story: FeedStory2, action: StoryAction) {
        val target = story.story ?: return
        // Only LIKE_CLICKED counts as a like; the other action routed here removes the like.
        val like = action == StoryAction.LIKE_CLICKED
        val analyticsAction = if (like) StoryAnalyticsAction.LIKED else StoryAnalyticsAction.UNLIKED
        // The action is tracked before the network call, whatever the call's outcome.
        analytics.trackStoryAction(story, analyticsAction, this.tab, this.position)
        viewModelScope.launch {
            if (like) social.like(target) else social.removeLike(target)
        }
    }

    private fun submitComment() {
        val current = currentState() ?: return
        val story = current.story
        // Trimming turns whitespace-only input into an empty string, for example "  " becomes "".
        val text = current.input.trim()

        val target = story.story ?: return
        // The draft is cleared even when the trimmed text is empty and nothing gets sent.
        updateState { reduceResetDraft(it) }
        if (text.isEmpty()) return

        analytics.trackStoryAction(story, StoryAnalyticsAction.COMMENTED, this.tab, this.position)
        viewModelScope.launch {
            // On success the comments are reloaded for the story captured when the comment was
            // submitted.
            social.addComment(target, text).onSuccess { loadStoryDetails(current.story) }
        }
    }

    private fun reportCurrentStory() {
        val current = currentState() ?: return
        // A report is only made when the wrapper holds an inner story.
        current.story.story ?: return
        viewModelScope.launch {
            reportStoryUseCase.reportStory(current.story, this@StoryDetailViewModel.tab, this@StoryDetailViewModel.position)
        }
    }

    private fun deleteComment(comment: Comment) {
        val current = currentState() ?: return
        viewModelScope.launch {
            // The comment leaves the list only after the delete succeeds; the match is by id.
            comments.delete(comment).onSuccess { updateState { reduceRemoveComment(comment, it) } }
        }
    }

    private fun startEditComment(comment: Comment) {
        val current = currentState() ?: return
        // The comment is removed from the list before the edit call; the call is skipped if there
        // is no inner story.
        updateState { reduceRemoveComment(comment, it) }
        viewModelScope.launch {
            comments.editComment(current.story.story ?: return@launch, comment)
        }
    }

    private fun refreshStory() {
        val current = currentState() ?: return
        viewModelScope.launch {
            // On success the story is replaced first, and then its comments are loaded again.
            comments.refresh(current.story).onSuccess { refreshed ->
                updateState { reduceSetFeedStory(refreshed, it) }
                loadStoryDetails(refreshed)
            }
        }
    }

    private fun updateState(
        transform: (DetailLoaded) -> ScreenState,
    ) {
        // update applies the transform atomically, and any state that is not DetailLoaded passes
        // through unchanged.
        state.update { current -> if (current is DetailLoaded) transform(current) else current }
    }

    companion object {
        /**
         * These reducers are pure: each one returns a copy of the state with a single field
         * changed.
         */
        private fun reduceBumpCounter(state: DetailLoaded): ScreenState = state.copy(counter = state.counter + 1)

        /**
         * Removes every comment whose id equals the given comment's id.
         */
        private fun reduceRemoveComment(comment: Comment, state: DetailLoaded): ScreenState = state.copy(comments = state.comments.filter { it.id != comment.id })

        private fun reduceSetFeedStory(story: FeedStory2, state: DetailLoaded): ScreenState = state.copy(story = story)

        private fun reduceInputChange(event: InputChanged, state: DetailLoaded): ScreenState = state.copy(input = event.text)

        private fun reduceResetDraft(state: DetailLoaded): ScreenState = state.copy(input = "")
    }
}
