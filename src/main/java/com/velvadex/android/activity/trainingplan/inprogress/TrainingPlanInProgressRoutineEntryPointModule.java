/*
 * Marks the routine entry point row, with type and position both TYPE_ROUTINE_ENTRY_POINT, 3. Its
 * model is the list of brand routine summaries that setBrandRoutines stores and that the adapter
 * reads when it binds this row.
 */
package com.velvadex.android.activity.trainingplan.inprogress;

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary;

import java.util.List;

public class TrainingPlanInProgressRoutineEntryPointModule extends TrainingPlanModule<List<UacfBrandFitnessSessionTemplateCollectionSummary>> {

    @Override
    public int getType() {
        return TrainingPlanInProgressAdapter.TYPE_ROUTINE_ENTRY_POINT;
    }

    @Override
    public int getPosition() {
        return TrainingPlanInProgressAdapter.TYPE_ROUTINE_ENTRY_POINT;
    }

}
