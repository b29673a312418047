package com.velvadex.android.dal.settings.record

/**
 * NOTE: millis should be a whole number relative to one second
 */
enum class RecordStartDelay(private val millis: Long) {


    /** no delay */
    OFF(0L),

    /** five seconds */
    FIVE_SECS(5 * 1000L),

    /** ten seconds */
    TEN_SECS(10 * 1000L),

    /** fifteen seconds */
    FIFTEEN_SECS(15 * 1000L),

    /** thirty seconds */
    THIRTY_SECS(30 * 1000L),

    /** one minute */
    ONE_MIN(60 * 1000L),

    /** two minutes*/
    TWO_MIN(120 * 1000L),

    /** five minutes*/
    FIVE_MIN(300 * 1000L),

    /** ten minutes*/
    TEN_MIN(600 * 1000L);



    /**
     * Returns the raw delay in milliseconds; FIVE_SECS gives 5000.
     */
    fun toMillis(): Long {
        return millis
    }

    companion object {

        /**
         * Values that match no listed delay, including 0 and negatives, fall back to OFF; 7000
         * gives OFF. The Long is narrowed to Int first, so values outside the Int range wrap
         * before matching.
         */
        @JvmStatic
        fun fromMillis(millis: Long): RecordStartDelay = when (millis.toInt()) {
            5 * 1000 -> FIVE_SECS
            10 * 1000 -> TEN_SECS
            15 * 1000 -> FIFTEEN_SECS
            30 * 1000 -> THIRTY_SECS
            60 * 1000 -> ONE_MIN
            120 * 1000 -> TWO_MIN
            300 * 1000 -> FIVE_MIN
            600 * 1000 -> TEN_MIN
            else -> OFF
        }

    }

}
