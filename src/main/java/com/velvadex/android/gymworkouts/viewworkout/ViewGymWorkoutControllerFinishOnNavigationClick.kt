/*
 * Finishes the held host activity whenever the view it listens to is clicked.
 */
package com.velvadex.android.gymworkouts.viewworkout

import android.view.View

import com.velvadex.android.activity.core.HostActivity

internal class ViewGymWorkoutControllerFinishOnNavigationClick(private val hostActivity: HostActivity) : View.OnClickListener {

  override fun onClick(view: View) {
    hostActivity.finish()
  }
}
