/*
 * Shows a "no shoe found" error screen with a rotating countdown ring, and sends the user to
 * troubleshooting by button or after a 60-second timeout. onCreateView inflates the binding, fills
 * it from the NO_SHOES payload and creates the rotation animator. onResume attaches the ring
 * listener, starts the animator and arms the timer, and onPause undoes all three, so the ring and
 * timer run only while the screen is resumed. The activity-scoped ShoeOobeViewModel drives the
 * rest: a found device leaves for the shoe creation graph, and a new error payload replaces the
 * shown icon and texts.
 */
package com.velvadex.android.device.oobe.scanning.fragment

import android.animation.ValueAnimator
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
import com.velvadex.android.databinding.FragmentShoeOobeErrorBinding
import com.velvadex.android.device.UaCountDownRingUtil
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.velvadex.android.device.oobe.troubleshooting.ShoeConnectionTroubleshootingPayload
import com.velvadex.android.device.oobe.util.ShoeOobeAnimationUtil
import com.ua.dalnelia.TimedEventController
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager

/**
 * Fragment that displays an error when no shoe found
 */
class ShoeOobeNoShoeFoundFragment(val handler: Handler = Handler(Looper.getMainLooper())) : Fragment() {

    /**
     * Set in onCreateView; the binding getter throws if read before that.
     */
    private var _binding: FragmentShoeOobeErrorBinding? = null
    private val binding: FragmentShoeOobeErrorBinding
        get() = _binding!!

    /**
     * Built with the constructor's handler, which defaults to one on the main looper.
     */
    private val scanTimer: TimedEventController = TimedEventController(handler)

    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    private val errorPayload = ShoeConnectionTroubleshootingPayload.NO_SHOES
    private var ringAnimator: ValueAnimator? = null

    /**
     * On each animation frame, the animated value is cast to Float and applied as the ring's
     * rotation angle; the cast requires the animator to produce floats.
     */
    private val ringAnimationListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val angle = animation.animatedValue as Float
        binding.countdownRing.setRotationAngle(angle)
    }

    fun goToTroubleshooting() {
        // Stopping the timer first keeps a pending timeout from calling goToTroubleshooting again
        // after the button has already navigated.
        scanTimer.stopTimer()
        findNavController().navigate(R.id.action_atlasNoShoeFoundFragment_to_atlasOobePreTroubleShootingFragment)
    }

    // Falls through to troubleshooting when no shoe turns up within a minute
    internal fun startTimer() {
        // Each onResume calls this again with the full 60000 ms, because onPause stops the timer.
        scanTimer.startTimer(60000L) {
            goToTroubleshooting()
        }
    }

    /**
     * Updates the view using [payload]
     */
    fun updatePayload(payload: ShoeConnectionTroubleshootingPayload) {
        // The payload holds resource ids, so the fixed NO_SHOES payload and later view-model
        // payloads both update the view this way.
        binding.atlasOobeErrorIcon.setImageResource(payload.imageId)
        binding.title.setText(payload.titleId)
        binding.subtitle.setText(payload.subtextId)
    }

    fun sendTroubleshootingTappedAnalytic() {
        UaDeviceAnalyticsManager.trackEvent(
            "shoe_troubleshooting_tapped",
            mapOf("screen_name" to "shoe_pairing_search")
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoeOobeErrorBinding.inflate(inflater, container, false)
        // NO_SHOES stays on screen until the view model's errorPayload delivers another payload.
        updatePayload(errorPayload)
        // The animator is created here but left idle; onResume attaches the listener and starts
        // it.
        ringAnimator = ShoeOobeAnimationUtil.getRotationAnimation()
        val shaderFactory = UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784)
        binding.countdownRing.setShaderFactory(shaderFactory)
        binding.atlasOobeErrorNotWorkingButton.setOnClickListener { goToTroubleshooting() }
        // Cancel goes through the back dispatcher, so any registered back callbacks run.
        binding.cancelButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        ringAnimator?.cancel()
        // The listener is removed because onResume adds it again; without this, each resume would
        // stack another copy.
        ringAnimator?.removeUpdateListener(ringAnimationListener)
        scanTimer.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        ringAnimator?.addUpdateListener(ringAnimationListener)
        ringAnimator?.start()
        startTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any emission, whatever its value, navigates; tying the observer to viewLifecycleOwner
        // stops it once the view is destroyed.
        shoeOobeViewModel.foundDevice.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_global_shoe_creation_graph)
        }
        shoeOobeViewModel.errorPayload.observe(viewLifecycleOwner) { payload ->
            updatePayload(payload)
        }
    }

    companion object {
        const val TAG = "No Shoe Found"
    }
}
