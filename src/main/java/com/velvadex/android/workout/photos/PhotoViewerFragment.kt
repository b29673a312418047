package com.velvadex.android.workout.photos

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.PhotoViewHolderBinding
import com.velvadex.android.workout.photo.getBestDisplayUrl
import com.velvadex.android.workout.photo.getReadyPhotoAttachments
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A story's photos full screen, one a page, swiped sideways, opened at the page its arguments
 * name. Each page shows the workout's name, date and activity icon when the opener gives them.
 * Only the photos that are uploaded and ready are shown.
 */
@AndroidEntryPoint(BaseFragment::class)
class PhotoViewerFragment : Hilt_PhotoViewerFragment() {

    @Inject
    lateinit var imageCache: ImageCache

    override fun getAnalyticsKey(): String = "photo_viewer"

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val story = args.getParcelable<Parcelable>(STORY_KEY) as? ActivityStory
        val pager = inflater.inflate(R.layout.fragment_photo_viewer, container, false) as RecyclerView
        pager.layoutManager = LinearLayoutManager(pager.context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = PhotoPagerAdapter(
            story?.getReadyPhotoAttachments().orEmpty(),
            args.getString(TITLE_KEY),
            args.getString(DATE_KEY),
            args.getInt(ACTIVITY_IMAGE_KEY),
        )
        val position = args.getInt(POSITION_KEY)
        if (position > 0) {
            pager.scrollToPosition(position)
        }
        return pager
    }

    private inner class PhotoPagerAdapter(
        private val photos: List<PhotoAttachment>,
        private val title: String?,
        private val date: String?,
        private val activityImageId: Int,
    ) : RecyclerView.Adapter<PhotoPageHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoPageHolder(PhotoViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = photos.size

        override fun onBindViewHolder(holder: PhotoPageHolder, position: Int) {
            val binding = holder.binding
            val metrics = binding.root.resources.displayMetrics
            imageCache.loadImage(binding.imageContent, photos[position].getBestDisplayUrl(metrics.widthPixels, metrics.heightPixels))
            binding.workoutName.text = title.orEmpty()
            binding.workoutDateTime.text = date.orEmpty()
            if (activityImageId != 0) {
                binding.activityTypeIcon.setImageResource(activityImageId)
                binding.activityTypeIcon.visibility = View.VISIBLE
            } else {
                binding.activityTypeIcon.visibility = View.GONE
            }
            binding.imageMenu.visibility = View.GONE
        }
    }

    private class PhotoPageHolder(val binding: PhotoViewHolderBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val STORY_KEY = "story"
        private const val IS_USER_KEY = "isUserStory"
        private const val WORKOUT_REF_KEY = "workoutRef"
        private const val TITLE_KEY = "activityTitle"
        private const val DATE_KEY = "workoutDate"
        private const val ACTIVITY_IMAGE_KEY = "customActivityImageId"
        private const val POSITION_KEY = "position"

        @JvmStatic
        fun createArgs(story: ActivityStory?, isUserStory: Boolean, workoutRef: WorkoutRef?): Bundle =
            createArgs(story, isUserStory, workoutRef, null, null, 0, null)

        @JvmStatic
        fun createArgs(story: ActivityStory?, isUserStory: Boolean, position: Int): Bundle =
            createArgs(story, isUserStory, null, null, null, 0, position)

        @JvmStatic
        fun createArgs(story: ActivityStory?, isUserStory: Boolean, workoutRef: WorkoutRef?, position: Int): Bundle =
            createArgs(story, isUserStory, workoutRef, null, null, 0, position)

        @JvmStatic
        fun createArgs(
            story: ActivityStory?,
            isUserStory: Boolean,
            workoutRef: WorkoutRef?,
            activityTitle: String?,
            workoutDate: String?,
            customActivityImageId: Int,
            position: Int?,
        ): Bundle = Bundle().apply {
            putParcelable(STORY_KEY, story)
            putBoolean(IS_USER_KEY, isUserStory)
            putParcelable(WORKOUT_REF_KEY, workoutRef)
            putString(TITLE_KEY, activityTitle)
            putString(DATE_KEY, workoutDate)
            putInt(ACTIVITY_IMAGE_KEY, customActivityImageId)
            putInt(POSITION_KEY, position ?: 0)
        }
    }
}
