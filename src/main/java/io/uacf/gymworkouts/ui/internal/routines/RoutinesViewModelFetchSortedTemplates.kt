/*
 * A suspend function object that loads the templates of the view model's ownerId and sorts them
 * with DescendingUacfFitnessSessionTemplateComparator.
 */
package io.uacf.gymworkouts.ui.internal.routines

import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

internal class RoutinesViewModelFetchSortedTemplates(
    private val fromNetwork: Boolean,
    private val viewModel: RoutinesViewModel
) : suspend () -> List<UacfFitnessSessionTemplate>? {
    override suspend fun invoke(): List<UacfFitnessSessionTemplate>? {
        // fromNetwork true gives NETWORK_ELSE_CACHE, false gives CACHE_ELSE_NETWORK.
        val cachePolicy = if (fromNetwork) UacfCachePolicy.NETWORK_ELSE_CACHE else UacfCachePolicy.CACHE_ELSE_NETWORK

        // A null result is returned as null and unsorted. A list is sorted in place and that same
        // list is returned.
        return viewModel.fitnessSessionSdk.getFitnessSessionTemplatesByOwnerId(viewModel.ownerId, cachePolicy)?.apply {
            sortWith(DescendingUacfFitnessSessionTemplateComparator())
        }
    }
}
