/*
 * Converts fitness-session values to and from JSON text with Gson, creating a new Gson on every
 * call. Two pairs are Room type converters, one for List<String> and one for
 * UacfTemplateSegmentGroup, and both pass null through unchanged. The TemplateSegmentGroup and
 * SegmentGroup pairs carry no @TypeConverter annotation, so Room never applies them. Callers
 * invoke those directly, and they refuse to return null.
 */
package io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

import com.google.gson.Gson;

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup;
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public final class FitnessSessionConverters {

    //----------------------------------------------------------------------------------------------
    // / List<String>
    //----------------------------------------------------------------------------------------------
    @TypeConverter
    public final @Nullable String fromArrayList(@Nullable List<String> list) {
        String json = null;

        // A null list stays null and is stored as SQL NULL rather than the text null; an empty
        // list becomes [].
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
            // This package's own TypeToken subclass supplies List<? extends String> so Gson knows
            // the element type.
            Type listType = new FitnessSessionConverters$fromString$listType$1().getType();
            Gson gson = new Gson();
            list = gson.fromJson(string, listType);

        }

        return list;
    }

    //----------------------------------------------------------------------------------------------
    // / TemplateSegmentGroup
    //----------------------------------------------------------------------------------------------
    public final @NonNull String toJson(@NonNull TemplateSegmentGroup templateSegmentGroup) {
        return new Gson().toJson(templateSegmentGroup);
    }

    public final @NonNull TemplateSegmentGroup fromJson(@NonNull String json) {
        // Gson returns null for the JSON literal null. requireNonNull turns that into a
        // NullPointerException, keeping the @NonNull return contract instead of handing back null.
        return Objects.requireNonNull(new Gson().fromJson(json, TemplateSegmentGroup.class));
    }

    //----------------------------------------------------------------------------------------------
    // / UacfTemplateSegmentGroup
    //----------------------------------------------------------------------------------------------
    @TypeConverter
    public final String fromUacfTemplateSegmentGroup(@Nullable UacfTemplateSegmentGroup uacfTemplateSegmentGroup) {
        String json = null;

        // Same null passthrough as the list converter, so a missing group is stored as SQL NULL.
        if (uacfTemplateSegmentGroup != null) {
            Gson gson = new Gson();
            json = gson.toJson(uacfTemplateSegmentGroup);
        }

        return json;
    }

    @TypeConverter
    public final UacfTemplateSegmentGroup fromUacfTemplateSegmentGroupString(@Nullable String string) {
        UacfTemplateSegmentGroup uacfTemplateSegmentGroup = null;

        if (string != null) {
            // The token here carries the single UacfTemplateSegmentGroup type, so Gson decodes one
            // object, not a list.
            Type listType = new FitnessSessionConverters$fromUacfTemplateSegmentGroupString$listType$1().getType();
            Gson gson = new Gson();
            // Malformed text throws Gson's JsonSyntaxException out of the converter. Text that is
            // not null yields a group built through Gson's reflection.
            uacfTemplateSegmentGroup = gson.fromJson(string, listType);

        }

        return uacfTemplateSegmentGroup;
    }

    //----------------------------------------------------------------------------------------------
    // / SegmentGroup
    //----------------------------------------------------------------------------------------------
    public final @NonNull String fromSegmentGroupToString(@NonNull SegmentGroup segmentGroup) {
        return new Gson().toJson(segmentGroup);
    }

    public final @NonNull SegmentGroup fromStringToSegmentGroup(@NonNull String string) {
        // The guard matches fromJson: a JSON null literal ends in NullPointerException rather than
        // a null SegmentGroup.
        return Objects.requireNonNull(new Gson().fromJson(string, SegmentGroup.class));
    }
}
