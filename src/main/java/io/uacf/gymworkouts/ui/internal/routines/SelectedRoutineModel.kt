/*
 * Pairs an optional template with the RoutineDetailsMode it should be opened in.
 */
package io.uacf.gymworkouts.ui.internal.routines

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode

data class SelectedRoutineModel (val routine: UacfFitnessSessionTemplate?, val routineMode: RoutineDetailsMode)
