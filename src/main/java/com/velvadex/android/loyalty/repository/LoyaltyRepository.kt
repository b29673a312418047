/*
 * Reads the stored close-button flag from LoyaltyStorage on the IO dispatcher and publishes it
 * through a LiveData this repository owns. It also reports a join-wait back-button flag kept in
 * memory.
 */
package com.velvadex.android.loyalty.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.android.config.scope.ForApplication
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.loyalty.LoyaltyManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LoyaltyRepository @Inject constructor(
    internal val dispatcherProvider: DispatcherProvider,
    @ForApplication var loyaltyManager: LoyaltyManager,
    val userManager: UserManager,
    @ForApplication var loyaltyStorage: LoyaltyStorage
) {
    private var isBackButtonClicked = true
    private val mutableCloseButton = MutableLiveData<Boolean>()
    /**
     * Returns true, because nothing in this class reassigns the flag.
     */
    fun getJoinWaitBackButtonClickValue() = isBackButtonClicked

    suspend fun getCloseButtonClickValue(): LiveData<Boolean> {
        withContext(dispatcherProvider.io()) {
            // postValue hands the value to the main thread, so observers of the returned LiveData
            // see it once that dispatch runs. Each call re-reads storage and reuses the same
            // LiveData instance.
            mutableCloseButton.postValue(loyaltyStorage.getClosedButtonValue())
        }
        return mutableCloseButton
    }

}
