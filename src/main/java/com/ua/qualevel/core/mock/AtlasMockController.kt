/*
 * Keeps mock devices and their environment configuration specs in memory, keyed by mock address,
 * and mirrors both to debug persistence. At construction it turns device mocking on or off from
 * the persisted flag, then reloads the devices and their specs. When mocking is enabled, each spec
 * is expanded through the config factory and registered with the mock provider's mock manager.
 * Edits made through the public methods stay in memory until saveMockConfigurations writes both
 * maps back.
 */
package com.ua.qualevel.core.mock

import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.mock.MockProvider
import java.util.Collections

class AtlasMockController(private val deviceManager: DeviceManager, private val debugPersistence: AtlasDebugPersistence, private val configFactory: AtlasEnvironmentConfigFactory) {

    var mockDeviceMap: MutableMap<String, MockDevice> = mutableMapOf()
    var configMap: MutableMap<String, AtlasEnvironmentConfigurationSpec> = mutableMapOf()

    /**
     * Specs are loaded only for addresses already in mockDeviceMap, so loadPersistedMockDevices
     * must run first; addresses with no saved spec are skipped.
     */
    private fun loadPersistedMockConfigurationSpecs() {
        for (address in mockDeviceMap.keys) {
            val configSpec = debugPersistence.loadAtlasMockConfigurationSpec(address)
            configSpec?.let {
                configMap[address] = it
                setMockConfiguration(it)
            }
        }
    }

    /**
     * Nothing is stored unless both arguments are non-null. An existing entry at the same mock
     * address is replaced, and nothing is persisted here.
     */
    fun addMockConfiguration(mockDevice: MockDevice?, configSpec: AtlasEnvironmentConfigurationSpec?) {
        mockDevice?.let { device ->
            configSpec?.let { spec ->
                mockDeviceMap[device.mockAddress] = device
                configMap[device.mockAddress] = spec
                setMockConfiguration(spec)
            }
        }
    }

    private fun loadPersistedMockDevices() {
        for (deviceString in debugPersistence.getMockedDevices()) {
            val device = MockDevice(deviceString)
            // If two persisted strings share an address, the last one read wins.
            mockDeviceMap[device.mockAddress] = device
        }
    }

    /**
     * The first free address in MOCK_DEVICE_ADDRESSES is used, but the device is not added to
     * mockDeviceMap. Two calls with no add between them therefore return the same address.
     */
    fun createNewMockDevice(): String? {

        for (mockAddress in MockConstants.MOCK_DEVICE_ADDRESSES) {
            if (!mockDeviceMap.keys.contains(mockAddress)) {
                return MockDevice("New Device", mockAddress).toString()
            }
        }

        DeviceLog.warn(Collections.singletonList(LogTags.GENERAL), TAG, "max mock devices reached")
        return null
    }

    private fun setMockConfigurations(configs: Collection<AtlasEnvironmentConfigurationSpec>?) {
        configs?.let {
            for (config in it) {
                setMockConfiguration(config)
            }
        }
    }

    /**
     * This does nothing while mocking is disabled; enableMockDevices(true) applies every stored
     * spec again later.
     */
    private fun setMockConfiguration(config: AtlasEnvironmentConfigurationSpec) {

        if (debugPersistence.isMockedDevicesEnabled()) {

            val mockManager = (deviceManager.getProvider() as MockProvider).getMockManager()

            // with multiple configurations per mocked device, only one of this specific deviceAddress can exist at a time
            val deviceAddress = config.parameters["deviceAddress"] as String?
            deviceAddress?.let {
                mockManager.clearEnvironmentConfiguration(it)
            }

            // One spec can expand into several environment configurations, and each is registered
            // separately.
            val environmentConfiguration = configFactory.createEnvironmentConfigurations(config)
            for (configuration in environmentConfiguration) {
                mockManager.addEnvironmentConfiguration(configuration)
            }
        }
    }

    fun enableMockDevices(enabled: Boolean) {
        // The flag is persisted before the specs are pushed because setMockConfiguration reads
        // that persisted flag. In the other order it would skip every spec.
        deviceManager.enableDeviceMocking(enabled)
        debugPersistence.setMockedDevicesEnabled(enabled)
        if (enabled) {
            setMockConfigurations(configMap.values)
        }
    }

    fun getMockDevices(): ArrayList<MockDevice> {
        // The values are copied into a new list, so changing the result does not change
        // mockDeviceMap.
        return kotlin.collections.ArrayList<MockDevice>(mockDeviceMap.values)
    }

    fun getSpec(mockDevice: String?): AtlasEnvironmentConfigurationSpec? {
        return mockDevice?.let {
            configMap[it]
        }
    }

    /**
     * Environment configurations already registered with the mock manager are not cleared here.
     */
    fun removeMockConfiguration(deviceAddress: String) {

        mockDeviceMap.remove(deviceAddress)?.let {
            // also remove the device from the persisted mock device set
            debugPersistence.getMockedDevices().remove(it.toString())
        }

        configMap.remove(deviceAddress)

        debugPersistence.removeAtlasMockConfigurationSpec(deviceAddress)
    }

    /**
     * Treats any/all current state as the latest data and persists the mock configurations and mock devices.
     */
    fun saveMockConfigurations() {
        // Persisted specs for addresses no longer in configMap are not deleted by this loop.
        for ((address, spec) in configMap) {
            debugPersistence.saveAtlasMockConfigurationSpec(address, spec)
        }

        // The persisted device set is replaced as a whole by the string forms of the current
        // devices.
        val deviceList = HashSet<String>()
        for (mockDevice in mockDeviceMap.values) {
            deviceList.add(mockDevice.toString())
        }

        debugPersistence.setMockedDevices(deviceList)
    }

    companion object {
        private val TAG = AtlasMockController::class.java.simpleName
    }

    /**
     * This runs after both maps are initialized, because they are declared above it.
     */
    init {
        deviceManager.enableDeviceMocking(debugPersistence.isMockedDevicesEnabled())

        loadPersistedMockDevices()
        loadPersistedMockConfigurationSpecs()
    }
}
