package io.uacf.studio.coordinator

import com.ua.zenvenix.user.User

/** What the studio reads from and tells the app's devices (the shoe), and whose heart rate it is. */
interface StudioDeviceCoordinator {

    val isAtlasConnected: Boolean

    /** Tells a connected shoe whether a workout is being recorded now. */
    fun updateAtlasRecordStatus()

    /** The signed-in member (the heart rate's intensity rests on their age), or null. */
    fun getCurrentUser(): User?
}
