package com.velvadex.android.workout.coaching.adapter;

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel;

/**
 * One card of the form coaching screen: where it sits and the model its view holder binds.
 */
public interface FormCoachingModule {
    FormCoachingModulePosition getPosition();

    FormCoachingCardModel getModel();
}
