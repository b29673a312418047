/*
 * Forwards each app-loaded result from the core app data emitter to every registered
 * CoreAppDataListener, subscribing in the inherited scope when setupListeners is called.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.config.CoreAppDataEmitter
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

class CoreAppDataConsumer(
    provider: DispatcherProvider,
    private val coreAppDataEmitter: CoreAppDataEmitter
) : DataConsumer<CoreAppDataListener>(provider) {
    override fun setupListeners() {
        coreAppDataEmitter.appLoadedFlow.launchAndConsume(scope) { result ->
            listeners.forEach {
                it.onAppLoaded(result)
            }
        }
    }
}
