/*
 * Saves a pending template under the current user's id, then discards the draft routine, and
 * returns the template it built.
 */
package io.uacf.gymworkouts.ui.internal.routines

import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.util.DraftsRoutineManager
import kotlinx.coroutines.CoroutineScope

internal class RoutinesViewModelSavePendingRoutine(
    private val pendingTemplate: UacfFitnessSessionTemplate,
    private val viewModel: RoutinesViewModel
) : suspend CoroutineScope.() -> UacfFitnessSessionTemplate {
    override suspend fun invoke(scope: CoroutineScope): UacfFitnessSessionTemplate {
        val template = UacfFitnessSessionTemplateBuilder().let {
            it.init(pendingTemplate, false)
            it.setOwnerId(viewModel.userProvider.currentUserId)
            it.build()
        }
        viewModel.fitnessSessionSdk.saveFitnessSessionTemplate(template)
        // Runs only after the save call returns, so if the save throws, the draft is kept.
        DraftsRoutineManager.discardDraftRoutine(viewModel.fitnessSessionSdk)

        // This is the built template, not the save call's result.
        return template
    }
}
