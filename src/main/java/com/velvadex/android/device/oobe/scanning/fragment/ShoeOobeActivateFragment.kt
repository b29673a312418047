/*
 * Shows a rotating countdown ring for a fixed delay, then navigates to the shoe creation graph,
 * unless the shared view model reports Bluetooth switched off, which sends the user to the
 * Bluetooth error screen instead. The delay timer starts in onResume and stops in onPause, so
 * leaving and returning restarts the full delay. The ring's rotation is driven by an animator
 * whose update listener is attached in onResume and detached in onStop.
 */
package com.velvadex.android.device.oobe.scanning.fragment

import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeActivateBinding
import com.velvadex.android.device.UaCountDownRingUtil
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.velvadex.android.device.oobe.util.ShoeOobeAnimationUtil
import com.ua.dalnelia.TimedEventCallback
import com.ua.dalnelia.TimedEventController

/**
 * The handler defaults to the main looper and is used by delayTimer to deliver the delay callback.
 */
class ShoeOobeActivateFragment(
    val handler: Handler = Handler(Looper.getMainLooper())
) : Fragment() {

    private var _binding: FragmentShoeOobeActivateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding: FragmentShoeOobeActivateBinding
        get() = _binding!!

    /**
     * Assigned in onCreateView; onResume and onStop depend on that having happened.
     */
    private lateinit var rotationAnimation: ValueAnimator
    private val delayTimer = TimedEventController(handler)
    private val delayCallback = TimedEventCallback { navigateToShoeCreation() }

    private val radarAnimationListener = ValueAnimator.AnimatorUpdateListener { updateRingRotation(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        _binding = FragmentShoeOobeActivateBinding.inflate(inflater, container, false)
        rotationAnimation = ShoeOobeAnimationUtil.getRotationAnimation()
        binding.countdownRing.setShaderFactory(UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784))
        return binding.root
    }

    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    // region Lifecycle
    override fun onPause() {
        super.onPause()
        delayTimer.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        rotationAnimation.addUpdateListener(radarAnimationListener)
        rotationAnimation.start()

        // Starts a new 3000 ms wait on each resume; pausing earlier cancels it in onPause.
        delayTimer.startTimer(FAKE_FOUND_DELAY_MILLIS, delayCallback)
    }

    override fun onStop() {
        super.onStop()

        rotationAnimation.cancel()
        rotationAnimation.removeUpdateListener(radarAnimationListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        shoeOobeViewModel.bluetoothState.observe(viewLifecycleOwner) { handleBluetoothStateChanged(it) }
    }
    // endregion

    // region Event handling
    private fun handleBluetoothStateChanged(bluetoothState: Int?) {
        // Only STATE_OFF navigates; null and every other state are ignored.
        if (bluetoothState == BluetoothAdapter.STATE_OFF) {
            findNavController().navigate(R.id.action_global_shoobeBluetoothErrorFragment)
        }
    }

    private fun navigateToShoeCreation() {
        // Stopping the timer keeps a pending delay callback from navigating a second time.
        delayTimer.stopTimer()
        findNavController().navigate(R.id.action_global_shoe_creation_graph)
    }

    private fun updateRingRotation(animator: ValueAnimator) {
        // The cast requires a float-valued rotation animation from ShoeOobeAnimationUtil.
        val value = animator.animatedValue as Float
        binding.countdownRing.setRotationAngle(value)
    }
    // endregion

    companion object {
        const val TAG: String = "Activate"
        /**
         * Three seconds, computed as 3 * 1000 ms.
         */
        const val FAKE_FOUND_DELAY_MILLIS = 3 * 1000L
    }
}
