package com.velvadex.android.device.debugtool

import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.qualevel.ui.debugtool.contracts.AtlasDebugToolPresenter
import com.ua.qualevel.ui.debugtool.contracts.AtlasDebugToolView

/**
 * The shoe debug tool's logic: it loads the saved device filters, flags and mocked shoes into the
 * view when made, saves what the view holds (filters that fail validation are reported back, the
 * mock switch goes through the mock controller so the device manager follows it), and creates and
 * deletes mocked shoes.
 */
class ShoeDebugToolPresenterImpl(
    private val view: AtlasDebugToolView,
    private val atlasMockController: AtlasMockController,
    private val persistence: AtlasDebugPersistence
) : AtlasDebugToolPresenter {

    init {
        view.onLoad(
            persistence.filteredAtlasDeviceList,
            persistence.shouldFilterAllShoesOut,
            persistence.shouldUseIramFw,
            persistence.isMockedDevicesEnabled
        )
    }

    override fun onSave(
        atlasFilteredDeviceModels: List<AtlasFilteredDeviceModel>?,
        filterAllShoes: Boolean,
        useIramFw: Boolean,
        mockDevicesEnabled: Boolean
    ) {
        persistence.addDevicesToFilter(atlasFilteredDeviceModels) { model, exception ->
            if (model != null && exception != null) {
                view.onFailedToSaveFilterBDA(model, exception)
            }
        }
        persistence.shouldFilterAllShoesOut = filterAllShoes
        persistence.shouldUseIramFw = useIramFw
        if (persistence.isMockedDevicesEnabled != mockDevicesEnabled) {
            atlasMockController.enableMockDevices(mockDevicesEnabled)
        }
        persistence.save()
    }

    override fun loadMockDevices() {
        view.showMockedDevices(atlasMockController.getMockDevices())
    }

    override fun createNewMockDevice(): String? = atlasMockController.createNewMockDevice()

    override fun deleteAllMockDevices() {
        for (mockDevice in atlasMockController.getMockDevices()) {
            atlasMockController.removeMockConfiguration(mockDevice.mockAddress)
        }
        atlasMockController.saveMockConfigurations()
        loadMockDevices()
    }
}
