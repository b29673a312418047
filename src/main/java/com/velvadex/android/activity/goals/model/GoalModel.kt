package com.velvadex.android.activity.goals.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.jvm.JvmField

/**
 * Model for a goal. Can also be used for creating a new goal.
 */
class GoalModel : Parcelable {

    var goalActivityType: GoalActivityType = GoalActivityType.ANY
    var goalType: GoalType = GoalType.WORKOUTS
    var goalTarget: Double = 0.0
    var startsThisWeek: Boolean = false

    var startDate: Date? = null

    constructor()

    /**
     * Null enum arguments fall back to ANY and WORKOUTS, the same defaults as the no-arg
     * constructor.
     */
    constructor(goalActivityType: GoalActivityType?, goalType: GoalType?, goalTarget: Double) {
        this.goalActivityType = goalActivityType ?: GoalActivityType.ANY
        this.goalType = goalType ?: GoalType.WORKOUTS
        this.goalTarget = goalTarget
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in the private Parcel constructor; reordering
     * either side corrupts every field after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(goalActivityType.ordinal)
        dest.writeInt(goalType.ordinal)
        dest.writeDouble(goalTarget)
        dest.writeInt(if (startsThisWeek) 1 else 0)
        // A null start date is written as -1, which the reader turns back into null, so an epoch
        // time of exactly -1 ms cannot be carried.
        val startDateTime = startDate?.time ?: -1L
        dest.writeLong(startDateTime)
    }

    private constructor(`in`: Parcel) {
        val activityTypeOrdinal = `in`.readInt()
        // An ordinal of -1 falls back to ANY; any other out-of-range ordinal throws, so reordering
        // the enum breaks parcels written before the change.
        goalActivityType = if (activityTypeOrdinal != -1) GoalActivityType.values()[activityTypeOrdinal] else GoalActivityType.ANY
        val goalTypeOrdinal = `in`.readInt()
        goalType = if (goalTypeOrdinal != -1) GoalType.values()[goalTypeOrdinal] else GoalType.WORKOUTS
        goalTarget = `in`.readDouble()
        // Only the value 1 reads as true, matching the 1/0 written above.
        startsThisWeek = `in`.readInt() == 1
        val startDateTime = `in`.readLong()
        startDate = if (startDateTime == (-1).toLong()) null else Date(startDateTime)
    }

    /**
     * Sets [startsThisWeek] and [startDate] from the default for [today].
     *
     * @param zone          The zone of [today]
     * @param today         The date to use today. This will be converted within [zone].
     */
    @JvmOverloads
    fun applyDefaultStartDate(zone: ZoneId = ZoneId.systemDefault(), today: LocalDate = LocalDate.now(zone)) {
        // On Thursday through Saturday the default is next week, so the goal never starts with
        // only a few days left.
        val startsThisWeek = GoalWeek.defaultStartsThisWeek(today)
        applyStartsThisWeek(startsThisWeek, zone, today)
    }

    /**
     * @param startsThisWeek Whether the goal starts this week or next week
     * @param zone          The zone of [today]
     * @param today         The date to use today. This will be converted within [zone].
     */
    fun applyStartsThisWeek(startsThisWeek: Boolean, zone: ZoneId = ZoneId.systemDefault(), today: LocalDate = LocalDate.now(zone)) {
        this.startsThisWeek = startsThisWeek
        // The flag and the date are set together so they always agree.
        this.startDate = GoalWeek.startDate(startsThisWeek, zone, today)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoalModel> = object : Parcelable.Creator<GoalModel> {
            override fun createFromParcel(source: Parcel): GoalModel {
                return GoalModel(source)
            }

            override fun newArray(size: Int): Array<GoalModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
