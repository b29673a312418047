package io.uacf.studio.coordinator

/** What the location stages read from the app: whether the recorded activity is a bike ride. */
interface StudioLocationCoordinator {
    val isBikingActivity: Boolean
}
