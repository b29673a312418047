/*
 * Renders a status post in the activity feed: its text, the first photo attachment if any, a
 * photo-count badge and, on the viewer's own posts, a privacy button. initViewHolder fills the
 * views through the ViewHolder's populate methods. populateAttachment reads the item's
 * photoRequest back, so the holder and item depend on each other while binding. photoRequest
 * builds an image load request for attachment 0, and detailClicked opens the photo viewer with the
 * story's ready photo attachments. The ViewHolder inflates a full or list layout, and that choice
 * also sets how the media cell responds to clicks.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.RequestBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.FeedImageClickListener
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.photo.getReadyPhotoAttachments
import com.pelritor.workout.photos.presentation.WorkoutPhotoViewerLauncher
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryStatusObject
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.privacy.Privacy

import javax.inject.Inject

class StatusPostItem @Inject constructor() : FeedItem() {

    /**
     * Recomputed on every read and only looks at attachment 0. A READY attachment loads its
     * imageUrl at defaultFeedSize. Otherwise a non-null uri is loaded. Both use loading_photo as
     * the placeholder. Returns null when the story is null, has no attachments, attachment 0 is
     * null, or it is not READY and has no uri.
     */
    val photoRequest: RequestBuilder<*>?
        get() {
            story?.let { story ->
                if (story.attachmentCount > 0) {
                    story.getAttachment(0)?.let { attachment ->
                        if (attachment.status == Attachment.Status.READY) {
                            // A READY attachment at index 0 must be a PhotoAttachment, or this
                            // cast throws ClassCastException.
                            return imageCache.getLoadRequest(
                                (attachment as PhotoAttachment).imageUrl?.defaultFeedSize, R.drawable.loading_photo
                            )
                        }
                        // An attachment that is not READY can still be shown from its uri.
                        if (attachment.uri != null) {
                            return imageCache.getLoadRequest(attachment.uri, R.drawable.loading_photo)
                        }
                    }
                }
            }
            return null
        }

    /**
     * Field-injected after construction, so photoRequest must not be read before injection, or
     * lateinit throws.
     */
    @Inject
    lateinit var imageCache: ImageCache

    override fun getViewType(): Int = 6

    /**
     * Does nothing when the story is null, has zero attachments, or no listener is set. It passes
     * only the ready photo attachments, with no pending uris, not editable, and the item's current
     * feed position.
     */
    override fun detailClicked() {
        story?.let { story ->
            if (story.attachmentCount > 0) {
                feedItemListener?.launchPhotoViewer(
                    WorkoutPhotoViewerLauncher.Input(
                        activityStory = story,
                        workoutRef = null,
                        photoAttachments = story.getReadyPhotoAttachments(),
                        pendingUris = emptyList(),
                        prebuiltUrls = emptyList(),
                        editable = false,
                        feedPosition = position,
                        header = null
                    )
                )
            }
        }
    }

    override fun getContentTitle() = R.string.post

    override fun initViewHolder(holder: FeedItemViewHolder) {
        // The base binding runs first; the status-specific steps below then overwrite the holder's
        // views.
        super.initViewHolder(holder)

        val statusObject = story?.`object` as? ActivityStoryStatusObject
        // When published is null, a no-argument DateTime is used instead, so the detail line is
        // never left empty.
        val dateTime = (if (story?.published != null) DateTime(story?.published) else DateTime())
            .howLongAgo(holder.itemView.context)
        holder.populateFeedDetail(dateTime)
        // Status posts never show a location, so any location left from a previous bind is
        // cleared.
        holder.populateLocation(null)

        // The holder must be a StatusPostItem.ViewHolder, or this throws ClassCastException. After
        // it, Kotlin smart-casts holder for the calls below.
        holder as StatusPostItem.ViewHolder
        holder.populateFeedText(getActorTitle(story?.actor), story?.actor)

        // A null story counts as zero attachments. With attachments, the text goes into the feed
        // note under the photo. Without them, the text fills the status cell and the image is
        // hidden.
        if ((story?.attachmentCount ?: 0) > 0) {
            // Made visible first because populatePhotoCountIcon only swaps the drawable, except
            // for a count of 1, where it hides the icon again.
            holder.photoCountIcon.visibility = View.VISIBLE
            holder.populateAttachment(story?.getAttachment(0))
            holder.populateTextStatusFeedNote(statusObject?.text)
            holder.populatePhotoCountIcon(story?.attachmentCount)
        } else {
            holder.populateTextStatusCell(statusObject?.text)
            holder.photoCountIcon.visibility = View.GONE
        }
        holder.optionsButton?.visibility = View.VISIBLE

        holder.updateProfilePhoto()
        holder.showSource(story?.source)

        // Story details are disabled when the actor is a PAGE.
        setStoryDetailEnabled(story?.actor?.type != ActivityStoryActor.Type.PAGE)

        // Only the signed-in author of the post gets the privacy button
        if (story?.actor?.id == userManager.currentUserRef.id) {
            // The listener is attached again on every bind. The else branch hides the button,
            // overriding the VISIBLE set in the holder's init.
            holder.privacyButton.visibility = View.VISIBLE
            holder.populatePrivacy(statusObject?.privacy)
            holder.privacyButton.setOnClickListener(PrivacyButtonClickListener())
        } else {
            holder.privacyButton.visibility = View.GONE
}
    }

    /**
     * Records the analytics event before the shared options handling runs.
     */
    override fun optionsClicked(view: View) {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "select_post_options", null)
        super.optionsClicked(view)
    }

        /**
         * An inner class, so feedStory and position are read when the click happens, not when it
         * was bound.
         */
        inner class PrivacyButtonClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            feedItemListener?.onFeedAction(FeedItemAction.PRIVACY_CLICKED, feedStory, position)
        }
    }

    /**
     * fullLayout picks full_status_story or list_status_story. It is kept to choose the media
     * cell's click behaviour in populateAttachment.
     */
    class ViewHolder(parent: ViewGroup, val fullLayout: Boolean) : FeedItemViewHolder(
        LayoutInflater.from(parent.context).inflate(if (fullLayout) R.layout.full_status_story else R.layout.list_status_story, parent, false)
    ) {

        private val image: ImageView = itemView.findViewById(R.id.image)
        private val statusText: TextView = itemView.findViewById(R.id.statusText)
        private val mediaCell: View = itemView.findViewById(R.id.media_cell)
        val photoCountIcon: ImageView = itemView.findViewById(R.id.photos_count_icon)
        val privacyButton: ImageView = itemView.findViewById(R.id.privacy_button)


        init {
            // Starts visible; initViewHolder hides it for posts by other users.
            privacyButton.visibility = View.VISIBLE
        }

        override fun onScreenExit() {
            super.onScreenExit()
            // After the base handling, the image loader's cache is cleared for this image view.
            imageLoader.cache.clear(image)
        }

        /**
         * Only PHOTO attachments change anything; a null attachment or any other type leaves the
         * views as they were. The image comes from the item's photoRequest, which reads the
         * story's attachment 0, not the attachment passed in. initViewHolder passes attachment 0,
         * so the two match.
         */
        fun populateAttachment(attachment: Attachment?) {
            if (attachment != null) {
                when (attachment.type) {
                    Attachment.Type.PHOTO -> {
                        statusText.visibility = View.GONE
                        image.visibility = View.VISIBLE
                        image.setOnClickListener(FeedImageClickListener(feedItem))
                        (feedItem as? StatusPostItem)?.let { item ->
                            if (attachment.status == Attachment.Status.READY) {
                                item.photoRequest?.into(image)
                            } else if (attachment.uri != null) {
                                item.photoRequest?.into(image)
                            } else {
                                // With neither a READY status nor a uri, there is nothing to load,
                                // so only the placeholder is shown.
                                image.setImageResource(R.drawable.loading_photo)
                            }
                            // In the full layout, the media cell opens the image only when there
                            // is something to show. The list layout sends clicks to the general
                            // item click listener.
                            if (fullLayout) {
                                if (attachment.status != Attachment.Status.READY && attachment.uri == null) {
                                    mediaCell.setOnClickListener(null)
                                } else {
                                    mediaCell.setOnClickListener(FeedImageClickListener(feedItem))
                                }
                            } else {
                                mediaCell.setOnClickListener(feedItemClickListener)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        /**
         * Text-only layout: the feed note and image are hidden, and the text takes the status
         * cell.
         */
        fun populateTextStatusCell(text: String?) {
            feedNote?.visibility = View.GONE
            statusText.visibility = View.VISIBLE
            image.visibility = View.GONE

            statusText.text = text
        }

        fun populateTextStatusFeedNote(text: String?) {
            // Null or empty text hides the note instead of showing an empty one.
            if (text != null && text.isNotEmpty()) {
                feedNote?.visibility = View.VISIBLE
                feedNote?.text = text
            } else {
                feedNote?.visibility = View.GONE
            }
        }

        internal fun populatePhotoCountIcon(photoCount: Int?) {
            // A null count is treated as 1, which hides the icon. Counts 2 to 4 get their own
            // drawable. Anything else, for example 7 (or 0), uses multiple_photo_icon_5.
            when (photoCount ?: 1) {
                1 -> photoCountIcon.visibility = View.GONE
                2 -> photoCountIcon.setImageResource(R.drawable.multiple_photo_icon_2)
                3 -> photoCountIcon.setImageResource(R.drawable.multiple_photo_icon_3)
                4 -> photoCountIcon.setImageResource(R.drawable.multiple_photo_icon_4)
                else -> photoCountIcon.setImageResource(R.drawable.multiple_photo_icon_5)
            }
        }

        internal fun populatePrivacy(privacy: Privacy?) {
            // A null privacy or any level other than PUBLIC or FRIENDS shows the only-me icon.
            when (privacy?.level) {
                Privacy.Level.PUBLIC -> privacyButton.setImageResource(R.drawable.ic_privacy_everyone_drop)
                Privacy.Level.FRIENDS -> privacyButton.setImageResource(R.drawable.ic_privacy_friends_drop)
                else -> privacyButton.setImageResource(R.drawable.ic_privacy_onlyme_drop)
            }
        }
    }
}
