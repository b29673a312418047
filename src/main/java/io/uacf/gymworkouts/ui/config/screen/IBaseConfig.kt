package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable

/**
 * A screen's config: handed to the SDK's screens through intents, and copied so that a screen's
 * changes stay its own.
 */
interface IBaseConfig<T : IBaseConfig<T>> : Parcelable {
    fun copyConfig(): T
}
