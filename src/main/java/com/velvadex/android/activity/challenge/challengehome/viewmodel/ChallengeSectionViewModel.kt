/*
 * Adds a flag that hides an empty challenge section, on top of the shared paging loading state.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.LoadState

import com.velvadex.android.common.PagingRefreshViewModel

interface ChallengeSectionViewModel : PagingRefreshViewModel {
    val isSectionHidden: MutableLiveData<Boolean>
    override fun updateLoadState(refreshLoadState: LoadState, appendLoadState: LoadState) {
        super.updateLoadState(refreshLoadState, appendLoadState)
    }

    /**
     * A count of 0 posts true to hide the section, and any other count shows it.
     */
    fun updateViewVisibilityForCount(currentCount: Int) = isSectionHidden.postValue(currentCount == 0)
}
