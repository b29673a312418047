package com.velvadex.android.activity.trainingplan;

import com.velvadex.android.common.DateTime;
import com.ua.zenvenix.LocalDate;

/**
 * Text for the training plan screens.
 */
public final class TrainingPlanUtil {

    private TrainingPlanUtil() {
    }

    /**
     * The date in the locale's month, day and year pattern (e.g. "3/24/2025" in US English), as the
     * app writes dates elsewhere.
     */
    public static String formatCalendar(LocalDate date) {
        return new DateTime(date.toDate().getTime()).getLocaleDisplayDate();
    }
}
