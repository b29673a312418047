/*
 * Builds the text shown on a feed card from a FeedStory2: actor name, header line, likes summary,
 * location, note, status, labels and workout title. Each method reads the story's activity story
 * first, and some fall back to the attached workout. Localized strings come from the application
 * context. Likes text and activity type names are delegated to LikeCommentHelper and
 * ActivityTypeManagerHelper. The class holds no state between calls; headerTitle reuses actorName,
 * and headerDetail reuses activityTypeName.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import android.graphics.Typeface
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import com.velvadex.android.R
import com.velvadex.android.activity.feed.model.ActivityStoryWorkoutObjectExtKt
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.common.DateTime
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryStatusObject
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.SourceImpl
import com.ua.zenvenix.activitystory.actor.ActivityStoryPageActorImpl
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryStatusObjectImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryWorkoutObjectImpl
import com.ua.zenvenix.location.LocationImpl
import com.ua.zenvenix.workout.WorkoutImpl
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedCardTextFormatter
import unnamed.FeedStory2
import unnamed.FormattedText
import unnamed.StyledSpanRange
import unnamed.TextStyle
import unnamed.TextStyleDefaults

@Singleton
class FeedCardTextFormatterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val likeCommentHelper: LikeCommentHelper,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
) : FeedCardTextFormatter {

    /**
     * Null when the story has no activity type; otherwise the helper's localized name.
     */
    private fun activityTypeName(story: FeedStory2): String? =
        story.activityType?.let { activityTypeManagerHelper.getNameLocale(it) }

    /**
     * Picks y() or e() by actor type; a missing story, a missing actor or another type gives an
     * empty string.
     */
    override fun actorName(story: FeedStory2): String {
        val actor = story.activityStory?.y() ?: return ""
        return when (actor.type) {
            ActivityStoryActor.a.USER -> ((actor as? ActivityStoryUserActor) as ActivityStoryUserActorImpl?)?.y()
            ActivityStoryActor.a.PAGE -> ((actor as? ActivityStoryPageActor) as ActivityStoryPageActorImpl?)?.e()
            else -> null
        }.orEmpty()
    }

    /**
     * With no date, a DateTime built with no argument is used instead, so the header still shows a
     * time. If the type name is null or empty, only the time-ago text is returned; otherwise both
     * go into feed_detail_activity_type_with_time.
     */
    override fun headerDetail(story: FeedStory2): String {
        val date: Date? = story.activityStory?.K()
        val timestamp = if (date != null) DateTime(date).howLongAgo(context) else DateTime().howLongAgo(context)
        val timeAgo = timestamp.orEmpty()
        val type = activityTypeName(story)
        return if (type.isNullOrEmpty()) timeAgo
        else context.getString(R.string.feed_detail_activity_type_with_time, type, timeAgo)
    }

    override fun headerTitle(story: FeedStory2): String =
        actorName(story).takeIf { it.isNotEmpty() }.orEmpty()

    /**
     * Null when there is no activity story or the helper returns no like string. The plain text is
     * copied, then each bold StyleSpan or ClickableSpan contributes its start and end. A span that
     * is both bold and clickable in the source adds two ranges over the same text. Each range is
     * converted with toSpan against the final text length.
     */
    override fun likesSummary(story: FeedStory2): FormattedText? {
        val s = story.activityStory ?: return null
        val spanned = likeCommentHelper.getLikeString(s) ?: return null
        val styledSpans: MutableList<StyledSpanRange> = mutableListOf()
        val builder = StringBuilder()
        builder.append(spanned.toString())
        // Bold and clickable spans (the liker names) are rendered bold.
        spanned.getSpans(0, spanned.length, Any::class.java)
            .filter { it is StyleSpan && it.style == Typeface.BOLD || it is ClickableSpan }
            .forEach { span ->
                styledSpans.add(
                    StyledSpanRange(
                        style = TextStyle(fontWeight = TextStyleDefaults.Bold),
                        start = spanned.getSpanStart(span),
                        end = spanned.getSpanEnd(span),
                    ),
                )
            }
        return FormattedText(
            text = builder.toString(),
            styledSpans = styledSpans.map { it.toSpan(builder.length) },
        )
    }

    /**
     * Street and city must both be non-empty or no location is shown. For example, street "Oak
     * Rd", city "Austin" and country "US" give "Oak Rd, Austin", while country "France" gives "Oak
     * Rd, France". A missing country keeps the city. The country check lowercases with the default
     * locale and matches only exact strings.
     */
    override fun location(story: FeedStory2): String? {
        val loc = ((story.activityStory?.I() as? ActivityStoryWorkoutObject) as ActivityStoryWorkoutObjectImpl?)
            ?.H() as LocationImpl?
            ?: return null
        val street = (loc.g()).takeUnless { it.isNullOrEmpty() } ?: return null
        val city = (loc.i()).takeUnless { it.isNullOrEmpty() } ?: return null
        val country = loc.e()
        // The country replaces the second part unless it is the United States.
        val stateProvince =
            if (country.isNullOrEmpty()) {
                city
            } else {
                when (country.lowercase(Locale.getDefault())) {
                    "united states", "us" -> city
                    else -> country
                }
            }
        return String.format("%1\$s, %2\$s", street, stateProvince)
    }

    /**
     * Notes from the activity story's workout object come first; the attached workout's notes are
     * used when that object is missing or has null notes.
     */
    override fun note(story: FeedStory2): String? =
        ((story.activityStory?.I() as? ActivityStoryWorkoutObject) as ActivityStoryWorkoutObjectImpl?)?.notes
            ?: (story.workout as WorkoutImpl?)?.notes

    /**
     * Null unless I() is a workout object and the ActivityStoryWorkoutObjectExtKt check passes;
     * then K() fills the workout_recorded_with format.
     */
    override fun recordedWithLabel(story: FeedStory2): String? {
        val activityObject = story.activityStory?.I() as? ActivityStoryWorkoutObject ?: return null
        if (!ActivityStoryWorkoutObjectExtKt.isGarmin(activityObject)) return null
        return context.getString(R.string.workout_recorded_with, (activityObject as ActivityStoryWorkoutObjectImpl).K())
    }

    /**
     * Null unless I() is a status object.
     */
    override fun statusText(story: FeedStory2): String? =
        ((story.activityStory?.I() as? ActivityStoryStatusObject) as ActivityStoryStatusObjectImpl?)?.e()

    /**
     * A null workout, a null h() or a null id all show the syncing string.
     */
    override fun syncLabel(story: FeedStory2): String =
        context.getString(
            if ((story.workout as WorkoutImpl?)?.h()?.id != null) R.string.synced else R.string.feed_workout_syncing,
        )

    /**
     * The name match is case-sensitive, and a source with a null v() also yields null.
     */
    override fun viaSourceName(story: FeedStory2): String? {
        val source = story.activityStory?.O() as SourceImpl? ?: return null
        // The app's own sources are not shown.
        return source.v()
            ?.takeUnless { it.contains("MapMy", ignoreCase = false) || source.id == "32" }
    }

    /**
     * When the activity story has a workout object, its name decides the result and the attached
     * workout is never consulted, even if that name is null, empty or suppressed by G().
     */
    override fun workoutTitle(story: FeedStory2): String? {
        val activityObject =
            (story.activityStory?.I() as? ActivityStoryWorkoutObject) as ActivityStoryWorkoutObjectImpl?
        if (activityObject != null) {
            return activityObject.name
                ?.takeUnless { it.isEmpty() || activityObject.G() }
        }
        // Only reached without a workout object; an empty name, or H() returning true, gives null.
        val workout = story.workout as WorkoutImpl? ?: return null
        return workout.name
            ?.takeUnless { it.isEmpty() || workout.H() }
    }
}
