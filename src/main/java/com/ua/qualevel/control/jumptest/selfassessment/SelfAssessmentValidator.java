package com.ua.qualevel.control.jumptest.selfassessment;

import java.util.Date;

/**
 * Static range and presence checks shared by SelfAssessmentFactory for every score and date.
 */
public class SelfAssessmentValidator {

    /**
     * Validates a SelfAssessmentData (can be muscle soreness, energy level or sleep quality)
     * to make sure it has data that can be used
     * @param data The data to be validated (muscle soreness, energy level or sleep quality)
     * @return True if data is in the proper range, false if invalid
     */
    public static boolean validateSelfAssessmentData(int data) {

        // SelfAssessment data is always 1-10
        return data >= 1 && data <= 10;
    }

    /**
     * Validates the start or end date of a self assessment
     * @param date The start or end date to be validated
     * @return True if start/end date is non-null
     */
    public static boolean validateSelfAssessmentStartEndDate(Date date) {

        // Only nullness is checked; any instant, including one in the future or an end before the
        // start, passes.
        return date != null;
    }
}
