/*
 * Fetches the required consents the user has not yet accepted and routes the outcome to an
 * optional callback. A non-null list goes to onPostExecute. A null list or a thrown exception
 * instead shows the consent save failure dialog on the HostActivity's fragment manager, and its
 * retry button calls onErrorRetrievingConsents. Both paths end in clear(), which forwards
 * onFinally, so the callback should be set through the chainable setter before the task runs.
 */
package com.velvadex.android.dataprivacy

import android.content.Context
import android.content.DialogInterface
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.consentservices.sdk.UacfConsent
import javax.inject.Inject
import javax.inject.Provider

class GetUnacceptedConsentsStatusTask @Inject constructor(
    dispatcherProvider: DispatcherProvider
) : CoroutineTask<Void, List<UacfConsent>?>(dispatcherProvider) {

    /**
     * Stays null until it is set through setGetUnacceptedConsentsStatusCallback. Every forward
     * uses a safe call, so with no callback set, all events are dropped silently.
     */
    private var getUnacceptedConsentsStatusCallback: GetUnacceptedConsentsStatusCallback? = null

    @Inject lateinit var context: Context
    @Inject lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager
    @Inject lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    override suspend fun doWork(input: Void?): List<UacfConsent>? = dataPrivacyConsentsManager.requiredUnacceptedContents

    override fun onPreExecute() {
        getUnacceptedConsentsStatusCallback?.onPreExecute()
    }

    /**
     * Calls the base cleanup first and then adds onFinally. onFinally also fires whenever clear is
     * called from outside this class.
     */
    override fun clear() {
        super.clear()
        getUnacceptedConsentsStatusCallback?.onFinally()
    }

    override fun onSuccess(unacceptedConsents: List<UacfConsent>?) {
        // A null list counts as a retrieval failure, not as "nothing to accept". An empty list is
        // non-null and goes to onPostExecute.
        when (unacceptedConsents) {
            null -> {
                // Each show gets a fresh dialog from the Provider, tagged with this class's simple
                // name. The context must be a HostActivity for the cast to succeed.
                privacyConsentSaveFailureAlertDialogFragmentProvider.get().setMyOnRetryClickListener(MyRetryConsentDialogClickListener())
                    .show(
                        (context as HostActivity).supportFragmentManager, GetUnacceptedConsentsStatusTask::class.java.simpleName
                    )
            }
            else -> {
                getUnacceptedConsentsStatusCallback?.onPostExecute(unacceptedConsents)
            }
        }
        // Runs after either branch, so the callback gets onFinally after onPostExecute or after
        // the dialog is shown.
        clear()
    }

    override fun onError(ex: Exception) {
        MmfLogger.error(GetUnacceptedConsentsStatusTask::class.java, "Error", ex)
        // Errors are logged and the same retry dialog as for a null list is shown; the callback
        // then gets onFinally.
        privacyConsentSaveFailureAlertDialogFragmentProvider.get().setMyOnRetryClickListener(MyRetryConsentDialogClickListener())
            .show(
                (context as HostActivity).supportFragmentManager, GetUnacceptedConsentsStatusTask::class.java.simpleName
            )
        clear()
    }

    inner class MyRetryConsentDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // The field is read at click time, so whatever callback is set when the user taps
            // retry is the one notified.
            val callback = getUnacceptedConsentsStatusCallback
            callback?.onErrorRetrievingConsents()
        }
    }

    interface GetUnacceptedConsentsStatusCallback {
        fun onPreExecute()

        fun onFinally()
        fun onErrorRetrievingConsents()
        fun onPostExecute(consents: List<UacfConsent>)
    }

    /**
     * Returns this so the setter can be chained when the task is configured.
     */
    fun setGetUnacceptedConsentsStatusCallback(callback: GetUnacceptedConsentsStatusCallback?): GetUnacceptedConsentsStatusTask {
        getUnacceptedConsentsStatusCallback = callback
        return this
    }
}
