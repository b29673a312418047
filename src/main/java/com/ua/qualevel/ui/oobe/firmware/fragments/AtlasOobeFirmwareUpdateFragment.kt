/*
 * Shows the screen before a firmware update and switches to urgent wording when the update is
 * required. newInstance packs the required and V2 flags into the arguments bundle, and onCreate
 * reads them back. onCreateView then inflates the layout and sets fonts. For a required update it
 * also applies the urgent title, red title color and description, plus a warning line used only
 * for V2 devices.
 */
package com.ua.qualevel.ui.oobe.firmware.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ua.qualevel.ui.AtlasTextUtil
import com.ua.qualevel.ui.R
import com.ua.dalnelia.ui.ResourceUtil

class AtlasOobeFirmwareUpdateFragment: Fragment() {

    private var isRequired = false
    private var isV2 = false

    companion object {
        private val TAG = AtlasOobeFirmwareUpdateFragment::class.java.simpleName

        /**
         * Argument keys that newInstance writes and onCreate reads, so both must stay in step.
         */
        const val FIRMWARE_UPDATE_REQUIRED = "firmwareUpdateRequired"
        const val IS_V2_DEVICE = "isV2Device"

        /**
         * Use this rather than the bare constructor, because onCreate throws when arguments are
         * missing. Arguments are kept when the system recreates the fragment.
         */
        fun newInstance(isRequired: Boolean, isV2: Boolean) = AtlasOobeFirmwareUpdateFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(FIRMWARE_UPDATE_REQUIRED, isRequired)
            bundle.putBoolean(IS_V2_DEVICE, isV2)
            arguments = bundle
        }

        const val ATLAS_OOBE_FW_STATE_PRE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast instead of silently defaulting both flags to false when no bundle was set.
        val arguments = arguments ?: throw IllegalStateException("$TAG args was null")
        isRequired = arguments.getBoolean(FIRMWARE_UPDATE_REQUIRED, false)
        isV2 = arguments.getBoolean(IS_V2_DEVICE, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        val view = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_update, container, false)

        //set fonts
        context?.let(action = { context ->
            AtlasTextUtil.setFontRegular(context, view.findViewById<TextView>(R.id.atlas_oobe_firmware_update_secondary))
            AtlasTextUtil.setFontMediumCd(
                context,
                view.findViewById<TextView>(R.id.atlas_oobe_firmware_update_title),
                view.findViewById<TextView>(R.id.atlas_oobe_firmware_update_tertiary),
                view.findViewById<TextView>(R.id.atlas_oobe_firmware_update_tertiary_second)
            )
        })

        // For an optional update the layout's own texts stay as inflated, and isV2 has no effect.
        if (isRequired) {
            setRequiredUpdateText(view)
        }
        return view
    }

    // Called while the view is still being created, so the inflated view is passed in
    private fun setRequiredUpdateText(view: View) {
        view.findViewById<TextView>(R.id.atlas_oobe_firmware_update_title).setText(R.string.ua_devices_atlas_fota_prompt_title_urgent)
        val resColor = ResourceUtil.getColor(context, R.color.common_ua_text_color_red)
        view.findViewById<TextView>(R.id.atlas_oobe_firmware_update_title).setTextColor(resColor)
        view.findViewById<TextView>(R.id.atlas_oobe_firmware_update_secondary).setText(R.string.ua_devices_atlas_fota_prompt_description_urgent)
        // The tertiary warning changes only for V2 devices; others keep the layout text.
        if (isV2) {
            view.findViewById<TextView>(R.id.atlas_oobe_firmware_update_tertiary).setText(R.string.ua_devices_atlas_fota_prompt_first_warning_urgent)
        }
    }
}
