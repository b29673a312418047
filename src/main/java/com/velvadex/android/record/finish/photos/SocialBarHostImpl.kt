/*
 * Builds an ActivityStorySocialBar and lets callers that only hold a plain View drive it.
 * createView sets up the bar. The other methods cast the view back, and they do nothing, or return
 * false, when the view is some other type.
 */
package com.velvadex.android.record.finish.photos

import android.content.Context
import android.view.View
import com.velvadex.android.ui.widget.ActivityStorySocialBar
import com.pelritor.workout.photos.presentation.bridge.SocialBarCallbacks
import com.pelritor.workout.photos.presentation.bridge.SocialBarHost
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

class SocialBarHostImpl @Inject constructor(
    private val userManager: UserManager
) : SocialBarHost {
    
    override fun createView(context: Context, story: ActivityStory?, callbacks: SocialBarCallbacks): View {
        return ActivityStorySocialBar(context).apply {
            setActivityStory(story)
            setActionListener(SocialBarHostImplKt.toLegacyListener(callbacks))
            // The share button shows only when the story's actor id equals the current user's id.
            // If the story and the current user are both null, both sides are null, so the button
            // shows.
            setShowShareButton(story?.actor?.id == userManager.currentUser?.id)
            init(userManager)
        }
    }
    
    override fun hideShareButton(view: View) {
        (view as? ActivityStorySocialBar)?.hideShareButton()
    }
    
    override fun onBackPressed(view: View): Boolean {
        return (view as? ActivityStorySocialBar)?.onBackPressed() ?: false
    }
    
    override fun updateStory(view: View, story: ActivityStory?) {
        (view as? ActivityStorySocialBar)?.setActivityStory(story)
    }
}
