package io.uacf.gymworkouts.ui.sdk

/**
 * Holds the one initialized gym workouts UI SDK and the params it was initialized with.
 */
object UacfGymWorkoutsUiSdkManager {

    /**
     * Set by [initializeSdk]; reading it before then throws.
     */
    @JvmStatic
    lateinit var uacfGymWorkoutsUiSdkInitParams: UacfGymWorkoutsUiSdkInitParams

    private var instance: UacfGymWorkoutsUiSdk? = null

    /**
     * Initializing again replaces the SDK with one built on the new params.
     */
    @JvmStatic
    @Synchronized
    fun initializeSdk(initParams: UacfGymWorkoutsUiSdkInitParams) {
        uacfGymWorkoutsUiSdkInitParams = initParams
        instance = UacfGymWorkoutsUiSdkImpl(initParams)
    }

    @JvmStatic
    fun isInitialized(): Boolean = instance != null

    @JvmStatic
    fun getInstance(): UacfGymWorkoutsUiSdk =
        instance ?: throw IllegalStateException("UacfGymWorkoutsUiSdk is not initialized: call initializeSdk first")
}
