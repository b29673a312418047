package io.uacf.studio.coordinator

/** What the studio reads from and tells the app's devices: the shoe. */
interface StudioDeviceCoordinator {

    val isAtlasConnected: Boolean

    /** Tells a connected shoe whether a workout is being recorded now. */
    fun updateAtlasRecordStatus()
}
