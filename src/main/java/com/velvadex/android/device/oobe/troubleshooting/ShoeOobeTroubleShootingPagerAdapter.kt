/*
 * Builds the ordered list of troubleshooting payloads once at construction and serves one
 * error-page fragment per entry. The list holds four entries, or five when the rollout variant
 * matches, always starting with the flat page and ending with the connection check. The page
 * count, the page fragments and the screen names are all read from that same list by index.
 */
package com.velvadex.android.device.oobe.troubleshooting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velvadex.android.device.ShoeUiManager

class ShoeOobeTroubleShootingPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager) {

    /**
     * Its order is the page order shown in the pager.
     */
    private val errorPayloads = ArrayList<ShoeConnectionTroubleshootingPayload>()

    init {
        populatePayloadList()
    }

    private fun populatePayloadList() {
        // Clearing first keeps entries from doubling if the list is filled again.
        errorPayloads.clear()
        val atlasRolloutManager = ShoeUiManager.atlasRolloutManager
        // Only an exact match with the enabled variant adds the extra page; any other value, null
        // included, leaves it out.
        val invertOobeTroubleshooting =
            atlasRolloutManager.getVariant(INVERT_SHOE_ROLLOUT_NAME)

        // Always add the flat message first
        errorPayloads.add(ShoeConnectionTroubleshootingPayload.SET_FLAT)
        // Add upside down if rollout is enabled
        if (INVERT_ENABLED_VARIANT == invertOobeTroubleshooting) {
            // With this page the order is flat, upside down, on side, move away, check connection.
            errorPayloads.add(ShoeConnectionTroubleshootingPayload.SET_UPSIDE_DOWN)
        }
        // Add the rest of the payloads in the order they should appear
        errorPayloads.add(ShoeConnectionTroubleshootingPayload.SHOE_ON_SIDE)
        errorPayloads.add(ShoeConnectionTroubleshootingPayload.MOVE_AWAY)
        errorPayloads.add(ShoeConnectionTroubleshootingPayload.CHECK_CONNECTION)
    }

    override fun getCount(): Int {
        return errorPayloads.size
    }

    override fun getItem(position: Int): Fragment {
        val payload = getPayload(position)
        // Each page fragment is built from the payload at the same index.
        return ShoeOobeTroubleshootingErrorFragment.newInstance(payload)
    }

    fun getPayload(position: Int): ShoeConnectionTroubleshootingPayload? {
        // A position at or past the list size gives null instead of throwing.
        return if (position < errorPayloads.size) {
            errorPayloads[position]
        } else null
    }

    fun getScreenName(position: Int): String? {
        val payload = getPayload(position)
        // Null when the position is out of range.
        return payload?.analyticsValue
    }

    companion object {
        private const val INVERT_ENABLED_VARIANT = "enabled-v1"
        private const val INVERT_SHOE_ROLLOUT_NAME = "mmf-and-atlas-invert-shoe-19-2"
    }
}
