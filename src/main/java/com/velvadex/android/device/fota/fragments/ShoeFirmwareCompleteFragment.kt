package com.velvadex.android.device.fota.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeFirmwareCompleteBinding

/**
 * The screen ShoeFirmwareActivity shows once the shoe has come back on its new firmware.
 */
class ShoeFirmwareCompleteFragment : Fragment() {
    private var _binding: FragmentShoeFirmwareCompleteBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoeFirmwareCompleteBinding.inflate(inflater, container, false)
        binding.atlasFirmwareCompleteTitle.setText(R.string.ua_devices_atlas_fota_complete_title)
        binding.atlasFirmwareCompleteText.setText(R.string.ua_devices_atlas_fota_complete_first_description)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
