/*
 * Lists a training plan's recent fitness workouts as selectable rows in a RecyclerView with
 * single-choice radio buttons. After setPlanBuilder, populateAdapter turns the builder's workout
 * stats into row items, each with a formatted date and a text describing distance and pace, and it
 * creates the inflater. Both steps must happen before the RecyclerView asks for items. The first
 * row starts out selected. A click on a row or its radio button marks only that row as selected
 * and rebinds every row, and getCurrentSelectRowItem reports which row is chosen.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.ui.widget.TextView;
import com.ua.oss.org.codehaus.jackson.map.util.Iso8601DateFormat;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class TrainingPlanRecentWorkoutAdapter extends RecyclerView.Adapter<TrainingPlanRecentWorkoutAdapter.TrainingPlanRecentWorkoutViewHolder> {

    /**
     * Month comes first, with a two-digit month and day and a four-digit year, whatever order the
     * device locale would normally use.
     */
    private static final String RECENT_WORKOUT_DATE_FORMAT_PATTERN = "MM/dd/yyyy";
    private LayoutInflater mInflater;
    private List<TrainingPlanRecentWorkoutRowItem> recentWorkoutsList;
    private DynamicPlanProgramsBuilder planBuilder;

    @Inject Context context;
    @Inject DurationFormat durationFormat;
    @Inject DistanceFormat distanceFormat;
    @Inject PaceSpeedFormat paceSpeedFormat;

    @Inject
    public TrainingPlanRecentWorkoutAdapter() {

    }

    /**
     * Builds a new list instead of filling the field, and populateAdapter stores the result.
     * Requires planBuilder to be set and its workout stats to be present.
     */
    public ArrayList<TrainingPlanRecentWorkoutRowItem> getRecentWorkoutData() {
        ArrayList<TrainingPlanRecentWorkoutRowItem> recentWorkoutsList = new ArrayList<>();

        List<TrainingPlanFitnessWorkout> trainingPlanWorkouts = planBuilder.getTrainingPlanWorkoutStats().getTrainingPlanFitnessWorkouts();
        DateFormat dateFormat = new SimpleDateFormat(RECENT_WORKOUT_DATE_FORMAT_PATTERN, Locale.getDefault());
        for(int i=0; i < trainingPlanWorkouts.size(); i++) {
            TrainingPlanFitnessWorkout fitnessWorkout = trainingPlanWorkouts.get(i);
            // The workout's timestamp arrives as an ISO 8601 string. It is parsed here and
            // reformatted below with the month-first pattern.
            Date dateTime = Iso8601DateFormat.parse(fitnessWorkout.getDateTime());
            String distance = distanceFormat.format(fitnessWorkout.getDistance(), true);
            // Pace is duration per unit of distance, so duration is divided by distance. For
            // example, a duration of 1800 over a distance of 5 gives 360, which PaceSpeedFormat
            // then renders as text.
            String pace = paceSpeedFormat.getPace(fitnessWorkout.getDuration() / fitnessWorkout.getDistance(), true);
            // Fills the string resource's placeholders in order: formatted distance, then pace,
            // then pace units.
            String workoutDescription = context.getString(R.string.recent_workout_description_text, distance, pace, paceSpeedFormat.getPaceUnits());

            // Only index 0 is flagged as selected, so the first workout is preselected. An empty
            // list has no selection at all.
            recentWorkoutsList.add(
                    new TrainingPlanRecentWorkoutRowItem(
                            fitnessWorkout,
                            dateFormat.format(dateTime),
                            workoutDescription,
                            (i == 0 ? true : false)));
        }

        return recentWorkoutsList;
    }


    /**
     * Binds one row's views. Clicks on the radio button and on the whole row container both go to
     * the same selection update.
     */
    public class TrainingPlanRecentWorkoutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RadioButton radioButton;
        private RelativeLayout recentWorkoutContainer;
        private TextView workoutDate;
        private TextView workoutTitle;

        public TrainingPlanRecentWorkoutViewHolder(View itemView) {
            super(itemView);
            recentWorkoutContainer = (RelativeLayout) itemView.findViewById(R.id.recent_workout_row_container);
            workoutDate = (TextView) itemView.findViewById(R.id.workout_date);
            workoutTitle = (TextView) itemView.findViewById(R.id.workout_title);
            radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);

            radioButton.setOnClickListener(this);
            recentWorkoutContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            updateRadioButtons();
        }

        /**
         * Walks every row and sets true only where the index equals this holder's adapter
         * position, so exactly one row stays selected. If the holder has no position,
         * getAdapterPosition returns -1 and every row is cleared. notifyDataSetChanged then
         * rebinds all visible rows, which is what unchecks the other radio buttons.
         */
        private void updateRadioButtons() {
            int adapterPosition = getAdapterPosition();

            // Unselect all other radio buttons
            for(int i = 0; i < recentWorkoutsList.size(); i++) {
                recentWorkoutsList.get(i).setIsSelected(((adapterPosition == i)));
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Must run after setPlanBuilder and after injection, because it reads planBuilder and context.
     * Calling it again replaces the list but does not notify the RecyclerView.
     */
    public void populateAdapter() {

        recentWorkoutsList = getRecentWorkoutData();
        mInflater = LayoutInflater.from(context);
    }

    public TrainingPlanRecentWorkoutAdapter setPlanBuilder(DynamicPlanProgramsBuilder planBuilder) {
        this.planBuilder = planBuilder;
        return this;
    }


    @Override
    public TrainingPlanRecentWorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater created in populateAdapter. Passing attachToRoot as false lets the
        // RecyclerView add the view itself.
        View v = mInflater.inflate(R.layout.training_plan_recent_workout_item, parent, false);

        TrainingPlanRecentWorkoutViewHolder vh = new TrainingPlanRecentWorkoutViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(final TrainingPlanRecentWorkoutViewHolder holder, int position) {
        TrainingPlanRecentWorkoutRowItem recentWorkoutRow = recentWorkoutsList.get(position);
        holder.workoutTitle.setText(recentWorkoutRow.getWorkoutTitle());
        holder.workoutDate.setText(recentWorkoutRow.getWorkoutDate());
        // The checked state comes from the row item, not from the view, so recycled holders show
        // the correct selection.
        holder.radioButton.setChecked(recentWorkoutRow.iSelected());
    }


    @Override
    public int getItemCount() {
        // Depends on populateAdapter having already assigned the list.
        return recentWorkoutsList.size();
    }

    /**
     * Returns the first row flagged as selected, or null when the list is empty or no row is
     * selected.
     */
    @Nullable
    public TrainingPlanRecentWorkoutRowItem getCurrentSelectRowItem() {
        for(TrainingPlanRecentWorkoutRowItem rowItem : recentWorkoutsList) {
            if(rowItem.iSelected()) {
               return rowItem;
            }
        }
        return null;
    }

}
