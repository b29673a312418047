package io.uacf.fitnesssession.internal.persistence.entities.activity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.uacf.fitnesssession.internal.model.activity.ActivityField
import io.uacf.fitnesssession.internal.model.activity.ActivityMedia
import io.uacf.fitnesssession.internal.model.activity.ActivityMuscleGroup
import io.uacf.fitnesssession.internal.model.activity.ActivityName
import io.uacf.fitnesssession.internal.model.activity.RelatedActivity

/**
 * Room type converters that store an activity's lists and media as JSON text columns. Each pair
 * maps null to null both ways, so a NULL column reads back as null.
 */
class FitnessSessionActivityTypeConverters {

    private val gson = Gson()

    @TypeConverter
    fun fromActivityNameArrayList(list: List<ActivityName>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromActivityNameString(string: String?): List<ActivityName>? =
        string?.let { gson.fromJson(it, object : TypeToken<List<ActivityName>>() {}.type) }

    @TypeConverter
    fun fromRelatedActivityArrayList(list: List<RelatedActivity>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromRelatedActivityString(string: String?): List<RelatedActivity>? =
        string?.let { gson.fromJson(it, object : TypeToken<List<RelatedActivity>>() {}.type) }

    @TypeConverter
    fun fromActivityFieldArrayList(list: List<ActivityField>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromActivityFieldString(string: String?): List<ActivityField>? =
        string?.let { gson.fromJson(it, object : TypeToken<List<ActivityField>>() {}.type) }

    @TypeConverter
    fun fromActivityMuscleGroupArrayList(list: List<ActivityMuscleGroup>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromActivityMuscleGroupString(string: String?): List<ActivityMuscleGroup>? =
        string?.let { gson.fromJson(it, object : TypeToken<List<ActivityMuscleGroup>>() {}.type) }

    @TypeConverter
    fun fromActivityMedia(media: ActivityMedia?): String? = media?.let { gson.toJson(it) }

    @TypeConverter
    fun fromActivityMediaString(string: String?): ActivityMedia? = string?.let { gson.fromJson(it, ActivityMedia::class.java) }
}
