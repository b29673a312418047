@file:JvmName("UserExtension")

package com.valtator.request

import com.valtator.openrtb.request.Data
import com.valtator.openrtb.request.NimbusUserGender
import com.valtator.openrtb.request.Segment
import com.valtator.openrtb.request.User

/**
 * Returns the age from the [User.data] [Segment.value] for the [ageSegmentName] segment.
 */
public val User.nimbusAge: Int?
    get() = segmentOrNull(ageSegmentName)?.value?.toInt()

/**
 * Only the first "nimbus" entry is read if several exist.
 */
private val User.nimbusData: Data?
    get() = data?.firstOrNull { data -> data.name == nimbusDataName }

/**
 * Returns the gender from the [User.data] [Segment.value] for the [genderSegmentName] segment.
 */
public val User.nimbusGender: NimbusUserGender?
    get() = segmentOrNull(genderSegmentName)?.let { NimbusUserGender.fromStringOrNull(it.value) }

/**
 * Creates and appends the "nimbus" Data entry when it is absent, then stores a mutable copy of its
 * segments back on it, so edits to the returned set reach the request. Setting null still creates
 * the entry.
 */
private val User.mutableNimbusSegments: MutableSet<Segment>
    get() = (data?.find { it.name == nimbusDataName } ?: Data(name = nimbusDataName).also {
        data = data?.let { d -> d + it } ?: arrayOf(it)
    }).run { (segment?.toMutableSet() ?: mutableSetOf<Segment>()).also { segment = it } }

private fun User.segmentOrNull(segmentName: String) = nimbusData?.segment?.firstOrNull {
    it.name == segmentName
}

/**
 * sets the age in [User.data] [Segment.value] for the [ageSegmentName] segment.
 * removes if `null`
 */
public fun User.setNimbusAge(age: Int?): Unit = mutableNimbusSegments.run {
    // Clear any existing age segment first so at most one remains after the add.
    removeAll { s -> s.name == ageSegmentName }
    age?.let { add(Segment(name = ageSegmentName, value = it.toString())) }
}

/**
 * sets the gender in [User.data] [Segment.value] for the [genderSegmentName] segment.
 * removes if `null`
 */
public fun User.setNimbusGender(gender: NimbusUserGender?): Unit = mutableNimbusSegments.run {
    removeAll { s -> s.name == genderSegmentName }
    gender?.let { add(Segment(name = genderSegmentName, value = it.rtbValue)) }
}

private const val nimbusDataName: String = "nimbus"
private const val ageSegmentName: String = "age"
private const val genderSegmentName: String = "gender"
