package com.ua.qualevel.core.mock

import com.ua.dalnelia.mock.EnvironmentConfigurationSpec

/**
 * The spec of a mocked shoe: its type names are those of [AtlasEnvironmentConfigurationType].
 */
class AtlasEnvironmentConfigurationSpec : EnvironmentConfigurationSpec()
