/*
 * Loads the what's-new list from WhatsNewHelper on the IO dispatcher and exposes it as read-only
 * LiveData. Closing reports the carousel popup as finished through PopupDataEmitter. Every fetch
 * ends by posting some list, even after an exception.
 */
package com.velvadex.android.record.intro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.record.intro.WhatsNewHelper
import com.velvadex.android.record.intro.WhatsNewList
import com.velvadex.android.record.popups.PopupDataEmitter
import com.velvadex.android.record.popups.RecordIntroCarouselPopup
import com.velvadex.core.coroutines.DispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WhatsNewViewModel @Inject constructor(
    private val whatsNewHelper: WhatsNewHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val popupDataEmitter: PopupDataEmitter,
) : BaseViewModel() {

    /**
     * Written only by fetchWhatsNewItems; callers observe it through whatsNewList.
     */
    private val mutableWhatsNewList = MutableLiveData<WhatsNewList>()
    val whatsNewList: LiveData<WhatsNewList> = mutableWhatsNewList

    /**
     * Tells the emitter that the popup registered under WHATS_NEW_CAROUSEL_NAME has finished.
     */
    fun closeWhatsNew() {
        popupDataEmitter.updatePopupFinished(RecordIntroCarouselPopup.WHATS_NEW_CAROUSEL_NAME)
    }

    fun fetchWhatsNewItems() {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            withContext(dispatcherProvider.io()) {
                val result = try {
                    whatsNewHelper.getWhatsNewItems()
                } catch (e: Exception) {
                    MmfLogger.error(WhatsNewViewModel::class.java, "Error when parsing whats new", e)
                    WhatsNewList("", emptyList())
                }
                // Uses postValue because this runs on the IO dispatcher, off the main thread.
                mutableWhatsNewList.postValue(result)
            }
        }
    }
}
