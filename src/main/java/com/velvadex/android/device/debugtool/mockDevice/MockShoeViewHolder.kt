/*
 * Shows one mock device row as its nickname, coloured by state, and attaches the adapter's click
 * listener to the whole row. The add row is black. A real device is green when the controller's
 * spec for its address has a scanDelay parameter of at least zero. It is red otherwise.
 */
package com.velvadex.android.device.debugtool.mockDevice

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.device.ShoeUiManager
import com.ua.qualevel.core.mock.util.getLongFromParam
import com.ua.dalnelia.mock.MockDevice

class MockShoeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * Must match the adapter's placeholder text, because bind detects the add row only by
         * comparing nicknames to this value.
         */
        private const val ADD_DEVICE_FIELD = "Add new device"
    }

    private val deviceNameView: TextView = ViewCompat.requireViewById(itemView, R.id.atlas_mock_device_item_name)

    /**
     * A missing spec or missing parameters count as not advertising, so those devices show red.
     */
    private fun isAdvertising(address: String)
    = ShoeUiManager.atlasMockController.getSpec(address)?.parameters?.let { getLongFromParam(it, "scanDelay") >= 0L } ?: false

    fun bind(device: MockDevice, listener: View.OnClickListener) {

        @ColorInt val deviceNameColor: Int
        val context = itemView.context

        // Any device whose nickname equals the add-row text is also coloured black.
        deviceNameColor = if (device.mockNickname != ADD_DEVICE_FIELD) {
            val mockAddress = device.mockAddress
            if (isAdvertising(mockAddress)) {
                ContextCompat.getColor(context, R.color.selected_workout_green)
            } else {
                ContextCompat.getColor(context, R.color.common_ua_text_color_red)
            }
        } else {
            ContextCompat.getColor(context, R.color.text_black)
        }
        deviceNameView.setTextColor(deviceNameColor)
        deviceNameView.text = device.mockNickname
        // The listener is replaced on every bind, so a recycled holder never keeps the click
        // handler of its previous row.
        itemView.setOnClickListener(listener)
    }

}
