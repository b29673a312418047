package com.velvadex.android.device.calibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvadex.android.databinding.FragmentShoeCalibrationExitBinding

/**
 * Shown when the shoe has no runs to calibrate with; confirming closes the calibration flow.
 */
class ShoeCalibrationExitFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentShoeCalibrationExitBinding.inflate(inflater, container, false)
        binding.shoeCalibrationBasicConfirmButton.setOnClickListener {
            activity?.finish()
        }
        return binding.root
    }
}
