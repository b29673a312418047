package io.uacf.gymworkouts.ui.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * What the SDK asks of the app that hosts it. The app hands one in through the init params.
 */
interface UacfGymWorkoutsUiSdkCallback {
    /**
     * The intent that opens [screen] in the host app, carrying [extras] (the keys are
     * [UacfGymWorkoutsUiSdkImpl]'s EXTRA_ constants). The SDK asks for it for each screen that it
     * does not hold itself.
     */
    fun newScreenIntent(context: Context, screen: UacfGymWorkoutsUiSdkImpl.Screen, extras: Bundle): Intent

    /**
     * Whether a premium routine that the user chose before upgrading waits to be opened.
     */
    fun hasPendingPremiumRoutine(context: Context): Boolean
}
