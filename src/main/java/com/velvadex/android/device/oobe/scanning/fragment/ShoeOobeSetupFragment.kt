package com.velvadex.android.device.oobe.scanning.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeSetupBinding
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.ua.dalnelia.ble.BleUtil

/**
 * The shoe OOBE's first page: the bottom button starts the pairing scan and moves on to the search
 * screen, or to the Bluetooth error screen while Bluetooth is off or missing.
 */
class ShoeOobeSetupFragment : Fragment() {

    private var _binding: FragmentShoeOobeSetupBinding? = null
    private val binding: FragmentShoeOobeSetupBinding
        get() = _binding!!

    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoeOobeSetupBinding.inflate(inflater, container, false)
        binding.bottomButton.setOnClickListener { onSetupButtonClicked() }
        binding.cancelButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSetupButtonClicked() {
        val adapter = BleUtil.getBluetoothAdapter(requireContext())
        if (adapter == null || !adapter.isEnabled) {
            findNavController().navigate(R.id.action_global_shoobeBluetoothErrorFragment)
        } else {
            // The scan runs before the search screen opens, so that screen sees what it finds.
            shoeOobeViewModel.startScanning()
            findNavController().navigate(R.id.atlasNoShoeFoundFragment)
        }
    }

    companion object {
        const val TAG = "Setup"
    }
}
