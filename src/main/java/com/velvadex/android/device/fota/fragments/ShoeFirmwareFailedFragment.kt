package com.velvadex.android.device.fota.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentAtlasOobeFirmwareFailedBinding

/**
 * The screen ShoeFirmwareActivity shows when an update fails; the activity's own buttons offer
 * "try again" and "contact support".
 */
class ShoeFirmwareFailedFragment : Fragment() {
    private var _binding: FragmentAtlasOobeFirmwareFailedBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtlasOobeFirmwareFailedBinding.inflate(inflater, container, false)
        binding.atlasOobeFirmwareFailedTitle.setText(R.string.ua_devices_atlas_fota_failed_title)
        binding.atlasOobeFirmwareFailedDescription.setText(R.string.ua_devices_atlas_fota_failed_description)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
