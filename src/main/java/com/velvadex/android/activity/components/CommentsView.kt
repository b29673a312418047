/*
 * Renders activity-story comments as rows in an inner list, either as a full list or as a preview
 * of the two newest comments with a "load more" link. Comments that moderationHelper reports are
 * skipped in every mode. Click listeners are attached to each row when it is built and are not
 * added to rows that already exist, so the setters must run before populating. Each row is tagged
 * with its story, and removeComment uses that tag to find and remove the row.
 */
package com.velvadex.android.activity.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.workout.model.WorkoutDetailsSocialModel
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryCommentObject
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryReplySummary
import com.ua.zenvenix.activitystory.ActivityStoryUserActor

class CommentsView(
	private val mContext: Context,
	attrs: AttributeSet?
) : LinearLayout(mContext, attrs) {

	/**
	 * Must be set before populating with any comments, or the first moderation check throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var moderationHelper: ModerationHelper

	private val inflater: LayoutInflater = LayoutInflater.from(mContext)
	private val readAllTextView: TextView
	private val commentsList: LinearLayout
	private val commentLoading: ProgressBar

	private var loadMoreOnClickListener: View.OnClickListener? = null
	private var commentOnClickListener: View.OnClickListener? = null
	private var commentOnLongClickListener: View.OnLongClickListener? = null
	var commentsViewListener: CommentsViewListener? = null

	/**
	 * One-shot flag. The listener is asked to update the scroll position only on the first
	 * full-list setComments call.
	 */
	private var shouldUpdateScrollPosition = true

	init {
		val view = inflater.inflate(R.layout.comments_view, this, true)
		readAllTextView = view.findViewById(R.id.viewAllComments)
		commentsList = view.findViewById(R.id.commentsList)
		commentLoading = view.findViewById(R.id.commentLoading)
	}

	fun setModerationHelper(moderationHelper: ModerationHelper) {
		this.moderationHelper = moderationHelper
	}

	fun setLoadMoreOnClickListener(loadMoreOnClickListener: View.OnClickListener?) {
		this.loadMoreOnClickListener = loadMoreOnClickListener
	}

	fun setCommentOnClickListener(commentOnClickListener: View.OnClickListener?) {
		this.commentOnClickListener = commentOnClickListener
	}

	fun setCommentOnLongClickListener(commentOnLongClickListener: View.OnLongClickListener?) {
		this.commentOnLongClickListener = commentOnLongClickListener
	}

	override fun setPressed(pressed: Boolean) {
		// Pressed state is intentionally ignored.
	}

	private fun createCommentView(story: ActivityStory): View {
		val container = inflater.inflate(R.layout.listitem_workout_comment, commentsList, false)
		val commenterPic = container.findViewById<ImageView>(R.id.commenter_pic)
		val workoutCommentName = container.findViewById<TextView>(R.id.workoutCommentName)
		val workoutCommentDate = container.findViewById<TextView>(R.id.workoutCommentDate)
		val workoutCommentText = container.findViewById<TextView>(R.id.workoutCommentText)

		val actor = story.actor
		// The name is set only for user and page actors. Other actor types leave the name text as
		// inflated.
		when (actor.type) {
			ActivityStoryActor.Type.USER -> workoutCommentName.text = (story.actor as ActivityStoryUserActor).title
			ActivityStoryActor.Type.PAGE -> workoutCommentName.text = (story.actor as ActivityStoryPageActor).title
			else -> MmfLogger.debug(CommentsView::class.java, " Exhausted When statement $actor")
		}

		commentsViewListener?.updateProfilePhoto(commenterPic, actor)

		workoutCommentDate.text = DateTime(story.published).howLongAgo(mContext)

		val commentObject = story.`object` as ActivityStoryCommentObject?
		workoutCommentText.text = commentObject?.text

		container.tag = story
		// Overwritten for every row built, so it ends up holding the story of the last row
		// created.
		readAllTextView.tag = story

		// Listeners are attached only if set at build time. A listener set later reaches only rows
		// built after that.
		if (commentOnLongClickListener != null) {
			container.setOnLongClickListener(commentOnLongClickListener)
		}

		if (commentOnClickListener != null) {
			container.setOnClickListener(commentOnClickListener)
		}

		if (loadMoreOnClickListener != null) {
			readAllTextView.setOnClickListener(loadMoreOnClickListener)
		}

		return container
	}

	/**
	 * With allComments, the model's full comment list is shown. Otherwise a preview is built from
	 * the activity story's reply summary.
	 */
	fun setComments(model: WorkoutDetailsSocialModel, allComments: Boolean) {
		if (allComments) {
			model.comments?.let { populateComments(it) }
			if (shouldUpdateScrollPosition) {
				shouldUpdateScrollPosition = false
				commentsViewListener?.updateScrollPosition(true)
			}
		} else {
			model.activityStory?.let { populateComments(it, allComments) }
		}
	}

	fun populateComments(story: ActivityStory, showAll: Boolean) {
		commentsList.removeAllViews()
		commentLoading.visibility = View.GONE

		val commentsSummary: ActivityStoryReplySummary? = story.commentsSummary
		// A null summary or null items falls through to the run block below and hides the whole
		// view, the same as an empty list.
		commentsSummary?.items?.let { items ->
			if (items.isNotEmpty()) {
				this@CommentsView.visibility = View.VISIBLE
				if (showAll) {
					readAllTextView.visibility = View.GONE
					for (commentStory in items) {
						if (!moderationHelper.containsComment(commentStory.id)) {
							val commentView = createCommentView(commentStory)
							commentsList.addView(commentView)
						}
					}
				} else {
					// More than two items switches to preview mode. Fewer are shown in full in the
					// branch below with no link.
					if (items.size > 2) {
						// Starts from the server total and is lowered once for each moderated item
						// skipped before two visible comments are found.
						var commentCount = commentsSummary.totalCount
						readAllTextView.visibility = View.VISIBLE
						// Show the two most recent comments that are not moderated, oldest first
						var lastView: View? = null
						var i = 1
						// Walks from the end of the list, which is newest first. For items
						// [A,B,C,D] with C moderated: D is held in lastView, C lowers the count,
						// then B is added followed by D, so the rows read B then D.
						while (i <= items.size) {
							val index = items.size - i
							if (!moderationHelper.containsComment(items[index].id)) {
								if (lastView != null) {
									val commentView = createCommentView(items[index])
									commentsList.addView(commentView)
									commentsList.addView(lastView)
									lastView = null
									break
								} else {
									lastView = createCommentView(items[index])
								}
							} else {
								commentCount--
							}
							i++
						}
						// Reached when only one unmoderated comment was found, so it is shown
						// alone.
						if (lastView != null) {
							commentsList.addView(lastView)
						}
						// For example, a total of 3 with one moderated comment gives 2, so the
						// link is hidden.
						if (commentCount > 2) {
							readAllTextView.text = resources.getString(R.string.workout_details_load_more_comments)
						} else {
							readAllTextView.text = ""
							readAllTextView.visibility = View.GONE
						}
					} else {
						readAllTextView.text = ""
						readAllTextView.visibility = View.GONE
						val size = items.size
						for (i in 0 until size) {
							if (!moderationHelper.containsComment(items[i].id)) {
								val commentView = createCommentView(items[i])
								commentsList.addView(commentView)
							}
						}
					}
				}
			} else {
				readAllTextView.text = ""
				readAllTextView.visibility = View.GONE
				this@CommentsView.visibility = View.GONE
			}
		} ?: kotlin.run {
			readAllTextView.text = ""
			readAllTextView.visibility = View.GONE
			this@CommentsView.visibility = View.GONE
		}
	}

	/**
	 * The view is always made visible, even when the list is empty or every comment is moderated,
	 * in which case it shows an empty list.
	 */
	fun populateComments(comments: List<ActivityStory>) {
		readAllTextView.visibility = View.GONE
		commentsList.removeAllViews()
		this@CommentsView.visibility = View.VISIBLE
		commentLoading.visibility = View.GONE
		val size = comments.size
		for (i in 0 until size) {
            if (!moderationHelper.containsComment(comments[i].id)) {
                val commentView = createCommentView(comments[i])
                commentsList.addView(commentView)
            }
        }
	}

	fun showLoading(loading: Boolean) {
		commentLoading.visibility = if (loading) View.VISIBLE else View.GONE
	}

	fun removeComment(story: ActivityStory) {
		// Matches the first row whose tagged story has the same id. If no row matches, nothing is
		// removed.
		val count = commentsList.childCount
	    (0 until count)
	        .map { commentsList.getChildAt(it) }
	        .firstOrNull { it.tag is ActivityStory && (it.tag as ActivityStory).id == story.id }
	        ?.also { commentsList.removeView(it)}

	}

	/**
	 * updateProfilePhoto is called for each row built, with the row's image view and the story's
	 * actor.
	 */
	interface CommentsViewListener {
		// A listener that keeps no scroll position may ignore this.
		fun updateScrollPosition(update: Boolean) {}

		fun updateProfilePhoto(profPhoto: ImageView?, actor: ActivityStoryActor?)
	}
}
