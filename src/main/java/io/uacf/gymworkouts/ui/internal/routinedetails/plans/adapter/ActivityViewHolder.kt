/*
 * Binds one activity row of a plan routine's details list: its name, instructions, stat target
 * rows, rest marker, thumbnail, round border and separator. The child views are looked up once
 * when the holder is built, and text styles are applied if a provider is given. After that, bind
 * refills every view from an ActivityViewHolderData each time the holder is reused. When a video
 * id is present, the thumbnail arrives later through the view model's findVideo callback, and
 * boundVideoId lets that callback drop results for an earlier binding. Thumbnail taps report
 * analytics through the view model and may open a video screen, and recycle clears Glide's load on
 * the thumbnail.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.bumptech.glide.Glide

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.brandroutines.ImageCache
import io.uacf.gymworkouts.ui.internal.brightcove.findHostActivity
import io.uacf.gymworkouts.ui.internal.integration.RoutineViewHolder
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsViewModel
import io.uacf.gymworkouts.ui.internal.util.applyStyles

internal class ActivityViewHolder(
    view: View,
    provider: UacfStyleProvider?,
    private val plansRoutineDetailsViewModel: PlansRoutineDetailsViewModel
) : RoutineViewHolder(view) {
    /**
     * The !! makes a layout that lacks any of these ids fail when the holder is constructed, not
     * later during bind.
     */
    private val activityName: TextView = view.findViewById(R.id.activityName)!!
    private val activityInstructions: TextView = view.findViewById(R.id.activityInstructions)!!
    private val activityThumbnail: ImageView = view.findViewById(R.id.activityThumbnail)!!
    private val activityThumbnailPlayButton: View =
        view.findViewById(R.id.activityThumbnailPlayButton)!!
    private val restText: View = view.findViewById(R.id.restText)!!
    private val activityStatTargetContainer: LinearLayout =
        view.findViewById(R.id.activityStatTargetContainer)!!
    private val roundBorder: View = view.findViewById(R.id.roundBorder)!!
    private val activitySeparator: View = view.findViewById(R.id.activitySeparator)!!
    /**
     * Holds the video id of the latest bind. The asynchronous findVideo callback compares its own
     * id against this to detect that the holder has been rebound.
     */
    private var boundVideoId: String? = null

    init {
        // With a null provider, both text views keep the styles set in the layout.
        if (provider != null) {
            applyStyles(
                activityName,
                provider.getTextStyle(UacfTextStyle.Type.PLAN_ROUTINE_ACTIVITY_TITLE)
            )
            applyStyles(
                activityInstructions,
                provider.getTextStyle(UacfTextStyle.Type.PLAN_ROUTINE_ACTIVITY_INSTRUCTIONS)
            )
        }
    }

    private fun setupStatRows(data: ActivityViewHolderData) {
        // The container is emptied first so that rebinding a reused holder replaces the earlier
        // rows instead of appending to them.
        activityStatTargetContainer.removeAllViews()
        val statTargetInfo = data.statTargetInfo
        if (statTargetInfo != null) {
            activityStatTargetContainer.visibility = View.VISIBLE
            statTargetInfo.forEachIndexed { index, statTarget ->
                val view = LayoutInflater.from(activityStatTargetContainer.context)
                    .inflate(
                        R.layout.plan_activity_stat_target_cell,
                        activityStatTargetContainer, false
                    )

                val activityStatTargetTextView: TextView =
                    view.findViewById(R.id.activityStatTarget)
                val activityStatTargetSetCountTextView: TextView =
                    view.findViewById(R.id.activityStatTargetSetCount)

                activityStatTargetTextView.text = statTarget
                // A single target shows no set number. With several targets, each row is numbered
                // from one, so three targets read 1, 2, 3.
                if (statTargetInfo.size == 1) {
                    activityStatTargetSetCountTextView.visibility = View.GONE
                } else {
                    activityStatTargetSetCountTextView.visibility = View.VISIBLE
                    activityStatTargetSetCountTextView.text = (index + 1).toString()
                }
                activityStatTargetContainer.addView(view)
            }
        } else {
            activityStatTargetContainer.visibility = View.GONE
        }
    }

    fun bind(data: ActivityViewHolderData) {
        activityName.text = data.getPrimaryName(itemView.context)
        setupStatRows(data)

        activityInstructions.apply {
            // The instructions view is hidden only when getInstructions returns null. An empty
            // string still makes it visible.
            data.getInstructions(context)?.let {
                text = it
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }

        restText.visibility = if (data.isRest) View.VISIBLE else View.GONE
        activityThumbnailPlayButton.visibility = View.GONE

        activityThumbnail.apply {
            // Rest rows get a solid text_normal background behind the thumbnail, and every other
            // row gets a transparent one.
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (data.isRest) R.color.text_normal else R.color.transparent
                )
            )
            // The listener captures this bind's data and replaces any earlier listener. The
            // exercise name is reported only when it is non-null. One media kind is then reported:
            // video, image or placeholder, checked in that order.
            setOnClickListener {
                val primaryName = data.getPrimaryName(context)
                if (primaryName != null) {
                    plansRoutineDetailsViewModel.reportPlanExerciseInfoTapped(primaryName)
                }
                // The video screen uses activityVideoId, while the thumbnail lookup below uses
                // videoId. The two fields are read independently.
                val videoId = data.activityVideoId
                if (!videoId.isNullOrEmpty()) {
                    // If no host activity is found, nothing opens, but the "activity_video" click
                    // is still reported.
                    findHostActivity(this@ActivityViewHolder.activityThumbnail.context)?.showExerciseVideoActivity(
                        videoId
                    )
                    plansRoutineDetailsViewModel.reportActivityMediaClicked("activity_video")
                } else if (!data.videoThumbnailPlaceholder.isNullOrEmpty()) {
                    plansRoutineDetailsViewModel.reportActivityMediaClicked("activity_image")
                } else {
                    plansRoutineDetailsViewModel.reportActivityMediaClicked("activity_placeholder")
                }
            }
        }

        val videoId = data.videoId
        boundVideoId = videoId
        if (!videoId.isNullOrEmpty()) {
            plansRoutineDetailsViewModel.findVideo(
                videoId,
                object : VideoListener() {
                    override fun onVideo(video: Video?) {
                        // If the holder was rebound to another id (or to none) before this answer
                        // arrived, the result belongs to an old row and is ignored.
                        if (boundVideoId != videoId) return
                        video?.let {
                            // If loading throws, the exception is logged and the play button stays
                            // hidden, because the visibility line is never reached.
                            try {
                                ImageCache().loadImage(
                                    activityThumbnail,
                                    it.thumbnail.toString()
                                )
                                // The play button is shown only once a thumbnail has loaded; bind
                                // hides it on every bind so a reused holder never shows a
                                // stale one.
                                activityThumbnailPlayButton.visibility = View.VISIBLE
                            } catch (e: Exception) {
                                Log.e(
                                    TAG,
                                    "video fetch failed, most likely related to lifecycle: ${e.localizedMessage}"
                                )
                            }
                        }
                    }
                })
        } else {
            // Without a video id, the placeholder image is loaded directly. When both the id and
            // the placeholder are empty, no image is requested.
            if (!data.videoThumbnailPlaceholder.isNullOrEmpty()) {
                ImageCache().loadImage(
                    activityThumbnail,
                    data.videoThumbnailPlaceholder
                )
            }
        }
        // roundsBorderVisibility is passed straight through, so it must already be a View
        // visibility constant.
        roundBorder.visibility = data.roundsBorderVisibility

        // The separator is hidden for rows inside a named section and for the last row.
        if (data.isInNamedSection || data.isLast) {
            activitySeparator.visibility = View.GONE
        } else {
            activitySeparator.visibility = View.VISIBLE
        }
    }

    override fun recycle() {
        // Cancels or clears any Glide load targeting the thumbnail when the holder is recycled.
        Glide.with(itemView).clear(activityThumbnail)
    }

    companion object {
        private const val TAG = "SectionHeaderItem"
    }
}
