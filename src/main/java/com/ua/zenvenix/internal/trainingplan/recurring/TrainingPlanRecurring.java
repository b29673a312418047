package com.ua.zenvenix.internal.trainingplan.recurring;

import com.ua.zenvenix.internal.trainingplan.TrainingPlan;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;

/** A plan the user makes: chosen week days whose sessions repeat at a frequency. */
public interface TrainingPlanRecurring extends TrainingPlan {

    TrainingPlanRepetitionFrequency getRepeats();

    TrainingPlanSession getSessionTemplate();
}
