package io.uacf.studio.storage

/**
 * What the studio keeps for a recording outside its stages: the shoe's disconnections and time
 * disconnected, and whether the user wants auto-pause.
 */
interface StudioStorage {

    fun shouldUseAutopause(): Boolean

    fun updateConnectionAttemptsFailed(count: Int)

    fun updateOutOfRangeDisconnections(count: Int)

    fun updateDeviceAsleepDisconnections(count: Int)

    fun updateUnknownDisconnections(count: Int)

    /** A disconnection happened now. */
    fun updateLastDisconnectionTimeStamp()

    /** The shoe is connected again: the time since the last disconnection adds to the total. */
    fun updateTotalTimeDisconnected()

    fun clearLastDisconnectionTimestamp()

    fun clearDisconnections()

    fun clear()
}
