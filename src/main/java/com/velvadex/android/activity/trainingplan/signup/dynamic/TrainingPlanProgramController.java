/*
 * Fills a training-plan program detail screen. Callers pass in views and collaborators through
 * chained setters, each of which returns the controller, and then call setUpProgramDetailView with
 * a TrainingPlanProgram to write the title, the description and two range labels. register loads
 * the background and chiclet images from the builder's offering through the injected ImageCache,
 * and unregister drops the fragment reference. A click on the next button is forwarded to the
 * fragment given to setStartNextTrainingPlanListener. Context and ImageCache arrive by field
 * injection, so the label methods and register need injection to be finished first.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import javax.inject.Inject;

public class TrainingPlanProgramController extends BaseController {

    /**
     * Member variables
     */
    private TextView titleTextView;
    private TextView descriptionTextView;
    private TextView durationTextView;
    private TextView numWorkoutsWeekTextView;
    private ImageView backgroundImage;
    private ImageView chicletImage;
    private Button nextButton;

    /**
     * Receives startNextFragment() when the next button is clicked, and is set back to null by
     * unregister.
     */
    private BaseTrainingPlanSignUpFragment trainingPlanBaseFragment;
    private DynamicPlanProgramsBuilder plansBuilder;

    private static String SPACE_STRING = " ";

    /**
     * Injected variables
     */
    @Inject Context context;
    @Inject ImageCache imageCache;

    @Inject
    public TrainingPlanProgramController(){}

    /**
     * Controller methods
     */

    public TrainingPlanProgramController setProgramTitle(TextView titleTextView) {
        this.titleTextView = titleTextView;
        return this;
    }

    public TrainingPlanProgramController setProgramDescription(TextView descriptionTextView) {
        this.descriptionTextView = descriptionTextView;
        return this;
    }

    public TrainingPlanProgramController setProgramDuration(TextView durationTextView) {
        this.durationTextView = durationTextView;
        return this;
    }

    public TrainingPlanProgramController setProgramNumWeeks(TextView numWorkoutsWeekTextView) {
        this.numWorkoutsWeekTextView = numWorkoutsWeekTextView;
        return this;
    }

    public TrainingPlanProgramController setTrainingPlanBackgroundImage(ImageView backgroundImage) {
        this.backgroundImage = backgroundImage;
        return this;
    }

    public TrainingPlanProgramController setChicletImage(ImageView chicletImage) {
        this.chicletImage = chicletImage;
        return this;
    }

    public TrainingPlanProgramController setPlanBuilder(DynamicPlanProgramsBuilder planBuilder) {
        this.plansBuilder = planBuilder;
        return this;
    }

    /**
     * The click listener is installed at once, so the button is live from this call. The listener
     * reads the fragment field only when clicked, so setStartNextTrainingPlanListener must have
     * run before the first click.
     */
    public TrainingPlanProgramController setNextButton(Button nextButton) {
        this.nextButton = nextButton;
        this.nextButton.setOnClickListener(new MyNextButtonOnClickListener());
        return this;
    }

    public TrainingPlanProgramController setStartNextTrainingPlanListener(BaseTrainingPlanSignUpFragment trainingPlanBaseFragment) {
        this.trainingPlanBaseFragment = trainingPlanBaseFragment;
        return this;
    }

    /**
     * All four text views must have been set beforehand. Duration and workouts-per-week come from
     * the two helpers below.
     */
    public void setUpProgramDetailView(TrainingPlanProgram program) {
        titleTextView.setText(program.getTitle());
        descriptionTextView.setText(program.getDescription());
        durationTextView.setText(getProgramDurationText(program));
        numWorkoutsWeekTextView.setText(getProgramNumWorkoutsPerWeek(program));

    }

    /**
     * Joins the minimum and maximum week counts with a dash, then appends a space and the
     * localized weeks string. For weeksMin 8 and weeksMax 12 the result begins with "8-12 ".
     */
    public String getProgramDurationText(TrainingPlanProgram program) {
        return String.valueOf(program.getWeeksMin() + "-" + program.getWeeksMax()).concat(SPACE_STRING).concat(context.getString(R.string.weeks));
    }

    /**
     * Follows the same pattern as the duration text but uses the weekday range. For example, 3 and
     * 5 give "3-5 " followed by the localized workouts-per-week string.
     */
    public String getProgramNumWorkoutsPerWeek(TrainingPlanProgram program) {
        return String.valueOf(program.getWeekDaysMin() + "-" + program.getWeekDaysMax()).concat(SPACE_STRING).concat(context.getString(R.string.tp_workouts_per_week));
    }


    @Override
    public BaseController unregister() {
        trainingPlanBaseFragment = null;
        return this;
    }

    /**
     * Needs plansBuilder to be set first. When there is no offering, both images are left as they
     * are. getOffering() is called three times: once for the check and once per image.
     */
    @Override
    public BaseController register() {
        if(plansBuilder.getOffering() != null) {
            imageCache.loadImage(backgroundImage, plansBuilder.getOffering().getProfileImageTemplate());
            imageCache.loadImage(chicletImage, plansBuilder.getOffering().getChicletImageTemplate());
        }
        return this;
    }



    // OnClickListener to call startNextFragment() on TrainingPlanBaseFragment
    public class MyNextButtonOnClickListener implements View.OnClickListener {
            public MyNextButtonOnClickListener() {
            }

            /**
             * The fragment field is read at click time, not when the listener is created.
             */
            public void onClick(View v) {
                trainingPlanBaseFragment.startNextFragment();
            }
    }

}
