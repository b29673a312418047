package com.velvadex.android.device.oobe.gear

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoobeGearCreationBinding
import com.velvadex.android.device.oobe.ShoeOobeGearCompletionCallback
import com.velvadex.android.device.oobe.ShoeOobeGearCreationFailedFragment

/**
 * Creates the paired shoe's gear through [ShoeOobeGearCreationPresenter] while the ring shows, then
 * moves on to the complete screen, or to the failed screen with the failure's type and message.
 */
class ShoeOobeGearCreationFragment : Fragment(), ShoeOobeGearCompletionCallback {

    private var _binding: FragmentShoobeGearCreationBinding? = null
    private val binding: FragmentShoobeGearCreationBinding
        get() = _binding!!

    private val presenter = ShoeOobeGearCreationPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoobeGearCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onCreate(this)
        presenter.startUserGearCreationProcess()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    override fun onSuccess() {
        findNavController().navigate(R.id.shoobeCompleteFragment)
    }

    override fun onFailure(errorMessage: String, failureType: Int) {
        findNavController().navigate(
            R.id.shoobeGearCreationFailedFragment,
            bundleOf(
                ShoeOobeGearCreationFailedFragment.ERROR_ID to failureType,
                ShoeOobeGearCreationFailedFragment.ERROR_MSG to errorMessage
            )
        )
    }
}
