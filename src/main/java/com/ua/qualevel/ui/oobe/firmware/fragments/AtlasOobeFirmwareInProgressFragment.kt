/*
 * Shows the firmware install screen with a progress bar and swaps its image and title between two
 * instructions on each timer tick. A timer made in onCreate is started with a FIVE_SECONDS
 * interval and paused in onCreateView, then resumed and paused along with the fragment's own
 * onResume and onPause. Each tick calls rotateGraphics, which flips onFirstFragment to choose the
 * next image and title pair. Progress is pushed in from outside through onPercentUpdated.
 */
package com.ua.qualevel.ui.oobe.firmware.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ua.qualevel.ui.AtlasTextUtil
import com.ua.qualevel.ui.R
import com.ua.dalnelia.ui.TimedEventCallback
import com.ua.dalnelia.ui.TimedEventController

class AtlasOobeFirmwareInProgressFragment : Fragment() {

    /**
     * True means the phone image and first instruction are showing, so the next tick switches to
     * the second pair.
     */
    private var onFirstFragment: Boolean = true

    private lateinit var timer: TimedEventController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timer = TimedEventController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_in_progress, container, false)
        timer.startTimer(FIVE_SECONDS, object : TimedEventCallback {
            override fun timerEventTriggered() {
                rotateGraphics()
            }
        })
        // Paused straight after starting so nothing rotates until onResume resumes it.
        timer.pauseTimer()

        //set fonts
        context?.let(action = { context ->
            AtlasTextUtil.setFontMediumCd(context, view.findViewById<TextView>(R.id.atlas_oobe_firmware_in_progress_title))
            AtlasTextUtil.setFontRegular(context, view.findViewById<TextView>(R.id.atlas_oobe_firmware_in_progress_installing))
        })

        // Reset for every newly inflated view, so the first tick after it moves to the second
        // pair.
        onFirstFragment = true
        return view
    }

    override fun onResume() {
        super.onResume()
        timer.resumeTimer()
    }

    override fun onPause() {
        super.onPause()
        timer.pauseTimer()
    }

    private fun rotateGraphics() {
        if (onFirstFragment) {
            onFirstFragment = false
            (requireView().findViewById<View>(R.id.atlas_oobe_firmware_in_progress_image) as ImageView?)?.apply {
                setImageResource(R.drawable.phonenearshoe)
            }
            (requireView().findViewById<View>(R.id.atlas_oobe_firmware_in_progress_title) as TextView?)?.apply {
                setText(R.string.ua_devices_atlas_fota_second_instruction)
            }
        } else {
            onFirstFragment = true
            (requireView().findViewById<View>(R.id.atlas_oobe_firmware_in_progress_image) as ImageView?)?.apply {
                setImageResource(R.drawable.phone)
            }
            (requireView().findViewById<View>(R.id.atlas_oobe_firmware_in_progress_title) as TextView?)?.apply {
                setText(R.string.ua_devices_atlas_fota_first_instruction)
            }

        }
    }

    /**
     * Call only while the view exists, since requireView throws otherwise; a missing progress bar
     * is simply skipped.
     */
    fun onPercentUpdated(percent: Int) {
        (requireView().findViewById<View>(R.id.atlas_oobe_firmware_in_progress_progress) as ProgressBar?)?.apply {
            progress = percent
        }
    }

    companion object {
        /**
         * State value, alongside ATLAS_OOBE_FW_STATE_PRE = 0 in the update prompt fragment.
         */
        const val ATLAS_OOBE_FW_STATE_IN_PROGRESS = 1

        private const val FIVE_SECONDS: Long = 5000
    }

}
