/*
 * Names each kind of mock environment configuration with a string, and finds a kind from that
 * string.
 */
package com.ua.qualevel.core.mock

enum class AtlasEnvironmentConfigurationType private constructor(val typeName: String) {

    SCAN("AtlasScan"),
    OOBE("OOBE"),
    FIRMWARE_HAPPY_PATH("AtlasFirmware"),
    WORKOUT_DOWNLOAD("AtlasWorkoutDownload"),
    LIFETIME_STATS("AtlasLifetimeStats"),

    @Suppress("unused")
    TETHERED_LIFETIME_STATS("AtlasTetheredLifetimeStats");

    companion object {

        /**
         * Matches typeName exactly and is case-sensitive; it returns null when no constant has
         * that name.
         */
        @JvmStatic
        fun getType(typeName: String) = values().find { it.typeName == typeName }
    }
}
