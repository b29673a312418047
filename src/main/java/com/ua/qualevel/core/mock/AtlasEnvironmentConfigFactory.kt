package com.ua.qualevel.core.mock

import com.velvadex.core.logging.tags.LogTags
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.qualevel.core.mock.configurations.AtlasScanningConfiguration
import com.ua.qualevel.core.mock.configurations.firmware.AtlasFirmwareCommunicationConfiguration
import com.ua.qualevel.core.mock.configurations.oobe.AtlasOobeCommunicationConfiguration
import com.ua.qualevel.core.mock.configurations.stats.AtlasLifetimeStatsCommunicationConfiguration
import java.util.Collections

/**
 * Turns a mocked shoe's spec into the environment configurations that make up its behaviour, one
 * for each of the spec's [AtlasEnvironmentConfigurationType]s, each initialised with the spec's
 * parameters. A type this factory has no configuration for is logged and skipped.
 */
open class AtlasEnvironmentConfigFactory {

    open fun createEnvironmentConfigurations(spec: AtlasEnvironmentConfigurationSpec): List<EnvironmentConfiguration> {
        val configurations = ArrayList<EnvironmentConfiguration>()
        for (typeName in spec.configurationTypes) {
            val configuration = createConfiguration(AtlasEnvironmentConfigurationType.getType(typeName))
            if (configuration == null) {
                DeviceLog.warn(Collections.singletonList(LogTags.GENERAL), TAG, "no mock configuration for type $typeName")
                continue
            }
            configuration.init(spec.parameters)
            configurations.add(configuration)
        }
        return configurations
    }

    protected open fun createConfiguration(type: AtlasEnvironmentConfigurationType?): EnvironmentConfiguration? =
        when (type) {
            AtlasEnvironmentConfigurationType.SCAN -> AtlasScanningConfiguration()
            AtlasEnvironmentConfigurationType.OOBE -> AtlasOobeCommunicationConfiguration()
            AtlasEnvironmentConfigurationType.FIRMWARE_HAPPY_PATH -> AtlasFirmwareCommunicationConfiguration()
            AtlasEnvironmentConfigurationType.LIFETIME_STATS,
            AtlasEnvironmentConfigurationType.TETHERED_LIFETIME_STATS -> AtlasLifetimeStatsCommunicationConfiguration()
            else -> null
        }

    companion object {
        private val TAG = AtlasEnvironmentConfigFactory::class.java.simpleName
    }
}
