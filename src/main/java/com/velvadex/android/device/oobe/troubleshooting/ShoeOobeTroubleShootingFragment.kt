/*
 * Shows a swipeable series of troubleshooting pages during shoe setup and decides where the user
 * goes next. onCreateView builds the pager adapter, records its page count and wires the page
 * indicator and both buttons. onViewCreated then subscribes to the activity-scoped view model's
 * found-device and Bluetooth-state streams, either of which can navigate away at any point. The
 * bottom button moves forward one page at a time and, on the last page, leaves for the final
 * troubleshooting screen.
 */
package com.velvadex.android.device.oobe.troubleshooting

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeTroubleShootingBinding
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.ua.dalnelia.Device

class ShoeOobeTroubleShootingFragment : Fragment() {
    private var _binding: FragmentShoeOobeTroubleShootingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment observes the same setup state as the other setup
     * screens.
     */
    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    /**
     * Copied from the adapter so the click handler can spot the last page: with 5 pages the last
     * index is 4.
     */
    private var pagerLength = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShoeOobeTroubleShootingBinding.inflate(inflater, container, false)
        // The child fragment manager makes this fragment the owner of the page fragments.
        val adapter = ShoeOobeTroubleShootingPagerAdapter(childFragmentManager)
        pagerLength = adapter.count
        binding.errorPager.adapter = adapter
        binding.viewPagerIndicator.setUiPageViewController(
            binding.errorPager,
            R.drawable.selected_oobe_page_indicator,
            R.drawable.unselected_oobe_page_indicator
        )
        binding.bottomButton.setOnClickListener { onBottomButtonClicked(it) }
        binding.cancelButton.setOnClickListener { onCancelClicked(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle removes both observers when the view is destroyed.
        shoeOobeViewModel.foundDevice.observe(viewLifecycleOwner, ::onDeviceFound)
        shoeOobeViewModel.bluetoothState.observe(viewLifecycleOwner, ::onBluetoothStateChanged)
    }

    private fun onBottomButtonClicked(view: View) {
        // With 5 pages, clicks on pages 0 to 3 advance, and a click on page 4 navigates.
        if (binding.errorPager.currentItem < pagerLength - 1) {
            binding.errorPager.currentItem = binding.errorPager.currentItem + 1
        } else {
            // Stops Bluetooth callbacks first, so a later STATE_OFF no longer sends this fragment
            // to the Bluetooth error screen.
            shoeOobeViewModel.bluetoothState.removeObservers(
                viewLifecycleOwner
            )
            findNavController().navigate(R.id.action_atlasOobeTroubleShootingFragment_to_atlasOobeFinalTroubleShootingFragment)
        }
    }

    private fun onCancelClicked(view: View) {
        // Cancel is handled like a system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onBluetoothStateChanged(bluetoothState: Int?) {
        // Only STATE_OFF acts; null and every other state are ignored.
        if (bluetoothState == BluetoothAdapter.STATE_OFF) {
            findNavController().navigate(R.id.action_global_shoobeBluetoothErrorFragment)
        }
    }

    private fun onDeviceFound(device: Device) {
        // The device value is not read; any emission opens the shoe creation graph.
        findNavController().navigate(R.id.action_global_shoe_creation_graph)
    }

    companion object {
        const val TAG = "Troubleshooting"
    }
}
