/*
 * Builds the styled "who liked this" text for an activity story and sends likes and comments in
 * the background. getLikeString chooses a string resource from the story's total like count and
 * whether the current user replied. It bolds the named actors and makes them clickable, and a
 * click opens that actor's profile through a HostActivity. createComment, createLike and
 * deleteLike run in one IO-dispatcher scope, keep their latest Job per kind, and report success as
 * true or false on the commentCreated, likeCreated and likeDeleted flows. deleteLike waits for the
 * like creation that was pending when it was called.
 */
package com.velvadex.android.activity.social

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.StringRes

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryReplySummary
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserRef

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Fields are injected after construction, so every method needs injection to have finished;
 * getLikeString reads userManager and res, and getExpandedLikeString reads context.
 */
class LikeCommentHelper @Inject constructor() {
    @ApplicationContext
    @Inject lateinit var context: Context
    @Inject lateinit var res: Resources
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var activityStoryManager: ActivityStoryManager
    @Inject lateinit var dispatcherProvider: DispatcherProvider

    // Created lazily so the injected dispatcher provider is available
    private val likeCommentScope: CoroutineScope by lazy { CoroutineScope(Job() + dispatcherProvider.io()) }
    /**
     * Each job slot holds the last coroutine launched for that kind of request; a new request of
     * the same kind cancels it first.
     */
    private var deleteJob: Job? = null
    private var createLikeJob: Job? = null
    private var createCommentJob: Job? = null

    /**
     * With no replay or buffer, a result emitted while nothing is collecting is dropped, so
     * observers must be collecting before the create or delete call.
     */
    private val mutableCommentCreated = MutableSharedFlow<Boolean>()
    val commentCreated: SharedFlow<Boolean> = mutableCommentCreated.asSharedFlow()

    private val mutableLikeCreated = MutableSharedFlow<Boolean>()
    val likeCreated: SharedFlow<Boolean> = mutableLikeCreated.asSharedFlow()

    private val mutableLikeDeleted = MutableSharedFlow<Boolean>()
    val likeDeleted: SharedFlow<Boolean> = mutableLikeDeleted.asSharedFlow()

