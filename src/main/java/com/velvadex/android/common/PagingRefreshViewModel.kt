/*
 * Derives an observable loading flag from paging load states.
 */
package com.velvadex.android.common

import androidx.lifecycle.MutableLiveData
import androidx.paging.LoadState

interface PagingRefreshViewModel {
    val isLoading: MutableLiveData<Boolean>
    /**
     * Shows loading only while a refresh runs without an append: refresh Loading with append
     * Loading posts false.
     */
    fun updateLoadState(refreshLoadState: LoadState, appendLoadState: LoadState) =
        isLoading.postValue(refreshLoadState == LoadState.Loading && appendLoadState != LoadState.Loading)

}
