/*
 * Runs notification registration as a coroutine task: doWork gets a RegisterNotificationsProcess
 * from the injected provider and passes it the stored location, while onError and onSuccess both
 * call clear().
 */
package com.velvadex.android.messaging

import com.velvadex.android.auth.login.RegisterNotificationsProcess
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import javax.inject.Provider

class CloudMessagingRegisterTask @Inject constructor(provider: DispatcherProvider) :
  CoroutineTask<Void?, Void?>(provider) {
  private var location: String? = null
  @Inject lateinit var registerNotificationsProcessProvider: Provider<RegisterNotificationsProcess>

  override suspend fun doWork(data: Void?): Void? {
    val process = registerNotificationsProcessProvider.get()
    process.process(location)
    return null
  }

  override fun onError(e: Exception) {
    clear()
  }

  override fun onSuccess(result: Void?) {
    clear()
  }

  /**
   * Must be set before doWork runs for the process to receive it; a null location is passed
   * through unchanged.
   */
  fun setLocation(location: String?) {
    this.location = location
  }
}
