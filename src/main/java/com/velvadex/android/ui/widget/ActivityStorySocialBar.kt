package com.velvadex.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.velvadex.android.databinding.ActivityStorySocialBarBinding

/**
 * The like, comment and share bar under a story's photos: tells its listener what the member did;
 * a signed-out member or one whose own profile is private gets the privacy error instead of a like
 * (as the feed's rows do).
 */
class ActivityStorySocialBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface SocialBarActionListener {
        fun onStoryLiked()
        fun onStoryUnliked()
        fun onStoryCommented(comment: String)
        fun onStoryShared()
        fun onCommentClicked()
        fun onPrivacyError()
        fun onBackPressed()
    }

    private val binding = ActivityStorySocialBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var story: ActivityStory? = null
    private var listener: SocialBarActionListener? = null
    private var userManager: UserManager? = null

    fun setActivityStory(story: ActivityStory?) {
        this.story = story
        binding.likeButton.initSwitch(story?.isLikedByCurrentUser == true)
    }

    fun setActionListener(listener: SocialBarActionListener) {
        this.listener = listener
    }

    fun setShowShareButton(show: Boolean) {
        binding.shareButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideShareButton() = setShowShareButton(false)

    fun init(userManager: UserManager) {
        this.userManager = userManager
        binding.postCommentRow.visibility = View.GONE
        binding.likeButton.listener = object : LikeSwitchListener {
            override fun onLiked() = if (mayAct()) listener?.onStoryLiked() ?: Unit else Unit
            override fun onDisliked() = if (mayAct()) listener?.onStoryUnliked() ?: Unit else Unit
        }
        binding.commentButton.setOnClickListener {
            binding.postCommentRow.visibility = View.VISIBLE
            listener?.onCommentClicked()
        }
        binding.postCommentButton.setOnClickListener {
            val comment = binding.commentField.text?.toString().orEmpty()
            binding.commentField.setText("")
            binding.postCommentRow.visibility = View.GONE
            listener?.onStoryCommented(comment)
        }
        binding.shareButton.setOnClickListener { listener?.onStoryShared() }
    }

    /** Closes an open comment box; false when there was none, so the host goes back itself. */
    fun onBackPressed(): Boolean {
        if (binding.postCommentRow.visibility != View.VISIBLE) return false
        binding.postCommentRow.visibility = View.GONE
        return true
    }

    private fun mayAct(): Boolean {
        val user = userManager?.currentUser
        if (user == null || user.profilePrivacy?.level == Privacy.Level.PRIVATE) {
            listener?.onPrivacyError()
            return false
        }
        return true
    }
}
