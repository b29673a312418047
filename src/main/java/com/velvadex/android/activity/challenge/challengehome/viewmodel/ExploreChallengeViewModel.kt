package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.config.AppFlavorProvider
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Pages the active challenges for the explore section of the challenge home.
 */
class ExploreChallengeViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val appFlavorProvider: AppFlavorProvider
) : BaseViewModel(), ChallengeSectionViewModel {

    override val isLoading = MutableLiveData(false)

    override val isSectionHidden = MutableLiveData(true)

    private var pagingSource: ExploreChallengePagingSource? = null

    /**
     * Each refresh makes a new paging source, since a source can be invalidated only once.
     */
    val exploreChallengeModels: Flow<PagingData<ChallengeModel>> = Pager(
        config = PagingConfig(
            pageSize = ChallengesPagingSource.CHALLENGES_PAGE_SIZE,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            ExploreChallengePagingSource(challengesManager, userManager, appFlavorProvider).also {
                pagingSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Loads the list again from its first page.
     */
    fun refreshData() {
        pagingSource?.invalidate()
    }
}
