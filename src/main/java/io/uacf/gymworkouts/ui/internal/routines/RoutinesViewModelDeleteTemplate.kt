/*
 * A suspend function object that, when invoked with no arguments, deletes the given template by
 * its id through the view model's fitnessSessionSdk under the NETWORK_AND_CACHE policy.
 */
package io.uacf.gymworkouts.ui.internal.routines

import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

internal class RoutinesViewModelDeleteTemplate(
    private val viewModel: RoutinesViewModel,
    private val uacfFitnessSessionTemplate: UacfFitnessSessionTemplate
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fitnessSessionSdk.deleteFitnessSessionTemplate(uacfFitnessSessionTemplate.id, UacfCachePolicy.NETWORK_AND_CACHE)
    }
}
