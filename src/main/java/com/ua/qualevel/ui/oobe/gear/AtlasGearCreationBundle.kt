/*
 * Holds what is needed to create a piece of gear as one read-only value, with every field
 * nullable. A nested mutable builder gathers the values through chained setters, and build()
 * passes its current values into a new bundle. Nothing checks that any field is set before
 * build().
 */
package com.ua.qualevel.ui.oobe.gear

import com.ua.qualevel.core.scan.data.AtlasScanData
import com.ua.qualevel.ui.oobe.modelselect.AtlasModel
import com.ua.dalnelia.Device

/**
 * There are no defaults here, so direct construction must supply all ten values; the builder lets
 * callers set only some.
 */
data class AtlasGearCreationBundle(
    val serialNumber: String?,
    val device: Device?,
    val hardwareVersion: String?,
    val firmwareVersion: String?,
    val lifetimeSteps: Int?,
    val atlasModel: AtlasModel?,
    val modelName: String?,
    val gearId: String?,
    val atlasScanData: AtlasScanData?,
    val calibrationFactor:Double?
) {

    /**
     * The builder is a data class too, so two builders holding equal values compare equal.
     */
    data class Builder(
        var serialNumber: String? = null,
        var device: Device? = null,
        var hardwareVersion: String? = null,
        var firmwareVersion: String? = null,
        var lifetimeSteps: Int? = null,
        var atlasModel: AtlasModel? = null,
        var modelName: String? = null,
        var gearId: String? = null,
        var atlasScanData: AtlasScanData? = null,
        var calibrationFactor:Double? = 0.0
    ) {

        /**
         * Each setter stores its argument and returns this builder through apply, so calls chain,
         * e.g. Builder().gearId(id).device(d).build().
         */
        fun serialNumber(serialNumber: String?) = apply { this.serialNumber = serialNumber }
        fun device(device: Device?) = apply { this.device = device }
        fun hardwareVersion(hardwareVersion: String?) = apply { this.hardwareVersion = hardwareVersion }
        fun firmwareVersion(firmwareVersion: String?) = apply { this.firmwareVersion = firmwareVersion }
        fun lifetimeSteps(lifetimeSteps: Int?) = apply { this.lifetimeSteps = lifetimeSteps }
        fun atlasModel(atlasModel: AtlasModel?) = apply { this.atlasModel = atlasModel }
        fun modelName(modelName: String?) = apply { this.modelName = modelName }
        fun gearId(gearId: String?) = apply { this.gearId = gearId }
        fun atlasScanData(atlasScanData: AtlasScanData?) = apply { this.atlasScanData = atlasScanData }
        fun calibrationFactor(calibrationFactor: Double?) = apply { this.calibrationFactor = calibrationFactor }

        /**
         * Each call makes a new bundle from the builder's values at that moment, so setters called
         * afterwards do not change bundles already built.
         */
        fun build(): AtlasGearCreationBundle {
            return AtlasGearCreationBundle(
                serialNumber = serialNumber,
                device = device,
                hardwareVersion = hardwareVersion,
                firmwareVersion = firmwareVersion,
                lifetimeSteps = lifetimeSteps,
                atlasModel = atlasModel,
                modelName = modelName,
                gearId = gearId,
                atlasScanData = atlasScanData,
                calibrationFactor = calibrationFactor
            )
        }

    }

}
