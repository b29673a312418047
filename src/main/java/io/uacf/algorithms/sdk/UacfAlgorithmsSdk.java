package io.uacf.algorithms.sdk;

/**
 * Fitness algorithms shared by the record and edit flows: energy expended from an activity's
 * metabolic equivalent (METs).
 */
public class UacfAlgorithmsSdk {

    /** Oxygen uptake at rest, in mL per kg per minute, that one MET stands for. */
    private static final double RESTING_OXYGEN_ML_PER_KG_MIN = 3.5;

    /** Kilocalories per mL of oxygen consumed (5 kcal per liter). */
    private static final double KCAL_PER_ML_OXYGEN = 0.005;

    /**
     * Kilocalories burned doing an activity of the given METs for the given time at the given
     * body weight: METs × 3.5 × kg × minutes / 200. Example: 8 METs, 70 kg, 30 minutes gives 294.
     */
    public double calculateCalories(double mets, double weightKilograms, double durationSeconds) {
        if (mets <= 0 || weightKilograms <= 0 || durationSeconds <= 0) {
            return 0;
        }
        double minutes = durationSeconds / 60.0;
        return mets * RESTING_OXYGEN_ML_PER_KG_MIN * weightKilograms * minutes * KCAL_PER_ML_OXYGEN;
    }
}
