/*
 * Supplies the fixed entity id workout-context through PURIRepresentable, reachable from the class
 * itself by way of its companion object.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession

import io.uacf.fitnesssession.internal.constants.PURIRepresentable

internal class WorkoutContextId {
    companion object : PURIRepresentable {
        override fun getEntityId(): String = "workout-context"
    }
}
