/*
 * Shows a paged troubleshooting guide for one device address and tells the host activity when to
 * open Bluetooth settings or exit. It starts on a single intro page. The primary button swaps in a
 * two-step pager, then advances through it, and from the last step it asks the host for settings.
 * A connection-state observer swaps in a success page once the shoe connects. The click and state
 * handlers live in the companion and take the fragment explicitly.
 */
package com.velvadex.android.device.shoehome.troubleshooting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentAtlasTroubleshootingBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.troubleshooting.ShoeConnectionTroubleshootingPayload
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.dalnelia.ConnectionState

import unnamed.RuntimeThrower

@Suppress("JoinDeclarationAndAssignment")
class ShoeTroubleshootingFragment: Fragment() {

    companion object {
        const val DEVICE_ADDRESS = "deviceAddress"

        /**
         * The address travels in the arguments bundle so onCreate can read it back, including
         * after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(deviceAddress: String) = ShoeTroubleshootingFragment().apply {
            arguments = Bundle().apply {
                putString(DEVICE_ADDRESS, deviceAddress)
            }
        }

        private fun onPrimaryButtonClick(fragment: ShoeTroubleshootingFragment, pageListener: ViewPager.SimpleOnPageChangeListener, view: View){
            val position = fragment.binding.atlasTroubleshootingPager.currentItem
            val count = fragment.pagerAdapter.count

            // A count of 1 can only mean the intro adapter here, because the success state
            // replaces this click listener. The intro is then swapped for the two-step pager.
            if (count == 1){
                fragment.pagerAdapter = ShoeTroubleshootingPagerAdapter(
                    ShoeConnectionTroubleshootingPayload.SHOE_ON_SIDE,
                    ShoeConnectionTroubleshootingPayload.TOGGLE_BLUETOOTH
                )
                fragment.binding.atlasTroubleshootingPager.adapter = fragment.pagerAdapter
                fragment.binding.atlasTroubleshootingButton.setText(R.string.ua_devices_atlas_oobe_troubleshooting_button)
                fragment.binding.atlasTroubleshootingSearchingText.visibility = View.VISIBLE
                fragment.binding.atlasTroubleshootingPager.addOnPageChangeListener(pageListener)
                // The page listener is added after the adapter, so it misses the first page. The
                // posted call sets the button text for page 0.
                fragment.binding.atlasTroubleshootingPager.post { pageListener.onPageSelected(0) }

                AtlasAnalyticsUtil.sendPayload("shoe_reconnection_troubleshooting_started")
            } else {
                // With 2 pages, a click on page 0 advances to page 1, and a click on page 1 asks
                // the host to open Bluetooth settings.
                if (position == count - 1) {
                    fragment.listener?.launchBluetoothSettings()
                } else if (position < count - 1) {
                    fragment.binding.atlasTroubleshootingPager.currentItem = position + 1
                }
            }
        }

        private fun onDismissClick(fragment: ShoeTroubleshootingFragment, view: View) {
            fragment.listener?.onExitTroubleshooting()
        }

        /**
         * This runs for every observed state. Any non-matching state leaves the UI as it is, so a
         * later change does not undo the success screen.
         */
        private fun onConnectionStateChanged(fragment: ShoeTroubleshootingFragment, connectionState: ConnectionState) {
            // if connected, update ui
            if (connectionState.currentState == 2) {
                fragment.pagerAdapter = ShoeTroubleshootingPagerAdapter(ShoeConnectionTroubleshootingPayload.SUCCESS)
                // Clearing the listeners stops the buttonTexts lookup from driving the button once
                // the one-page success adapter is shown.
                fragment.binding.atlasTroubleshootingPager.clearOnPageChangeListeners()
                fragment.binding.atlasTroubleshootingButton.setText(R.string.ua_devices_atlas_oobe_continue)
                fragment.binding.atlasTroubleshootingSearchingText.visibility = View.GONE
                fragment.binding.atlasTroubleshootingButton.setOnClickListener {
                    fragment.listener?.onExitTroubleshooting()
                }
                fragment.binding.atlasTroubleshootingPager.adapter = fragment.pagerAdapter
            }
        }
    }

    interface AtlasTroubleshootingListener {
        fun onExitTroubleshooting()
        fun launchBluetoothSettings()
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window.
     */
    private var _binding: FragmentAtlasTroubleshootingBinding? = null
    private lateinit var deviceAddress: String
    /**
     * Reassigned by the click and state handlers. Its count tells onPrimaryButtonClick which stage
     * is showing.
     */
    private lateinit var pagerAdapter: ShoeTroubleshootingPagerAdapter
    private var listener: AtlasTroubleshootingListener? = null

    private val binding get() = _binding!!

    /**
     * Indexed by page position, so its two entries must match the two pages of the troubleshooting
     * pager.
     */
    val buttonTexts = listOf(
        R.string.ua_devices_atlas_oobe_troubleshooting_button,
        R.string.ua_devices_troubleshooting_bt_settings
    )

    /**
     * The host activity must implement AtlasTroubleshootingListener, otherwise attaching fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AtlasTroubleshootingListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement AtlasTroubleshootingListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(DEVICE_ADDRESS)?.let {
            deviceAddress = it
        } ?: let {
            RuntimeThrower.throwRuntime("missing args")
            return
        }

        // Every new fragment starts with the one-page intro, which the primary button then
        // replaces.
        pagerAdapter = ShoeTroubleshootingPagerAdapter(ShoeConnectionTroubleshootingPayload.INTRO)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtlasTroubleshootingBinding.inflate(inflater, container,false)

        binding.atlasTroubleshootingButton.setText(R.string.ua_devices_atlas_oobe_pre_troubleshooting_button)
        binding.atlasTroubleshootingPager.adapter = pagerAdapter

        val pageListener: ViewPager.SimpleOnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.atlasTroubleshootingButton.setText(buttonTexts[position])
            }
        }

        binding.atlasTroubleshootingButton.setOnClickListener { onPrimaryButtonClick(this, pageListener, it) }

        binding.atlasTroubleshootingDismiss.setOnClickListener { onDismissClick(this, it) }

        // Observation is scoped to viewLifecycleOwner, so the handler, which reads binding, runs
        // only while the view exists.
        ShoeUiManager.connectionStateProvider.connectionState(deviceAddress).observe(viewLifecycleOwner) {
            onConnectionStateChanged(this, it)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Handlers call listener with a safe call, so any event after detach does nothing.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
