/*
 * Turns three ratings from 1 to 10 and a start and end date into a SelfAssessment, checking each
 * input with SelfAssessmentValidator first. The checks run in a fixed order, and the first one
 * that fails logs one error and returns null, so callers must handle a null result rather than an
 * exception.
 */
package com.ua.qualevel.control.jumptest.selfassessment;

import android.support.annotation.NonNull;

import com.ua.dalnelia.DeviceLog;

import io.uacf.datapoint.generated.SelfAssessment;

import java.util.Date;

public class SelfAssessmentFactory {

    public static SelfAssessment createSelfAssessmentWithData(int muscleSoreness, int energyLevel, int sleepQuality, @NonNull Date startDate, @NonNull Date endDate) {

        if (!SelfAssessmentValidator.validateSelfAssessmentData(muscleSoreness)) {
            DeviceLog.error("Muscle Soreness value is invalid. Returning null.");
            return null;
        }

        if (!SelfAssessmentValidator.validateSelfAssessmentData(energyLevel)) {
            DeviceLog.error("Energy Level value is invalid, Returning null.");
            return null;
        }

        if (!SelfAssessmentValidator.validateSelfAssessmentData(sleepQuality)) {
            DeviceLog.error("Sleep Quality value is invalid, Returning null.");
            return null;
        }

        if (!SelfAssessmentValidator.validateSelfAssessmentStartEndDate(startDate)) {
            DeviceLog.error("Start Date is invalid, Returning null.");
            return null;
        }

        if (!SelfAssessmentValidator.validateSelfAssessmentStartEndDate(endDate)) {
            DeviceLog.error("End Date is invalid, Returning null.");
            return null;
        }

        SelfAssessment selfAssessment = new SelfAssessment(startDate, endDate);
        selfAssessment.setMuscleSoreness(muscleSoreness);
        selfAssessment.setEnergyLevel(energyLevel);
        selfAssessment.setSleepQuality(sleepQuality);

        return selfAssessment;
    }
}
