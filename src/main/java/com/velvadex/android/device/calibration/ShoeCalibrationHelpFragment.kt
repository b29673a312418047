/*
 * Shows calibration help on the activity's shoe_toolbar: onStart sets the help title and hides the
 * help menu group, and onStop restores the calibration label and the group, so the toolbar is back
 * to normal whenever this screen stops.
 */
package com.velvadex.android.device.calibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvadex.android.R

/**
 * Displays helpful information about calibration to the user
 */
class ShoeCalibrationHelpFragment : Fragment() {
    private lateinit var toolbar: Toolbar

    private fun initToolbar() {
        toolbar.apply {
            setTitle(R.string.atlas_detail_calibration_help_title)
            menu.setGroupVisible(R.id.atlas_calibration_help, false)
        }
    }

    private fun revertToolbar() {
        toolbar.apply {
            setTitle(R.string.atlas_detail_calibration_label)
            menu.setGroupVisible(R.id.atlas_calibration_help, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_shoe_calibration_help, container, false)
        // Looked up from the activity rather than this fragment's view, so the activity's layout
        // must already contain shoe_toolbar.
        toolbar = requireActivity().findViewById<Toolbar>(R.id.shoe_toolbar)
        return view
    }

    override fun onStart() {
        super.onStart()
        initToolbar()
    }

    override fun onStop() {
        super.onStop()
        revertToolbar()
    }
}
