/*
 * Shows firmware update progress through a progress bar that callers set with onPercentUpdated. It
 * also swaps between two image and instruction pairs every five seconds. A TimedEventController is
 * created once per fragment. It is started and immediately paused in onCreateView, resumed in
 * onResume and paused in onPause, so the graphics only rotate while the fragment is resumed. Both
 * the rotation and onPercentUpdated touch the binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.velvadex.android.device.fota.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentAtlasOobeFirmwareInProgressBinding
import com.ua.dalnelia.TimedEventController

class ShoeFirmwareInProgressFragment : Fragment() {
    private var _binding: FragmentAtlasOobeFirmwareInProgressBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    companion object {
        private const val FIVE_SECONDS: Long = 5000
        const val ATLAS_OOBE_FW_STATE_IN_PROGRESS = 1
    }

    private lateinit var timer: TimedEventController // in charge of the ui update
    /**
     * True means the next rotation switches to the phone-near-shoe image and second instruction.
     * False means it switches back to the phone image and first instruction.
     */
    private var onFirstFragment = true

    private fun rotateGraphics() {
        if (onFirstFragment) {
            onFirstFragment = false
            binding.atlasOobeFirmwareInProgressImage.setImageResource(R.drawable.phonenearshoe)
            binding.atlasOobeFirmwareInProgressTitle.setText(R.string.ua_devices_atlas_fota_second_instruction)
        } else {
            onFirstFragment = true
            binding.atlasOobeFirmwareInProgressImage.setImageResource(R.drawable.phone)
            binding.atlasOobeFirmwareInProgressTitle.setText(R.string.ua_devices_atlas_fota_first_instruction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timer = TimedEventController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAtlasOobeFirmwareInProgressBinding.inflate(inflater, container, false)
        // Starting then pausing at once keeps rotateGraphics from firing before onResume. The
        // pause in onPause also stops it before onDestroyView clears the binding, where a callback
        // would throw.
        timer.startTimer(FIVE_SECONDS) { rotateGraphics() }
        timer.pauseTimer()
        // A new view always starts the cycle again, so its first rotation shows the second
        // instruction.
        onFirstFragment = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        timer.pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        timer.resumeTimer()
    }

    /**
     * Calling this when no view exists throws, because binding unwraps a null _binding.
     */
    fun onPercentUpdated(percent: Int) {
        binding.atlasOobeFirmwareInProgressProgress.progress = percent
    }
}
