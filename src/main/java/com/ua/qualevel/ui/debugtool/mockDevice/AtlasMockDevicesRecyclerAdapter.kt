/*
 * Feeds mock devices into a RecyclerView and appends an "Add new device" row while predefined mock
 * addresses are still unused. Taps go to the AtlasDebugToolView listener: the trailing row asks it
 * to add a device, and any other row reports the tapped device.
 */
package com.ua.qualevel.ui.debugtool.mockDevice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.qualevel.core.mock.MockConstants
import com.ua.qualevel.ui.R
import com.ua.qualevel.ui.debugtool.contracts.AtlasDebugToolView
import com.ua.dalnelia.mock.MockDevice

class AtlasMockDevicesRecyclerAdapter(internal var atlasMockDeviceNames: List<MockDevice>,
                                      private val listener: AtlasDebugToolView,
                                      private val atlasMockController: AtlasMockController) :
    RecyclerView.Adapter<AtlasMockDevicesViewHolder>() {

    companion object {
        private const val ADD_DEVICE_FIELD = "Add new device"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtlasMockDevicesViewHolder {
        return AtlasMockDevicesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_atlas_mock_device, parent, false))
    }

    override fun onBindViewHolder(holder: AtlasMockDevicesViewHolder, position: Int) {
        // Any position past the last list index is the trailing add row. With 3 devices, positions
        // 0–2 are devices and position 3 gets a placeholder with an empty address.
        val device: MockDevice = if (position > atlasMockDeviceNames.size - 1) {
            MockDevice(ADD_DEVICE_FIELD, "")
        } else {
            atlasMockDeviceNames[position]
        }

        holder.bind(device, View.OnClickListener {
            // Uses the holder's position at click time, not the bind-time position, so the tap is
            // checked against the list as it is then.
            if (holder.adapterPosition > atlasMockDeviceNames.size - 1) {
                listener.addMockDevice()
            } else {
                listener.onMockDeviceClick(device.toString())
            }
        })
    }

    override fun getItemCount(): Int {
        return if (atlasMockDeviceNames.size < MockConstants.MOCK_DEVICE_ADDRESSES.size) {
            // Add extra "Create Mock Device" box for devices that have not yet been mocked
            atlasMockDeviceNames.size + 1
        } else {
            // There's no need to add a "Create Mock Device" box since all pre-defined device addresses have been taken
            atlasMockDeviceNames.size
        }
    }

    /**
     * Swaps the list reference and rebinds every row, so whether the add row appears is recomputed
     * from the new size.
     */
    fun updateMockedDevices(mockedDevices: List<MockDevice>) {
        atlasMockDeviceNames = mockedDevices
        notifyDataSetChanged()
    }
}
