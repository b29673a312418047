/*
 * A suspend function object run in a CoroutineScope that saves a copy of the routine's template as
 * public. If the saved template is the one GymWorkoutTemplateModelManager holds as its server
 * version, it also replaces that version.
 */
package io.uacf.gymworkouts.ui.internal.routines

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.TemplateServerVersion
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.Instant

internal class RoutinesViewModelMakeRoutinePublic(
    private val routine: RoutineItem,
    private val viewModel: RoutinesViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The builder starts from the routine's template, then the privacy is set to PUBLIC and
        // the last touched date to the current Instant as an ISO-8601 string.
        val template = UacfFitnessSessionTemplateBuilder().init(routine.uacfFitnessSessionTemplate).also {
            it.setPrivacyLevel(UacfFitnessSessionPrivacyPolicy.PUBLIC)
            it.setLastTouchedDate(Instant.now().toString())
        }.build().let {
            viewModel.fitnessSessionSdk.saveFitnessSessionTemplate(it)
        }

        // If the save gives null, the server version is left unchanged.
        template?.let {
            val templateId = it.id
            val serverTemplateId = GymWorkoutTemplateModelManager.serverVersionOfTemplate?.template?.id

            // Only a match on id replaces the stored server version, so a different template open
            // in details is not overwritten.
            if (templateId == serverTemplateId) {
                GymWorkoutTemplateModelManager.serverVersionOfTemplate = TemplateServerVersion(template)
            }
        }
    }
}
