package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengeView
import com.ua.jalriro.api.challenges.ChallengesManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Pages the challenges the member has joined for the my-challenges section of the challenge home.
 */
class MyChallengesViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager
) : BaseViewModel(), ChallengeSectionViewModel {

    override val isLoading = MutableLiveData(false)

    override val isSectionHidden = MutableLiveData(true)

    private var pagingSource: MyChallengesPagingSource? = null

    /**
     * Each refresh makes a new paging source, since a source can be invalidated only once.
     */
    val myChallengeModels: Flow<PagingData<MyChallengeModel>> = Pager(
        config = PagingConfig(
            pageSize = ChallengesPagingSource.CHALLENGES_PAGE_SIZE,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            MyChallengesPagingSource(challengesManager, userManager, ChallengeView.Joined()).also {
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
