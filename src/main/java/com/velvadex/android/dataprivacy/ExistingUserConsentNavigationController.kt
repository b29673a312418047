package com.velvadex.android.dataprivacy

import androidx.lifecycle.lifecycleScope
import com.pelritor.privacy.presentation.PrivacyCenterActivity
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Where an existing member goes once their country is saved: to the privacy center's data
 * consents when their country asks for required consents they have not accepted, else home.
 */
class ExistingUserConsentNavigationController @Inject constructor(
    private val dataPrivacyConsentsManager: DataPrivacyConsentsManager,
    private val dispatcherProvider: DispatcherProvider,
) {
    fun checkIfUserConsentInformationNeeded(hostActivity: HostActivity, finishHost: Boolean) {
        hostActivity.lifecycleScope.launch {
            val unaccepted = withContext(dispatcherProvider.io()) { dataPrivacyConsentsManager.requiredUnacceptedContents }
            if (unaccepted.isNullOrEmpty()) {
                HostActivity.showDefaultHome(hostActivity)
            } else {
                hostActivity.startActivity(PrivacyCenterActivity.createDataConsentsIntent(hostActivity, true, true))
            }
            if (finishHost) hostActivity.finish()
        }
    }
}
