package com.ua.zenvenix.internal.trainingplan.repetition.intensity;

/**
 * How hard one repetition of a planned workout is run, from the hardest to the easiest. The voice
 * coaching's frequency table (VoiceFeedbackManager.MyAudioFeedbackFrequencyMatrix) has one row a
 * constant, in this order.
 */
public enum TrainingPlanRepetitionIntensity {
    MAXIMUM,
    VERY_FAST,
    FAST,
    TEMPO,
    MODERATE,
    JOGGING,
    EASY,
    WALKING_FAST,
    WALKING,
    RECOVERY,
    COOL_DOWN,
    WARM_UP
}
