/*
 * Lists the mock devices as rows and, while fewer devices exist than entries in
 * MockConstants.MOCK_DEVICE_ADDRESSES, adds one extra trailing row for adding a new device. Each
 * bound row gets a click handler that checks the holder's position at click time. That check sends
 * the trailing row to addMockDevice and any other row to onMockDeviceClick with the device's
 * toString value. updateMockedDevices swaps in a new list and refreshes every row.
 */
package com.velvadex.android.device.debugtool.mockDevice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.ua.qualevel.ui.debugtool.contracts.AtlasDebugToolView as DebugToolView
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.qualevel.core.mock.MockConstants
import com.ua.dalnelia.mock.MockDevice
import java.util.Objects

class MockShoeRecyclerAdapter(
    private var atlasMockDeviceNames: List<MockDevice>,
    private val listener: DebugToolView,
    private val atlasMockController: AtlasMockController
) : RecyclerView.Adapter<MockShoeViewHolder>() {

    companion object {
        private const val ADD_DEVICE_FIELD = "Add new device"

        /**
         * Reads adapterPosition when the click happens, not when the row was bound. With 3 devices
         * endPosition is 2, so position 3 is the add row.
         */
        private fun handleItemClick(holder: MockShoeViewHolder, adpt: MockShoeRecyclerAdapter, device: MockDevice, view: View) {
            val pos = holder.adapterPosition
            val endPosition = adpt.atlasMockDeviceNames.size - 1
            val listener: DebugToolView = adpt.listener
            if (pos > endPosition) {
                listener.addMockDevice()
            } else {
                val deviceNickname = device.toString()
                listener.onMockDeviceClick(deviceNickname)
            }
        }

    }

    override fun onBindViewHolder(holder: MockShoeViewHolder, position: Int) {
        // Positions past the last device get a placeholder with the add-row text and an empty
        // address, which the view holder recognises by its nickname.
        val device =
            if (position > atlasMockDeviceNames.size - 1) MockDevice(ADD_DEVICE_FIELD, "") else atlasMockDeviceNames[position]
        val clickDevice = device
        holder.bind(device) { view -> handleItemClick(holder, this@MockShoeRecyclerAdapter, clickDevice, view) }
    }

    override fun getItemCount(): Int {
        // Suppose there are 4 addresses: with 3 devices the count is 4, and the last row is the
        // add row. With 4 devices the count stays 4 and there is no add row.
        return if (atlasMockDeviceNames.size < MockConstants.MOCK_DEVICE_ADDRESSES.size) {
            atlasMockDeviceNames.size + 1
        } else {
            atlasMockDeviceNames.size
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): MockShoeViewHolder {
        return MockShoeViewHolder(
            Objects.requireNonNull(
                LayoutInflater.from(group.context).inflate(
                    R.layout.list_item_atlas_mock_device,
                    group,
                    false
                )
            )
        )
    }

    /**
     * A full refresh also re-evaluates getItemCount, so the add row appears or disappears as the
     * list size crosses the address count.
     */
    fun updateMockedDevices(atlasMockDeviceNames: List<MockDevice>) {
        this.atlasMockDeviceNames = atlasMockDeviceNames
        notifyDataSetChanged()
    }
}
