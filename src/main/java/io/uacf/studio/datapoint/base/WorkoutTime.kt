package io.uacf.studio.datapoint.base

/** The recording's start and its total, paused and active time so far, in msec. */
class WorkoutTime(startTime: Long, totalTime: Long, pausedTime: Long, activeTime: Long) :
    DataPoint(studioDataType = StudioDataType.WORKOUT_TIME) {

    init {
        putValue(StudioField.WORKOUT_START_TIME, DataValue(startTime))
        putValue(StudioField.WORKOUT_TOTAL_TIME, DataValue(totalTime))
        putValue(StudioField.WORKOUT_PAUSED_TIME, DataValue(pausedTime))
        putValue(StudioField.WORKOUT_ACTIVE_TIME, DataValue(activeTime))
    }
}
