package com.velvadex.android.device.oobe.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobePreTroubleShootingBinding

/**
 * The page the search gives way to when no shoe turns up: the bottom button opens the
 * troubleshooting steps.
 */
class ShoeOobePreTroubleShootingFragment : Fragment() {

    private var _binding: FragmentShoeOobePreTroubleShootingBinding? = null
    private val binding: FragmentShoeOobePreTroubleShootingBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoeOobePreTroubleShootingBinding.inflate(inflater, container, false)
        binding.bottomButton.setOnClickListener { findNavController().navigate(R.id.atlasOobeTroubleShootingFragment) }
        binding.cancelButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "Pre-TroubleShooting"
    }
}
