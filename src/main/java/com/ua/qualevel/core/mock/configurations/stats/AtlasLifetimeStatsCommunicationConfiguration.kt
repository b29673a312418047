/*
 * Sets up a mock BLE device that serves lifetime activity totals. init reads the address and five
 * totals from a parameter map, falling back to the companion defaults, and bundles the totals into
 * a MockLifetimeStats. configure registers an AtlasLifetimeStatsResponse for that object under the
 * UUID built from LIFETIME_STATS_ASSIGNED_NUM. When the address has no connection yet, it queues
 * this instance as a pending config instead. init must run before configure because deviceAddress
 * and mockLifetimeStats are lateinit.
 */
package com.ua.qualevel.core.mock.configurations.stats

import com.ua.qualevel.core.mock.responses.stats.AtlasLifetimeStatsResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.qualevel.core.util.AtlasBleSpecUtil
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.mock.CommunicationLayer
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue

import java.io.Serializable
import java.util.UUID

open class AtlasLifetimeStatsCommunicationConfiguration : EnvironmentConfiguration {

    lateinit var deviceAddress: String
    /**
     * The five totals are public and the class is open, but configure reads only
     * mockLifetimeStats, so changing them after init has no effect unless mockLifetimeStats is
     * rebuilt.
     */
    var lifetimeSteps = DEFAULT_LIFETIME_STEPS
    var activeTime = DEFAULT_TOTAL_ACTIVE_TIME
    var workoutTime = DEFAULT_TOTAL_WORKOUT_TIME
    var workoutSteps = DEFAULT_TOTAL_WORKOUT_STEPS
    var workoutDistance = DEFAULT_TOTAL_WORKOUT_DISTANCE
    lateinit var mockLifetimeStats: MockLifetimeStats

    override fun configure(
        communicationLayerMap: CommunicationLayerMap, scanningLayerQueue: ScanningLayerQueue
    ) {
        val communicationLayer: CommunicationLayer? =
            communicationLayerMap.getCommunicationLayer(deviceAddress)

        if (communicationLayer == null) {
            // Gatt not initialized though add pending config to be run later when added
            communicationLayerMap.addPendingConfig(address = deviceAddress, config = this)
            return
        }

        // The UUID is built before the type check, so it is computed even when the connection is
        // not a MockGattWrapper and nothing gets registered.
        val uuid: UUID = AtlasBleSpecUtil.generateUuid(LIFETIME_STATS_ASSIGNED_NUM)

        if (communicationLayer is MockGattWrapper) {
            communicationLayer.registerResponse(
                uuid = uuid.toString(), response = AtlasLifetimeStatsResponse(mockLifetimeStats)
            )
        }
    }

    override fun init(args: Map<String, Serializable>) {
        deviceAddress = MockAtlasUtil.getStringFromParam(args, "deviceAddress", "00:00:00:00:00:00")
        lifetimeSteps = MockAtlasUtil.getIntFromParam(args, "lifetimeSteps", DEFAULT_LIFETIME_STEPS)
        activeTime = MockAtlasUtil.getIntFromParam(args, "activeTime", DEFAULT_TOTAL_ACTIVE_TIME)
        workoutTime = MockAtlasUtil.getIntFromParam(args, "workoutTime", DEFAULT_TOTAL_WORKOUT_TIME)
        workoutSteps = MockAtlasUtil.getIntFromParam(args, "workoutSteps", DEFAULT_TOTAL_WORKOUT_STEPS)
        workoutDistance = MockAtlasUtil.getIntFromParam(args, "workoutDistance", DEFAULT_TOTAL_WORKOUT_DISTANCE)

        // Built once here from the values just read; with no parameters given it holds 10000
        // lifetime steps, 80000 active time, 40000 workout time, 3000 workout steps and 5000
        // workout distance.
        mockLifetimeStats = MockLifetimeStats.Builder().lifetimeSteps(lifetimeSteps)
            .activeTime(activeTime).workoutTime(workoutTime).workoutSteps(workoutSteps)
            .workoutDistance(workoutDistance).build()
    }

    companion object {
        const val LIFETIME_STATS_ASSIGNED_NUM = 0x4004

        private const val DEFAULT_LIFETIME_STEPS = 10000
        private const val DEFAULT_TOTAL_ACTIVE_TIME = 80000
        private const val DEFAULT_TOTAL_WORKOUT_TIME = 40000

        private const val DEFAULT_TOTAL_WORKOUT_STEPS = 3000
        private const val DEFAULT_TOTAL_WORKOUT_DISTANCE = 5000
    }
}
