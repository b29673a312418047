package com.velvadex.android.device

import com.velvadex.android.common.PackageFeatures
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.configuration.ConfigurationManager
import io.uacf.configuration.sdk.UacfConfigurationSdk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The footwear version gate: the app's version against the client configuration's versions, read
 * through the configuration manager.
 */
@RunWith(RobolectricTestRunner::class)
class VersionManagerTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    private fun versionManager(config: Map<String, String>): VersionManager {
        val sdk = UacfConfigurationSdk { key -> config[key] }
        return VersionManager(app, ConfigurationManager(sdk), AppConfig(app), PackageFeatures(app))
    }

    @Test
    fun aNewerMinimumFootwearVersionBlocksFootwearAndTheCurrentVersionAsksForAnUpdate() {
        val manager = versionManager(mapOf(
            ConfigurationManager.KEY_MINIMUM_FOOTWEAR_VERSION to "99.0.0",
            ConfigurationManager.KEY_CURRENT_APP_VERSION to "99.1.0"))
        assertFalse(manager.hasMinimumFootwearVersion())
        assertFalse(manager.hasCurrentAppVersion())

        val older = versionManager(mapOf(
            ConfigurationManager.KEY_MINIMUM_FOOTWEAR_VERSION to "1.0.0",
            ConfigurationManager.KEY_CURRENT_APP_VERSION to "26.9.0"))
        assertTrue(older.hasMinimumFootwearVersion())
        assertTrue(older.hasCurrentAppVersion())
    }

    @Test
    fun anUnsetConfigurationDoesNotBlockAndADebugVersionIsCompared() {
        val manager = versionManager(mapOf(ConfigurationManager.KEY_MINIMUM_FOOTWEAR_VERSION to "30.0.0"))
        assertTrue(versionManager(emptyMap()).hasMinimumFootwearVersion())

        assertFalse(manager.setDebugAppVersion("31.0"))
        assertFalse(manager.setDebugAppVersion("31.a.0"))
        assertTrue(manager.setDebugAppVersion("31.0.0"))
        assertTrue(manager.hasMinimumFootwearVersion())
        manager.clearDebugAppVersion()
        assertFalse(manager.hasMinimumFootwearVersion())
    }
}
