/*
 * Shows the form coaching intro screen and styles its texts. Tapping the get-started button sends
 * the user on to record settings. While active, the fragment sets the host's title, soft-keyboard
 * behaviour and close-style up icon. When it stops, it posts a PopupFinishedEvent, records in
 * FormCoachingPreferences that the intro was seen, and finishes itself, so stopping for any reason
 * ends the screen.
 */
package com.velvadex.android.formcoaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.record.RecordSettingsFragment
import com.velvadex.android.record.popups.PopupFinishedEvent
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.ui.widget.TypefaceHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Intro screen for form coaching; marks the intro as seen once it is stopped.
 */
@AndroidEntryPoint(BaseFragment::class)
class FormCoachingIntroFragment : Hilt_FormCoachingIntroFragment() {
    
    @Inject
    internal lateinit var formCoachingPreferences: FormCoachingPreferences

    companion object {
        @JvmStatic
        fun createArgs(): Bundle {
            // The screen takes no arguments, so an empty bundle is enough.
            return Bundle()
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.form_coaching_intro_fragment, container, false)

        // Set Fonts
        view.findViewById<TextView>(R.id.rtfc_intro_description_title)
            .typeface = TypefaceHelper.getDefaultCondensedBlack(context)
        view.findViewById<TextView>(R.id.rtfc_intro_description_subtitle)
            .typeface = TypefaceHelper.getDefaultCondensedMedium(context)
        view.findViewById<TextView>(R.id.rtfc_intro_screen_description_text)
            .typeface = TypefaceHelper.getDefaultRegular(context)

        return view
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        // Get Started
        view.findViewById<Button>(R.id.getStarted).setOnClickListener {
            // The safe call means nothing happens if the fragment has no host activity at the time
            // of the tap.
            hostActivity?.show(RecordSettingsFragment::class.java, RecordSettingsFragment.createArgs())
        }
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setContentTitle(R.string.form_coaching_intro_screen_title)
        // The two flags are OR-ed together: the keyboard stays hidden on entry, and the window
        // resizes when the keyboard does show.
        hostActivity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        hostActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.black_x_close_icon)
    }

    override fun onStopSafe() {
        eventBus.post(PopupFinishedEvent())
        formCoachingPreferences.setHasSeenFormCoachingIntroScreen(true)
        finish()
    }

    override fun getAnalyticsKey(): String? {
        // No analytics key is reported for this screen.
        return null
    }
}
