package com.velvadex.android.activity.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity

/**
 * The one-time explanation of who sees a gym routine, shown over the routine builder the first
 * time a routine is saved: it answers the screen that opened it with COACHMARK_ACTIONS_EDIT (open
 * the privacy picker), COACHMARK_ACTIONS_CONTINUE (go on saving) or, on back,
 * COACHMARK_ACTIONS_DISMISS; once shown it is marked as seen.
 */
class GymWorkoutsPrivacyCoachmarkDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gym_workouts_privacy_coachmark_activity)
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_title).setText(R.string.gym_workouts_privacy_coachmark_header)
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_description).setText(R.string.gym_workouts_privacy_coachmark_content)
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_edit_privacy_button).apply {
            setText(R.string.edit)
            setOnClickListener { finishWith(COACHMARK_ACTIONS_EDIT) }
        }
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_continue_button).apply {
            setText(R.string.continue_text)
            setOnClickListener { finishWith(COACHMARK_ACTIONS_CONTINUE) }
        }
        getSharedPreferences(GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(COACHMARK_HAS_BEEN_SHOWN, true).apply()
        setResult(COACHMARK_ACTIONS_DISMISS)
    }

    private fun finishWith(action: Int) {
        setResult(action)
        finish()
    }

    companion object {
        const val COACHMARK_ACTIONS = 850
        const val COACHMARK_ACTIONS_DISMISS = 0
        const val COACHMARK_ACTIONS_EDIT = 1
        const val COACHMARK_ACTIONS_CONTINUE = 2

        const val GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS = "GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS"
        const val COACHMARK_HAS_BEEN_SHOWN = "COACHMARK_HAS_BEEN_SHOWN"

        /**
         * Opens the coachmark for the privacy icon the builder shows; the answer goes to the
         * screen shown in the host (request code COACHMARK_ACTIONS).
         */
        @JvmStatic
        fun show(anchorView: View, hostActivity: HostActivity) {
            val intent = Intent(hostActivity, GymWorkoutsPrivacyCoachmarkDialogActivity::class.java)
            val screen = hostActivity.contentFragment
            if (screen != null) {
                screen.startActivityForResult(intent, COACHMARK_ACTIONS)
            } else {
                hostActivity.startActivityForResult(intent, COACHMARK_ACTIONS)
            }
        }
    }
}
