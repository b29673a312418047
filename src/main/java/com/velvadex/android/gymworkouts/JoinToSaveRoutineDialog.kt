/*
 * Asks the user to join through an alert dialog built from string resources. The positive button
 * first runs the listener given to the constructor and then opens the login intro screen through
 * HostActivity. The negative button only dismisses the dialog. The no-argument constructor
 * supplies a listener that does nothing.
 */
package com.velvadex.android.gymworkouts

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.LoginIntroFragment

/**
 * The listener is held only by the constructor argument, so a dialog the framework recreates
 * through the no-argument constructor gets a listener that does nothing.
 */
class JoinToSaveRoutineDialog(onPositiveListener: OnPositiveClicked) : DialogFragment() {

  private val dialogListener: OnPositiveClicked = onPositiveListener

  constructor() : this(object : OnPositiveClicked {
    override fun onPositiveClicked() {}
  })

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val activity = activity
    if (activity != null) {
      val builder = AlertDialog.Builder(activity)
      builder
          .setMessage(R.string.join_dialog_message)
          .setTitle(R.string.join_dialog_title)
          .setPositiveButton(R.string.joinNow) { _, _ ->
            dialogListener.onPositiveClicked()
            redirectToLogin()
          }
          .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
      return builder.create()
    } else {
      throw IllegalStateException("Activity cannot be null")
    }
  }

  private fun redirectToLogin() {
    // The redirect is skipped once the fragment is detached, because activity is null then.
    if (isAdded) {
      HostActivity.show(activity, LoginIntroFragment::class.java, LoginIntroFragment.createArgs(), true)
    }
  }

  interface OnPositiveClicked {
    fun onPositiveClicked()
  }
}
