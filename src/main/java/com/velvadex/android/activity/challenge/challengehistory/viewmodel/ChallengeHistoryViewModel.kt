/*
 * Exposes the challenge history as paged LiveData and decides whether the empty-state view is
 * hidden. Page loads go through the Pager to a fresh ChallengeHistoryPagingSource built from this
 * view model's managers. A mediator combines the loading flag with the item count reported by the
 * UI through handlePagesUpdated. The empty state shows only when loading is false and the last
 * reported count was zero.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.PagingRefreshViewModel
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import javax.inject.Inject

class ChallengeHistoryViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager
): BaseViewModel(), PagingRefreshViewModel {

    companion object {
        private const val PAGE_SIZE = 20

        /**
         * Reaches into the view model's private managers so each source shares the same
         * ChallengesManager and UserManager.
         */
        fun createPagingSource(viewModel: ChallengeHistoryViewModel): ChallengeHistoryPagingSource {
            return ChallengeHistoryPagingSource(
                viewModel.challengesManager,
                viewModel.userManager
            )
        }
    }

    /**
     * Each refresh calls the factory for a new paging source, because a Paging source can be
     * invalidated only once. The pages are cached in the view model's scope, so each new view of
     * the fragment collects them again.
     */
    val myChallengeModels = Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                createPagingSource(viewModel = this)
            }
        ).liveData.cachedIn(viewModelScope)

    /**
     * Starts false. Code outside this file sets it during refreshes, and the mediator below reacts
     * to every change.
     */
    override val isLoading = MutableLiveData(false)

    /**
     * Starts true, so nothing flashes an empty state before the first page count is reported.
     */
    private val emptyStateContainerIsGone = MutableLiveData(true)
    val isEmptyStateGone: LiveData<Boolean>

    init {
        val mediator = MediatorLiveData<Boolean>()
        with(mediator) {
            addSource(emptyStateContainerIsGone) {
                // A missing value counts as not loading. Whichever source changes, both inputs are
                // re-read, so the result always reflects the latest pair.
                value = shouldHideEmptyState(it, isLoading.value ?: false)
            }
            addSource(isLoading) {
                value = shouldHideEmptyState(emptyStateContainerIsGone.value ?: true, it)
            }
        }
        isEmptyStateGone = mediator
    }

    fun handlePagesUpdated(itemCount: Int) {
        // postValue lets this be called off the main thread, but the update lands later. For
        // example, a count of 0 sets this to false, so the empty state appears once loading is
        // also false.
        emptyStateContainerIsGone.postValue(itemCount != 0)
    }

    private fun shouldHideEmptyState(
        isContainerGone: Boolean, isLoading: Boolean
    ): Boolean {
        // Hidden if either input is true. Only false and false shows the empty state.
        return isLoading || isContainerGone
    }
}
