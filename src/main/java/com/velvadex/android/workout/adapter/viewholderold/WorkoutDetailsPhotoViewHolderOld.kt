/*
 * Binds the workout photo section of a list item as a cover photo with a count badge, an upload
 * placeholder or an empty state. Taps are reported through the UI interaction callback under the
 * keys "viewPhotos", "addPhoto" or "launchFragment". The view binding is recreated on every bind
 * and cleared on recycle, so the binding getter can only be used between onBind and onRecycled. A
 * bind accepts either a WorkoutDetailsPhotoModel or a bare PhotoAttachment. Any other data hides
 * the item.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.databinding.WorkoutDetailPhotoOldBinding
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.photos.PhotoViewerFragment
import com.ua.zenvenix.activitystory.PhotoAttachment

class WorkoutDetailsPhotoViewHolderOld(val parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper)
    : WorkoutDetailsViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.workout_detail_photo_old, parent, false), moduleHelper), InteractiveViewHolder {

    /**
     * Nullable, so a tap before the callback is set is silently ignored.
     */
    private var uiInteractionCallback: UiInteractionCallback? = null
    private var _binding: WorkoutDetailPhotoOldBinding? = null
    /**
     * Throws a NullPointerException if used before onBind or after onRecycled.
     */
    private val binding get() = _binding!!

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        uiInteractionCallback = interactionCallback
    }

    override fun onBind(data: Any?) {
        // Binds to the already inflated itemView; nothing is inflated again.
        _binding = WorkoutDetailPhotoOldBinding.bind(itemView)
        if (data is WorkoutDetailsPhotoModel) {
            if (data.shouldShowPhotoView) {
                updatePhotoContentView(data)
                // The whole item is made visible only after its content has been set up.
                showView(itemView)
            } else {
                hideView(itemView)
            }
        } else if (data is PhotoAttachment) {
            displayPhoto(data)
        } else {
            hideView(itemView)
        }
    }

    override fun onRecycled() {
        _binding = null
    }

    private fun displayPhoto(photo: PhotoAttachment) {
        // Only the photo layout is touched here; the empty layout's visibility is left as an
        // earlier bind set it.
        binding.photoLayout.collapsingHeaderSeparatorDecoration.visibility = View.GONE
        binding.photoLayout.root.visibility = View.VISIBLE


        // Requests a square image as wide as the screen, for example 1080 by 1080 on a
        // 1080-pixel-wide display.
        val widthPixels = parent.context.resources.displayMetrics.widthPixels
        val photoUrl = photo.imageUrl?.getCustom(widthPixels, widthPixels)
        // If there is no URL, the cover photo keeps whatever visibility it already had.
        if (photoUrl != null) {
            binding.photoLayout.coverPhoto.visibility = View.VISIBLE
            moduleHelper.imageCache.loadImage(binding.photoLayout.coverPhoto, photoUrl)
        }


        // A tap anywhere on the photo layout reports "viewPhotos" with no parameters.
        binding.photoLayout.root.setOnClickListener {
            uiInteractionCallback?.onInteraction(adapterPosition, "viewPhotos", null)
        }
    }

    private fun updatePhotoContentView(data: WorkoutDetailsPhotoModel) {
        if (!data.shouldShowPhotoView) {
            binding.photoLayout.root.visibility = View.GONE
            binding.emptyPhotoLayout.root.visibility = View.GONE
            return
        }

        binding.photoLayout.root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))

        binding.photoLayout.root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))

        binding.emptyPhotoLayout.imgEmptyPhoto.setImageDrawable(AppCompatResources.getDrawable(itemView.context, R.drawable.emptystate_bg))

        // The order sets the precedence: uploading beats a forced empty state, which beats the
        // count. For example, an upload with 3 photos shows the placeholder, and a count of 0
        // without an upload shows the empty state.
        if (data.photoUploading) {
            showPhotoLoadingView()
        } else if (data.forceEmptyPhotoState) {
            showEmptyPhotoView()
        } else if (data.photoCount > 0) {
            showPhotoView(data)
        } else {
            showEmptyPhotoView()
        }
    }

    private fun showPhotoView(data: WorkoutDetailsPhotoModel) {
        val widthPixels = parent.context.resources.displayMetrics.widthPixels
        // A missing attachment or URL falls back to the empty state instead of showing a blank
        // photo.
        val photoUrl = data.photoAttachment?.imageUrl?.getCustom(widthPixels, widthPixels)
        if (photoUrl != null) {
            binding.photoLayout.root.visibility = View.VISIBLE
            binding.emptyPhotoLayout.root.visibility = View.GONE
            binding.photoLayout.coverPhoto.visibility = View.VISIBLE
            moduleHelper.imageCache.loadImage(binding.photoLayout.coverPhoto, photoUrl)
            createPhotoCountIcon(data)
            // The listener captures this bind's model, so a tap opens the viewer for the data
            // shown at bind time.
            binding.photoLayout.coverPhoto.setOnClickListener(MyOnPhotosClickListener(data))
        } else {
            showEmptyPhotoView()
        }


    }

    private fun createPhotoCountIcon(data: WorkoutDetailsPhotoModel) {
        val photoCount = data.photoCount
        // Only counts 2 to 5 have a badge. For example, a count of 3 picks icon_3, while 1 or 7
        // map to 0.
        val photoIconId: Int = when (photoCount) {
            2 -> R.drawable.multiple_photo_icon_2
            3 -> R.drawable.multiple_photo_icon_3
            4 -> R.drawable.multiple_photo_icon_4
            5 -> R.drawable.multiple_photo_icon_5
            else -> 0
        }

        // The icon is hidden for a count without an icon and shown again for a count that has
        // one.
        if (photoIconId != 0) {
            binding.photoLayout.photoCountIcon.setImageResource(photoIconId)
            binding.photoLayout.photoCountIcon.visibility = View.VISIBLE
        } else {
            binding.photoLayout.photoCountIcon.visibility = View.GONE
        }
    }

    private fun showEmptyPhotoView() {
        binding.photoLayout.root.visibility = View.GONE
        binding.emptyPhotoLayout.root.visibility = View.VISIBLE
        // A tap on the empty state reports "addPhoto" so the host can start adding a photo.
        binding.emptyPhotoLayout.root.setOnClickListener {
            uiInteractionCallback?.onInteraction(adapterPosition, "addPhoto", null)
        }
    }

    private fun showPhotoLoadingView() {
        binding.photoLayout.root.visibility = View.VISIBLE
        binding.photoLayout.coverPhoto.visibility = View.GONE
        binding.emptyPhotoLayout.root.visibility = View.GONE
        // Clears the root's click listener, so a tap during an upload reports nothing.
        binding.photoLayout.root.setOnClickListener(null)
    }

    private fun launchPhotoViewer(args: Bundle) {
        // The number 30 is passed as the third launch parameter together with the viewer class and
        // arguments.
        val params = FragmentLaunchParams(PhotoViewerFragment::class.java, args, 30)
        uiInteractionCallback?.onInteraction(adapterPosition, "launchFragment", params)
    }

    /**
     * On a tap it sends the analytics event first, then builds the viewer arguments from the
     * workout's localized name, its formatted start date and the activity type's custom image
     * resource.
     */
    inner class MyOnPhotosClickListener(val model: WorkoutDetailsPhotoModel) : View.OnClickListener {
        override fun onClick(view: View) {
            moduleHelper.analyticsManager.sendSocialAnalytics(model.activityStory, "hero_image_tapped", "workout_details")

            val activityTitle = moduleHelper.workoutNameFormat.getLocalizedWorkoutName(model.workout, model.activityType)
            val workoutStartDate = moduleHelper.dateTimeFormat.formatWorkoutDate(model.workout.startTime)
            val customActivityImageId = moduleHelper.activityTypeManagerHelper.getCustomImageResourceId(model.activityType)
            val photoFragmentArgs = PhotoViewerFragment.createArgs(model.activityStory, model.isUserWorkout, model.workoutRef, activityTitle, workoutStartDate, customActivityImageId, null)
            launchPhotoViewer(photoFragmentArgs)
        }
    }
}
