/*
 * Fills a training-plan program detail screen from views, a next button, the signup fragment and
 * the plans builder that the hosting code passes in through chained setters. register loads the
 * offering's profile and chiclet images into the two image views, and setUpProgramDetailView
 * writes a program's title, description and two min-max range texts into the text views. A click
 * on the next button asks the signup fragment to start its next fragment, and unregister drops
 * only that fragment reference, so the views, builder and injected context stay held.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import javax.inject.Inject;

public class TrainingPlanProgramController extends BaseController {
    /**
     * Fragment-scoped context, used only to read the localized unit strings that are appended to
     * the range texts.
     */
    @ForFragment @Inject Context context;
    @ForApplication @Inject ImageCache imageCache;

    private TextView titleTextView;
    private TextView descriptionTextView;
    private TextView numWorkoutsWeekTextView;
    private TextView durationTextView;
    private ImageView backgroundImage;
    private Button nextButton;
    private BaseTrainingPlanSignUpFragment trainingPlanBaseFragment;
    private DynamicPlanProgramsBuilder plansBuilder;
    private ImageView chicletImage;

    private static String SPACE_STRING = " ";

    @Inject
    TrainingPlanProgramController(){
    }

    @Override
    public BaseController register() {
        // plansBuilder must have been set before register, because it is dereferenced here without
        // a check; with no offering, both image views are left untouched.
        if(plansBuilder.getOffering() != null) {
            imageCache.loadImage(backgroundImage,
                    plansBuilder.getOffering().getProfileImageTemplate());
            imageCache.loadImage(chicletImage,
                    plansBuilder.getOffering().getChicletImageTemplate());
        }
        return this;
    }

    @Override
    public BaseController unregister() {
        trainingPlanBaseFragment = null;
        return this;
    }

    TrainingPlanProgramController setTrainingPlanBackgroundImage(ImageView backgroundImage){
        this.backgroundImage = backgroundImage;
        return this;
    }

    TrainingPlanProgramController setChicletImage(ImageView chicletImage){
        this.chicletImage = chicletImage;
        return this;
    }


    TrainingPlanProgramController setProgramTitle(TextView titleTextView){
        this.titleTextView =  titleTextView;
        return this;
    }

    TrainingPlanProgramController setProgramDescription(TextView descriptionTextView){
        this.descriptionTextView =  descriptionTextView;
        return this;
    }

    TrainingPlanProgramController setProgramDuration(TextView durationTextView){
        this.durationTextView =  durationTextView;
        return this;
    }

    TrainingPlanProgramController setProgramNumWeeks(TextView numWorkoutsWeekTextView){
        this.numWorkoutsWeekTextView =  numWorkoutsWeekTextView;
        return this;
    }

    TrainingPlanProgramController setNextButton(Button nextButton){
        this.nextButton = nextButton;
        // The listener is attached at once, so the button may be set before the fragment; the
        // fragment is read only when a click happens.
        this.nextButton.setOnClickListener(new MyNextButtonOnClickListener());
        return this;
    }

    TrainingPlanProgramController setStartNextTrainingPlanListener(
            BaseTrainingPlanSignUpFragment trainingPlanBaseFragment){
        this.trainingPlanBaseFragment = trainingPlanBaseFragment;
        return this;
    }

    TrainingPlanProgramController setPlanBuilder(DynamicPlanProgramsBuilder plansBuilder){
        this.plansBuilder = plansBuilder;
        return this;
    }

    /**
     * All four text views must be set beforehand; the two range texts come from the helpers below.
     */
    void setUpProgramDetailView(TrainingPlanProgram program) {
        titleTextView.setText(program.getTitle());
        descriptionTextView.setText(program.getDescription());
        durationTextView.setText(getProgramDurationText(program));
        numWorkoutsWeekTextView.setText(getProgramNumWorkoutsPerWeek(program));
    }

    /**
     * Joins the week range and its unit: weeksMin 8 and weeksMax 12 give "8-12 " followed by the
     * localized weeks string. Equal bounds still print as a range, such as "10-10".
     */
    String getProgramDurationText(TrainingPlanProgram program){
        int min = program.getWeeksMin();
        int max = program.getWeeksMax();
        return (String.valueOf(min) + "-" + String.valueOf(max)).
                concat(SPACE_STRING).concat(context.getString(R.string.weeks));
    }

    String getProgramNumWorkoutsPerWeek(TrainingPlanProgram program){
        int min = program.getWeekDaysMin();
        int max = program.getWeekDaysMax();
        return (String.valueOf(min) + "-" + String.valueOf(max)).concat(SPACE_STRING).
                concat(context.getString(R.string.tp_workouts_per_week));
    }

    private class MyNextButtonOnClickListener implements View.OnClickListener {
        public void onClick(View view){
            // Relies on setStartNextTrainingPlanListener having run and on unregister not having
            // cleared the reference yet.
            trainingPlanBaseFragment.startNextFragment();
        }
    }
}
