/*
 * Holds the state of a start/end date picker for a friend challenge: the challenge model and two
 * integer indexes that count offsets from today in days, weeks or months, depending on the model's
 * duration. handleModelUpdate must run first, because it stores the model and derives both indexes
 * from its dates. When one picker moves, its handler adjusts the other index to keep the pair
 * consistent. formatNumberValueValue turns an index into a label, and handleOkButtonClick writes
 * the indexes back into the model and fires the dismiss event.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.activity.challenge.groupchallengecreate.model.Duration
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.common.Utils
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import java.util.Calendar
import java.util.Date

class ChooseChallengeDatesViewModel : ViewModel() {
    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val WEEKS_IN_YEAR = 52
        private const val MONTHS_IN_YEAR = 12
        private const val DAYS_IN_YEAR = 365
        private const val MAX_DAYS_FOR_CUSTOM_CHALLENGE = 59
    }

    private val dayFormat: String = Utils.getLocalizedDateFormat("EEE, MMM d")
    private val monthFormat: String = Utils.getLocalizedDateFormat("MMMM yyyy")

    private val mutableModel: MutableLiveData<CreateFriendChallengeModel> = MutableLiveData()
    val model: LiveData<CreateFriendChallengeModel> = mutableModel

    private val mutableStartDateSelection: MutableLiveData<Int> = MutableLiveData(0)
    val startDateSelection: LiveData<Int> = mutableStartDateSelection

    private val mutableEndDateSelection: MutableLiveData<Int> = MutableLiveData(0)
    val endDateSelection: LiveData<Int> = mutableEndDateSelection

    val endDatePickerIsGone: MediatorLiveData<Boolean> = MediatorLiveData()

    val updateEndPickerUiEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val updateAndDismissEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * Computed once on first access and then kept, so it follows the duration of the model held at
     * that moment; if no model is set by then, it stays null.
     */
    private val dateFormat: String? by lazy {
        when (mutableModel.value?.duration) {
            Duration.DAY, Duration.WEEK, Duration.CUSTOM -> dayFormat
            Duration.MONTH -> monthFormat
            null -> null
        }
    }

    init {
        // The end picker is hidden only for non-recurring DAY or MONTH challenges; WEEK, CUSTOM
        // and every recurring challenge show it.
        endDatePickerIsGone.addSource(model) { model ->
            endDatePickerIsGone.value = if (!model.isRecurring) {
                model.duration == Duration.DAY || model.duration == Duration.MONTH
            } else {
                false
            }
        }
    }

    fun handleModelUpdate(model: CreateFriendChallengeModel) {
        mutableModel.value = model
        setInitialDateValues(model)
    }

    /**
     * For non-recurring WEEK challenges, the end index moves by the same delta, so the length is
     * kept: start 3→5 with end 9 gives end 11. For recurring WEEK challenges, the start index
     * counts days and the end index counts weeks, so only whole-week crossings move the end: start
     * 6→8 gives 0→1, so end +1. Other durations push the end to at least start+1: start 4 with end
     * 3 gives end 5.
     */
    fun handleStartIndexUpdated(startIndex: Int, oldStartIndex: Int) {
        mutableStartDateSelection.value = startIndex
        val model = mutableModel.value ?: return
        val endDateIndex = endDateSelection.value ?: return

        when (model.duration) {
            Duration.WEEK -> {
                if (!model.isRecurring) {
                    val startDateDelta = startIndex - oldStartIndex
                    mutableEndDateSelection.value = endDateIndex + startDateDelta
                } else {
                    val weekDIff = (startIndex / DAYS_IN_WEEK) - (oldStartIndex / DAYS_IN_WEEK)
                    mutableEndDateSelection.value = endDateIndex + weekDIff
                    // The end labels depend on startDateIndex % DAYS_IN_WEEK, so they change even
                    // when the end value does not, and the picker is told to redraw.
                    if (weekDIff == 0) {
                        updateEndPickerUiEvent.call()
                    }
                }
            }
            else -> {
                val newEndIndex = startIndex + 1
                if (newEndIndex > endDateIndex) {
                    mutableEndDateSelection.value = newEndIndex
                }
            }
        }
    }

    /**
     * Mirrors handleStartIndexUpdated. A recurring WEEK start moves back one week when the new
     * end's preceding week already starts at or before it: with newEnd 2 and start 8, 7 <= 8 gives
     * start 1. Other durations cap the start at newEnd-1: newEnd 5 with start 7 gives start 4.
     */
    fun handleEndIndexUpdated(newEndIndex: Int, oldEndIndex: Int) {
        mutableEndDateSelection.value = newEndIndex
        val model = mutableModel.value ?: return
        val startDateIndex = startDateSelection.value ?: return

        if (Duration.WEEK == model.duration) {
            if (!model.isRecurring) {
                val endDateDelta = newEndIndex - oldEndIndex
                mutableStartDateSelection.value = startDateIndex + endDateDelta
            } else if (((newEndIndex - 1) * DAYS_IN_WEEK) <= startDateIndex) {
                mutableStartDateSelection.value = startDateIndex - DAYS_IN_WEEK
            }
        } else {
            val startDateIndexMax = newEndIndex - 1
            if (startDateIndexMax < startDateIndex) {
                mutableStartDateSelection.value = startDateIndexMax
            }
        }
    }

    /**
     * Returns an empty string until both a model and a start index exist.
     */
    fun formatNumberValueValue(index: Int, obfuscateValue: Boolean): String {
        val model = mutableModel.value ?: return ""
        val startDateIndex = startDateSelection.value ?: return ""

        val calendar = Calendar.getInstance()
        when (model.duration) {
            Duration.WEEK -> {
                // A recurring week label is the start weekday offset plus index weeks. With start
                // 10, 10 % 7 = 3, so it shows today + 2 days + index weeks.
                if (model.isRecurring && !obfuscateValue) {
                    val startDayIndex = startDateIndex % DAYS_IN_WEEK
                    calendar.add(Calendar.DAY_OF_YEAR, startDayIndex - 1)
                    calendar.add(Calendar.WEEK_OF_YEAR, index)
                } else {
                    calendar.add(Calendar.DAY_OF_YEAR, index)
                }
            }
            Duration.DAY, Duration.CUSTOM -> calendar.add(Calendar.DAY_OF_YEAR, index)
            Duration.MONTH -> calendar.add(Calendar.MONTH, index)
        }

        return DateFormat.format(dateFormat, calendar.time).toString()
    }

    /**
     * Missing indexes fall back to 0. The model is updated before the event fires, so observers of
     * the event see the new values.
     */
    fun handleOkButtonClick() {
        val startDate = startDateSelection.value ?: 0
        val endDate = endDateSelection.value ?: 0
        mutableModel.value?.setStartAndEndValueFromSelectedIndexes(startDate, endDate)
        updateAndDismissEvent.call()
    }

    private fun setInitialDateValues(model: CreateFriendChallengeModel) {
        val duration = model.duration
        val isRecurring = model.isRecurring

        mutableStartDateSelection.value =
            initialValueDateValue(duration, isRecurring, model.startDate, true)

        mutableEndDateSelection.value =
            initialValueDateValue(duration, isRecurring, model.endDate, false)
    }

    /**
     * Converts a date into an offset from today using field differences, with whole years counted
     * as 365 days, 52 weeks or 12 months. With today at day 364 and the date at day 2 of the next
     * year, the result is 2 − 364 + 365 = 3.
     */
    private fun initialValueDateValue(
        duration: Duration,
        isRecurring: Boolean,
        date: Date,
        isStartDate: Boolean
    ): Int {
        val todayCalendar = Calendar.getInstance()
        val newCalendar = Calendar.getInstance()
        newCalendar.time = date
        return when (duration) {
            Duration.DAY, Duration.CUSTOM -> (newCalendar.get(Calendar.DAY_OF_YEAR) - todayCalendar.get(Calendar.DAY_OF_YEAR)) +
                    ((newCalendar.get(Calendar.YEAR) - todayCalendar.get(Calendar.YEAR)) * DAYS_IN_YEAR)
            Duration.WEEK -> {
                // Only the end date of a recurring WEEK challenge is measured in weeks; the start
                // date is measured in days, matching the units that handleStartIndexUpdated works
                // with.
                if (isRecurring && !isStartDate) {
                    (newCalendar.get(Calendar.WEEK_OF_YEAR) - todayCalendar.get(Calendar.WEEK_OF_YEAR)) +
                            ((newCalendar.get(Calendar.YEAR) - todayCalendar.get(Calendar.YEAR)) * WEEKS_IN_YEAR)
                } else {
                    (newCalendar.get(Calendar.DAY_OF_YEAR) - todayCalendar.get(Calendar.DAY_OF_YEAR)) +
                            ((newCalendar.get(Calendar.YEAR) - todayCalendar.get(Calendar.YEAR)) * DAYS_IN_YEAR)
                }
            }
            // With today in month 10 and the date in month 1 of the next year, the result is 1 −
            // 10 + 12 = 3.
            Duration.MONTH -> (newCalendar.get(Calendar.MONTH) - todayCalendar.get(Calendar.MONTH)) +
                    ((newCalendar.get(Calendar.YEAR) - todayCalendar.get(Calendar.YEAR)) * MONTHS_IN_YEAR)
        }
    }

    /**
     * CUSTOM challenges allow start offsets up to 58; other durations allow up to the number of
     * days in the current year.
     */
    fun getMaxStartDateValue(): Int {
        return if (mutableModel.value?.duration == Duration.CUSTOM) {
            MAX_DAYS_FOR_CUSTOM_CHALLENGE - 1
        } else {
            Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR)
        }
    }

    fun getMaxEndDateValue(): Int {
        return if (mutableModel.value?.duration == Duration.CUSTOM) {
            // With the constants shown, this is 58 + 59 = 117.
            getMaxStartDateValue() + MAX_DAYS_FOR_CUSTOM_CHALLENGE
        } else {
            Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR)
        }
    }

    /**
     * A non-recurring WEEK challenge needs an end at least 6 days out; a recurring one needs at
     * least 2 weeks. Every other duration needs 1.
     */
    fun getMinEndDateValue(): Int {
        return when (mutableModel.value?.duration) {
            Duration.WEEK -> {
                val model = model.value
                if (model != null && !model.isRecurring) 6 else 2
            }
            else -> 1
        }
    }
}
