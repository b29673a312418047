/*
 * Holds two component references; reading either before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package io.uacf.gymworkouts.ui.common

import io.uacf.gymworkouts.ui.internal.integration.RoutineFeedItemComponent

object DaggerWrapper {

    lateinit var routineFeedItemComponent: RoutineFeedItemComponent
    lateinit var sdkComponent: SdkComponent

}
