/*
 * Gson TypeToken subclass recording List<? extends MuscleGroupName> in its supertype, so the
 * converter can hand Gson the complete generic type.
 */
package io.uacf.fitnesssession.internal.persistence.entities.musclegroup;

import com.google.gson.reflect.TypeToken;

import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupName;

import java.util.List;

public final class MuscleGroupTypeConverters$fromMuscleGroupNameString$listType$1
        extends TypeToken<List<? extends MuscleGroupName>> {
}
