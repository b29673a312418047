/*
 * Room type converters that store three kinds of list as JSON text in a single column and read
 * them back: strings, MuscleGroupName and MuscleGroupDescription. Each writer serializes with a
 * new Gson instance. Its matching reader decodes with the Type from a TypeToken subclass, which
 * keeps the element type that erasure would otherwise drop. Null passes through unchanged in both
 * directions, so a null column always comes back as a null list.
 */
package io.uacf.fitnesssession.internal.persistence.entities.musclegroup;

import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

import com.google.gson.Gson;

import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupDescription;
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupName;

import java.lang.reflect.Type;
import java.util.List;

public final class MuscleGroupTypeConverters {

    //----------------------------------------------------------------------------------------------
    // / List<String>
    //----------------------------------------------------------------------------------------------
    @TypeConverter
    public final @Nullable String fromArrayList(@Nullable List<String> list) {
        String json = null;

        // Only a non-null list is serialized. A null list leaves json null, so Room stores SQL
        // NULL, while an empty list is written as the text [].
        if (list != null) {
            Gson gson = new Gson();
            json = gson.toJson(list);
        }

        return json;
    }

    @TypeConverter
    public final @Nullable List<String> fromString(@Nullable String string) {
        List<String> list = null;

        if (string != null) {
            // Gson needs the full generic Type to decode a parameterized list; the subclass's
            // declared supertype supplies List<? extends String>.
            Type listType = new MuscleGroupTypeConverters$fromString$listType$1().getType();
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw JsonSyntaxException, and nothing here catches it, so
            // it propagates to the Room caller.
            list = gson.fromJson(string, listType);

        }

        return list;
    }

    //----------------------------------------------------------------------------------------------
    // / List<MuscleGroupName>
    //----------------------------------------------------------------------------------------------
    @TypeConverter
    public final @Nullable String fromMuscleGroupNameArrayList(@Nullable List<MuscleGroupName> list) {
        String json = null;

        if (list != null) {
            Gson gson = new Gson();
            json = gson.toJson(list);
        }

        return json;
    }

    @TypeConverter
    public final @Nullable List<MuscleGroupName> fromMuscleGroupNameString(@Nullable String string) {
        List<MuscleGroupName> list = null;

        if (string != null) {
            // The MuscleGroupName element type comes from the matching TypeToken subclass, so Gson
            // decodes each entry as that type rather than relying on a raw List.
            Type listType = new MuscleGroupTypeConverters$fromMuscleGroupNameString$listType$1().getType();
            Gson gson = new Gson();
            list = gson.fromJson(string, listType);

        }

        return list;
    }

    //----------------------------------------------------------------------------------------------
    // / List<MuscleGroupDescription>
    //----------------------------------------------------------------------------------------------
    @TypeConverter
    public final @Nullable String fromMuscleGroupDescriptionArrayList(@Nullable List<MuscleGroupDescription> list) {
        String json = null;

        if (list != null) {
            Gson gson = new Gson();
            json = gson.toJson(list);
        }

        return json;
    }

    @TypeConverter
    public final @Nullable List<MuscleGroupDescription> fromMuscleGroupDescriptionString(@Nullable String string) {
        List<MuscleGroupDescription> list = null;

        if (string != null) {
            // Same decoding path as the other readers, with the token carrying List<? extends
            // MuscleGroupDescription>.
            Type listType = new MuscleGroupTypeConverters$fromMuscleGroupDescriptionString$listType$1().getType();
            Gson gson = new Gson();
            list = gson.fromJson(string, listType);

        }

        return list;
    }
}
