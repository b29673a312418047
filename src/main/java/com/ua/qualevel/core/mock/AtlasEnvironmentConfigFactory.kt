package com.ua.qualevel.core.mock

import com.ua.dalnelia.mock.EnvironmentConfiguration

/**
 * Turns a mocked shoe's spec into the environment configurations that make up its behaviour, one
 * for each of the spec's [AtlasEnvironmentConfigurationType]s, each initialised with the spec's
 * parameters.
 */
interface AtlasEnvironmentConfigFactory {

    fun createEnvironmentConfigurations(spec: AtlasEnvironmentConfigurationSpec): List<EnvironmentConfiguration>
}
