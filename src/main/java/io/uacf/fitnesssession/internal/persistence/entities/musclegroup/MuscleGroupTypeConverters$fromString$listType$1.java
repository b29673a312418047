/*
 * Gson TypeToken subclass recording List<? extends String>, used to decode JSON text into a string
 * list.
 */
package io.uacf.fitnesssession.internal.persistence.entities.musclegroup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MuscleGroupTypeConverters$fromString$listType$1
        extends TypeToken<List<? extends String>> {
}
