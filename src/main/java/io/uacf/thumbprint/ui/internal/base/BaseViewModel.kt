package io.uacf.thumbprint.ui.internal.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.uacf.core.interfaces.UacfClientEventsCallback
import java.util.Date

/**
 * Base of the thumbprint screens' view models (those hosted by [BaseFragment]): holds the
 * application and the client's events callback that the SDK was initialised with.
 */
internal abstract class BaseViewModel(
    application: Application,
    protected val clientEventsCallback: UacfClientEventsCallback?
) : AndroidViewModel(application) {

    /** Reports an analytics event to the client, if it gave a callback. */
    protected fun reportEvent(eventName: String, attributes: Any, time: Date? = null) {
        if (time == null) {
            clientEventsCallback?.reportEvent(eventName, attributes)
        } else {
            clientEventsCallback?.reportEvent(eventName, attributes, time)
        }
    }
}
