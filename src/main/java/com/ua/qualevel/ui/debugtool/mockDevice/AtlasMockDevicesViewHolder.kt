/*
 * Shows one mock device name in a list row and colours it by whether the device's mock
 * configuration is set to advertise. The add-device placeholder row, recognised by its nickname,
 * is drawn in black instead. The click handler comes from the adapter and is attached again on
 * each bind.
 */
package com.ua.qualevel.ui.debugtool.mockDevice

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.qualevel.ui.AtlasUiManager
import com.ua.qualevel.ui.R
import com.ua.dalnelia.mock.MockDevice

class AtlasMockDevicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val deviceNameView: TextView = itemView.findViewById(R.id.atlas_mock_device_item_name)

    fun bind(device: MockDevice, clickListener: View.OnClickListener) {
        itemView.context.apply {
            deviceNameView.setTextColor(if (device.mockNickname != ADD_DEVICE_FIELD) {
                if (isAdvertising(device.mockAddress)) {
                    ContextCompat.getColor(this, R.color.selected_workout_green)
                } else {
                    ContextCompat.getColor(this, R.color.common_ua_text_color_red)
                }
            } else {
                ContextCompat.getColor(this, R.color.text_black)
            })
            deviceNameView.text = device.mockNickname
        }
        itemView.setOnClickListener(clickListener)
    }

    /**
     * Looks the address up in the shared mock controller. A device with no spec counts as not
     * advertising, and one whose scanDelay parameter is zero or more counts as advertising.
     */
    private fun isAdvertising(deviceAddress: String): Boolean {
        val spec = AtlasUiManager.getAtlasMockController().getSpec(deviceAddress)
        if (spec != null) {
            val scanDelay = MockAtlasUtil.getLongFromParam(spec.parameters, "scanDelay")
            return scanDelay >= 0L
        }
        return false
    }

    companion object {
        private const val ADD_DEVICE_FIELD = "Add new device"
    }
}
