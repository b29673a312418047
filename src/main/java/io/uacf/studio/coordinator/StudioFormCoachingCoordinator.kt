package io.uacf.studio.coordinator

/** What the gait coaching stages read from the app: the cadence range the runner aims for. */
interface StudioFormCoachingCoordinator {

    /** Steps a minute, or null while no target is set. */
    fun targetCadence(): Double?
}
