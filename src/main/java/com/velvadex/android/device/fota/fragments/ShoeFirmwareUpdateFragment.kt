/*
 * Shows the prompt before a firmware update. newInstance puts two flags into the arguments bundle,
 * and onCreate reads them back. When an update is required, onCreateView switches the title to
 * urgent red text and the description to urgent text. For V2 devices it also sets the tertiary
 * warning. Otherwise the layout keeps its default text. The fragment must carry arguments, because
 * onCreate throws without them.
 */
package com.velvadex.android.device.fota.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentAtlasOobeFirmwareUpdateBinding
import com.ua.dalnelia.ui.ResourceUtil

class ShoeFirmwareUpdateFragment : Fragment() {
    private var _binding: FragmentAtlasOobeFirmwareUpdateBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Both flags are filled in onCreate before onCreateView reads them.
     */
    private var isRequired = false
    private var isV2 = false

    companion object {
        private val TAG = ShoeFirmwareUpdateFragment::class.java.simpleName
        const val FIRMWARE_UPDATE_REQUIRED = "firmwareUpdateRequired"
        const val IS_V2_DEVICE = "isV2Device"
        const val ATLAS_OOBE_FW_STATE_PRE = 0
        /**
         * The only shown way to supply the arguments that onCreate requires.
         */
        fun newInstance(firmwareUpdateRequired: Boolean, isV2Device: Boolean): ShoeFirmwareUpdateFragment {
            val fragment = ShoeFirmwareUpdateFragment()
            val args = Bundle()
            args.apply {
                putBoolean(FIRMWARE_UPDATE_REQUIRED, firmwareUpdateRequired)
                putBoolean(IS_V2_DEVICE, isV2Device)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only called from onCreateView after the binding is inflated. The tertiary line keeps its
     * layout text for devices that are not V2.
     */
    private fun setRequiredUpdateText() {
        binding.atlasOobeFirmwareUpdateTitle.setText(R.string.ua_devices_atlas_fota_prompt_title_urgent)
        val requiredTitleColor: Int = ResourceUtil.getColor(context, R.color.common_ua_text_color_red)
        binding.atlasOobeFirmwareUpdateTitle.setTextColor(requiredTitleColor)
        binding.atlasOobeFirmwareUpdateSecondary.setText(R.string.ua_devices_atlas_fota_prompt_description_urgent)

        if (isV2) {
            binding.atlasOobeFirmwareUpdateTertiary
                .setText(R.string.ua_devices_atlas_fota_prompt_first_warning_urgent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle that lacks either key gives false for it. A null bundle throws
        // IllegalStateException.
        arguments?.run {
            isRequired = getBoolean(FIRMWARE_UPDATE_REQUIRED, false)
            isV2 = getBoolean(IS_V2_DEVICE, false)
        }
            ?: throw IllegalStateException("$TAG args was null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = FragmentAtlasOobeFirmwareUpdateBinding.inflate(inflater, container, false)
        // With isRequired false, nothing is changed and the layout's default prompt text is shown.
        if (isRequired) setRequiredUpdateText()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
