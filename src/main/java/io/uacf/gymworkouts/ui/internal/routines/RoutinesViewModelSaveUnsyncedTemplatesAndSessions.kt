/*
 * Asks the SDK to save the owner's unsynced templates first, then the owner's unsynced fitness
 * sessions.
 */
package io.uacf.gymworkouts.ui.internal.routines

internal class RoutinesViewModelSaveUnsyncedTemplatesAndSessions(
    private val viewModel: RoutinesViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fitnessSessionSdk.run {
            saveUnsyncedFitnessSessionTemplates(viewModel.ownerId)
            saveUnsyncedFitnessSessions(viewModel.ownerId)
        }
    }
}
