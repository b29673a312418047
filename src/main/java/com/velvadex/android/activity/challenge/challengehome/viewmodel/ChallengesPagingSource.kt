/*
 * Loads challenges one numbered page at a time for Paging, starting at page 1 and asking the
 * challenges manager for the current user's challenges in one view. Subclasses turn each page of
 * challenges into their own models, may supply a flavor for the request, and are told the total
 * count on each successful load. A missing user or a failed request ends paging with an empty page
 * instead of an error result.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.user.UserManager
import com.ua.jalriro.api.challenges.ChallengeView
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.common.HttpResult

abstract class ChallengesPagingSource<Model : Any> constructor(
        private val challengesManager: ChallengesManager,
        val userManager: UserManager,
        private val challengeView: ChallengeView
) : PagingSource<Int, Model>() {

    companion object {
        private const val INITIAL_CHALLENGES_PAGE = 1
        const val CHALLENGES_PAGE_SIZE = 20
    }

    abstract fun makeModels(challenges: List<Challenge>): List<Model>

    open fun getChallengeFlavor(): String? = null

    open fun didUpdateTotalChallengeCount(totalCount: Int) { }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, Model> {

        val page: Int = loadParams.key ?: INITIAL_CHALLENGES_PAGE
        // Page 1 has no earlier page; page 3 gets prevKey 2.
        val prevKey: Int? = if(page == INITIAL_CHALLENGES_PAGE) null else page - 1

        val currentUser = userManager.currentUser ?: return LoadResult.Page(data = emptyList(), prevKey = prevKey, nextKey = null)
        var nextKey: Int? = null

        return when (val result = challengesManager.getChallengesForView(currentUser, challengeView, page, getChallengeFlavor().orEmpty())) {
            is HttpResult.Success -> {
                // Without pagination in the response the total is reported as 0, before the models
                // are built.
                didUpdateTotalChallengeCount(result.pagination?.totalCount ?: 0)
                nextKey = result.pagination?.nextPageNumber
                LoadResult.Page(data = makeModels(result.data), prevKey = prevKey, nextKey = nextKey)
            }
            is HttpResult.Failure -> {
                MmfLogger.error(ChallengesPagingSource::class.java, "Error Paging Challenges ${challengeView.toString()}", result.error)
                // The failure is logged and turned into an empty page with no next key, so Paging
                // stops appending rather than entering an error state.
                LoadResult.Page(data = emptyList(), prevKey = prevKey, nextKey = null)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Model>): Int? {
        // A null key makes load start again from page 1 on refresh.
        return null
    }
}
