package io.uacf.thumbprint.ui.internal

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager

/**
 * The factory the thumbprint screens get their view models from. Every thumbprint view model takes
 * (Application, UacfClientEventsCallback?), both from the params the SDK was initialised with.
 */
internal object ThumbprintViewModelFactoryProvider {

    @JvmStatic
    fun getInstance(): ViewModelProvider.Factory {
        val initParams = (UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl).initParams
        return Factory(initParams.application, initParams.uacfClientEventsCallback)
    }

    private class Factory(
        private val application: Application,
        private val clientEventsCallback: UacfClientEventsCallback?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(Application::class.java, UacfClientEventsCallback::class.java)
                .newInstance(application, clientEventsCallback)
    }
}
