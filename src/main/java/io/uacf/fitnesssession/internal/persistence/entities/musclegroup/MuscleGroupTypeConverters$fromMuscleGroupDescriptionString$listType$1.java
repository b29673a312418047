/*
 * Gson TypeToken subclass whose generic supertype records List<? extends MuscleGroupDescription>,
 * so getType() returns the full element type despite erasure.
 */
package io.uacf.fitnesssession.internal.persistence.entities.musclegroup;

import com.google.gson.reflect.TypeToken;

import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupDescription;

import java.util.List;

public final class MuscleGroupTypeConverters$fromMuscleGroupDescriptionString$listType$1
        extends TypeToken<List<? extends MuscleGroupDescription>> {
}