    /**
     * Returns null for a null story, a missing summary or a zero total; otherwise it formats the
     * current user plus up to two other likers, named from the filtered actors list in order.
     */
    fun getLikeString(story: ActivityStory?): SpannableString? {
        //Prepare the like summary
        var likesSummary: ActivityStoryReplySummary? = story?.likesSummary
        // This is read before the null-story check, so userManager must be injected even when
        // story is null.
        val currentUserRefId = userManager.currentUserRef.id

        //Return early if there's no like summary
        if (likesSummary == null || likesSummary.totalCount == 0) {
            return null
        }

        //Gather the actors from the like summary, excluding the current user
        val actors = ArrayList<ActivityStoryActor>()
        // The summary items may name only some likers; actors keeps the others in order, so index
        // 0 is the first liker who is not the current user.
        for (actor in likesSummary.items) {
            if (actor.actor.id != currentUserRefId) {
                actors.add(actor.actor)
            }
        }

        //Switch on total number of likes
        val totalLikeCount = likesSummary.totalCount

        @StringRes val resId: Int
        val actorTitle1: String
        val actorTitle2: String
        // The case is chosen by totalCount, not by how many actors were found, so the 2 case still
        // runs when actors is empty and the titles are then "".
        when(totalLikeCount){
            1 -> {
                // isReplied selects the wording that includes the current user.
                if (likesSummary.isReplied){
                    //case you are replied, pattern is : you like this
                    resId = R.string.you_like_this
                    val actor2 = res.getString(R.string.you)

                    val fullString = String.format(res.getString(resId), actor2)
                    val likeString = SpannableString(fullString)

                    // The bold range starts at 0, so this relies on the formatted "you" text
                    // opening the string.
                    likeString.setSpan(StyleSpan(Typeface.BOLD), 0, actor2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //return you liked
                    return likeString
                } else {
                    //case you are not replied, pattern is : someone likes this
                    resId = R.string.single_like
                    //set the actor style and click span
                    return formatLikeStringWithOneActor(actors, resId)
                }
            }
            2 -> {
                // With two likes and the current user among them, the one other liker is
                // actors[0], so the one-actor formatter is reused.
                if (likesSummary.isReplied){
                    //case you are replied, pattern is : you and someone else liked this
                    resId = R.string.you_double_like
                    //set the actor style and click span
                    return formatLikeStringWithOneActor(actors, resId)
                } else {
                    //case you are not replied, pattern is : X and Y like this
                    resId = R.string.double_like
                    actorTitle1 = getActorTitle(actors, 0)
                    actorTitle2 = getActorTitle(actors, 1)
                    val likeString = res.getString(resId, actorTitle1, actorTitle2)
                    val spannableString = SpannableString(likeString)
                    formatStyleAndClickSpan(actors, spannableString, actorTitle1, actorTitle2)
                    return spannableString
                }
            }
            else -> {
                if (likesSummary.isReplied){
                    //case you are replied, pattern is :you and X and <num> others like this
                    resId = R.plurals.like_with_you
                    actorTitle1 = getActorTitle(actors, 0)
                    // Others are the likes not named in the text: the current user and one actor.
                    // For example, total 5 gives 3, and 3 picks the plural form and fills the
                    // number.
                    val otherCount = totalLikeCount - 2
                    val likeString = res.getQuantityString(resId, otherCount, actorTitle1, otherCount)
                    val spannableString = SpannableString(likeString)


                    //Set the style and click spans, this is simple and brittle for now
                    val actor1Index = spannableString.toString().indexOf(actorTitle1)

                    // indexOf finds the first match, so the title is spanned wherever it first
                    // appears in the formatted text.
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), actor1Index, actor1Index + actorTitle1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(getActorClickableSpan(actors, 0), actor1Index, actor1Index + actorTitle1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    //Will be getting more likes string:  you, X and <num> others like this
                    return spannableString
                } else {
                    //case you are not replied, pattern is :X and Y and <num> others like this
                    resId = R.plurals.like_without_you
                    actorTitle1 = getActorTitle(actors, 0)
                    actorTitle2 = getActorTitle(actors, 1)
                    // Two actors are named here, so a total of 4 leaves 2 others.
                    val otherCount = totalLikeCount - 2
                    val likeString = res.getQuantityString(resId, otherCount, actorTitle1, actorTitle2, otherCount)
                    val spannableString = SpannableString(likeString)
                    formatStyleAndClickSpan(actors, spannableString, actorTitle1, actorTitle2)
                    return spannableString
                }
            }
        }
    }

    /*
        returns the display title of the actor at the given index,
        or an empty string if there is no such actor or its type is unhandled
     */
    private fun getActorTitle(actors: ArrayList<ActivityStoryActor>, actorIndex: Int): String {
        // Bounds check: an index at or past the list size yields "". Each cast assumes the actor's
        // type value matches its subclass.
        if (actors.size >= actorIndex + 1){
            val actor = actors[actorIndex]
            when (actor.type) {
                ActivityStoryActor.Type.USER -> {
                    return (actor as ActivityStoryUserActor).title
                }
                ActivityStoryActor.Type.PAGE-> {
                    return (actor as ActivityStoryPageActor).title
                }
                ActivityStoryActor.Type.GROUP-> {
                    return (actor as ActivityStoryGroupActor).name
                }
                else -> {
                    MmfLogger.info(LikeCommentHelper::class.java, "Unhandled state ${actor.type} in LikeCommentHelper.getActorTitle()")
                    return ""
                }
            }
        }
        return ""
    }

    /**
     * Shared by the single-like text and the "you and one other" text; only actors[0] is named and
     * spanned.
     */
    private fun formatLikeStringWithOneActor(actors: ArrayList<ActivityStoryActor>, @StringRes resId: Int): SpannableString {
        var actorTitle1 = getActorTitle(actors, 0)
        var likeString = res.getString(resId, actorTitle1)

        var spannableString = SpannableString(likeString)
        var index:Int = spannableString.toString().indexOf(actorTitle1)

        // A title that is absent from the text (index -1) gets no spans.
        if(index < 0 ){
            return spannableString
        }

        // Case-sensitive check on the formatted text's opening; when it matches, the first three
        // characters are bolded too.
        if(spannableString.toString().startsWith("YOU")) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        spannableString.setSpan(StyleSpan(Typeface.BOLD), index, index + actorTitle1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(getActorClickableSpan(actors, 0), index, index + actorTitle1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    @Deprecated("user createComment(story: ActivityStory) with no retrofit callback", ReplaceWith("LikeCommentHelper.createComment(story: ActivityStory)"))
    fun createComment(text: String?, entityRef: EntityRef<ActivityStory>?, callback: CreateCallback<ActivityStory>?) {
        activityStoryManager.createComment(text, entityRef, null, callback)
    }

    /**
     * Null, empty or whitespace-only text (every char at or below a space) returns without
     * launching or emitting anything.
     */
    fun createComment(text: String?, story: ActivityStory?) {
        if (text != null && text.trim { it <= ' ' }.isNotEmpty()) {
            createCommentJob?.cancel()
            // A null story passes a null ref to the manager.
            createCommentJob = likeCommentScope.launch {
                val createdStory = try {
                    activityStoryManager.createComment(text, story?.ref, null)
                } catch (e: Exception) {
                    MmfLogger.error(LikeCommentHelper::class.java, "Error creating comment", e)
                    null
                }
                // An exception from the manager is logged and reported as false, the same as a
                // null result.
                mutableCommentCreated.emit(createdStory != null)
            }
        }
    }

    @Deprecated("user createLike(story: ActivityStory) with no retrofit callback", ReplaceWith("LikeCommentHelper.createLike(story: ActivityStory)"))
    fun createLike(entityRef: EntityRef<ActivityStory>?, callback: CreateCallback<ActivityStory>?) {
        activityStoryManager.createLike(entityRef, null, callback)
    }

    /**
     * Posts a like in a coroutine using [activityStoryManager]. Use [likeCreated] to observe results.
     */
    fun createLike(story: ActivityStory?) {
        // Cancels the previous create-like coroutine, so repeated taps leave only the newest one
        // running to its emission.
        createLikeJob?.cancel()
        createLikeJob = likeCommentScope.launch {
            val createdStory = try {
                activityStoryManager.createLike(story?.ref, null)
            } catch (e: Exception) {
                MmfLogger.error(LikeCommentHelper::class.java, " Failed to post like.", e)
                null
            }
            //give flow value, true for created story
            mutableLikeCreated.emit(createdStory != null)
        }
    }

    /**
     * Deletes a like in a coroutine using [activityStoryManager]. Use [likeDeleted] to observe results.
     */
    fun deleteLike(story: ActivityStory?) {
        // Delete and create use separate jobs, so a pending create is not cancelled by a delete;
        // the delete waits for that create to finish first.
        deleteJob?.cancel()
        // Captured before launching so the delete waits for the create pending at call time. join
        // returns normally even when that job was cancelled or failed.
        val pendingCreate = createLikeJob
        deleteJob = likeCommentScope.launch {
            pendingCreate?.join()
            val deletedRef = try {
                // Unlike create, this passes the whole story rather than its ref; a null result
                // counts as failure.
                activityStoryManager.deleteLike(story)
            } catch (e: Exception) {
                MmfLogger.error(LikeCommentHelper::class.java, "Unable to delete like", e)
                null
            }
            //give flow value, true for deleted story ref
            mutableLikeDeleted.emit(deletedRef != null)
        }
    }

    /**
     * Produces "count like" for exactly 1 and "count likes" for every other value, including 0,
     * for example "3 likes".
     */
    fun getExpandedLikeString(likeCount: Int): SpannableString{
        return SpannableString.valueOf(SpannableStringBuilder().append(likeCount.toString())
                .append(' ')
                .append(context.getString(if (likeCount == 1) R.string.like else R.string.likes)))
    }
    fun getExpandedLikeString(story: ActivityStory): SpannableString {
        // The count comes from likeCount, not from likesSummary.totalCount as in getLikeString.
        return getExpandedLikeString(story.likeCount)
    }

    /**
     * Used for the texts that name two actors. Each title is spanned bold and clickable at its
     * first occurrence, with actors[0] on the first title and actors[1] on the second.
     */
    private fun formatStyleAndClickSpan(actors: java.util.ArrayList<ActivityStoryActor>, spannableString: SpannableString, actorTitle1: String, actorTitle2: String) {
        val actor1Index = spannableString.toString().indexOf(actorTitle1)
        val actor2Index = spannableString.toString().indexOf(actorTitle2)

        spannableString.setSpan(StyleSpan(Typeface.BOLD), actor1Index, actor1Index + actorTitle1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(getActorClickableSpan(actors, 0), actor1Index, actor1Index + actorTitle1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(StyleSpan(Typeface.BOLD), actor2Index, actor2Index + actorTitle2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(getActorClickableSpan(actors, 1), actor2Index, actor2Index + actorTitle2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun getActorClickableSpan(actors: ArrayList<ActivityStoryActor>, actorIndex: Int): ClickableSpan? {
        // Returns null when no actor exists at that index.
        return if (actors.size >= actorIndex + 1){
            val actor = actors[actorIndex]
            ActorUsernameClickableSpan(actor)
        }else {
            null
        }
    }

    /**
     * Inner class, so each span keeps a reference to its helper. The click builds a UserRef from
     * the actor's id for every actor type, including pages and groups.
     */
    inner class ActorUsernameClickableSpan(private val actor: ActivityStoryActor) : ClickableSpan() {

        override fun onClick(view: View) {
            // The root view's context must be a HostActivity to show the profile; otherwise the
            // click only logs which case failed.
            val context = view.rootView?.context
            if (context != null && context is HostActivity) {
                context.show(ProfileFragment::class.java, ProfileFragment.createArgs(UserRef.getBuilder().setId(actor.id).build()))
            } else {
                val state = if (context == null) "null" else "not a HostActivity"
                MmfLogger.error(LikeCommentHelper::class.java, " Clicking username span failed, context is $state")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so ClickableSpan's link color and underline are not applied;
            // underline is only switched off explicitly.
            ds.isUnderlineText = false
        }

    }
}
