/*
 * Shows a list of workout view models as rows and marks at most one row at a time as selected.
 * onCreateViewHolder inflates a row, stores the context and two background colors that
 * onBindViewHolder later reads, then builds the holder. A click on a holder updates the selected
 * and previous positions, has both rows rebound, and passes the clicked workout to the listener.
 * The selected row is drawn green with a check icon, and every other row is drawn white with a run
 * icon.
 */
package com.ua.qualevel.ui.calibration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.shoehome.AtlasShoeWorkoutViewModel;

import java.util.List;

public class AtlasWorkoutRecyclerAdapter extends RecyclerView.Adapter<AtlasWorkoutRecyclerAdapter.WorkoutViewHolder> {

    private Context context;

    /**
     * -1 matches no adapter position, so every row binds as unselected until the first click.
     */
    private int selectedPosition = -1;
    /**
     * Keeps the selection from before the latest click so that row can be redrawn as unselected.
     */
    private int previousPosition = -1;

    /**
     * These hold color values resolved with getColor, not resource ids; both are refreshed in each
     * onCreateViewHolder call.
     */
    private int greenBackgroundRes;
    private int whiteBackgroundRes;

    private AtlasWorkoutClickListener listener;

    private List<AtlasShoeWorkoutViewModel> workoutList;

    public AtlasWorkoutRecyclerAdapter(List<AtlasShoeWorkoutViewModel> workoutList, AtlasWorkoutClickListener listener) {
        this.workoutList = workoutList;
        this.listener = listener;
    }

    @Override
    public WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.atlas_workout_view, parent, false);
        // The context must be stored before the WorkoutViewHolder is built, because its
        // constructor passes this field to AtlasTextUtil for fonts.
        context = parent.getContext();
        greenBackgroundRes = context.getResources().getColor(R.color.selected_workout_green);
        whiteBackgroundRes = context.getResources().getColor(android.R.color.white);
        return new WorkoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkoutViewHolder holder, int position) {
        AtlasShoeWorkoutViewModel model = workoutList.get(position);
        AtlasShoeWorkout atlasShoeWorkout = model.getAtlasShoeWorkout();

        // The highlight comes only from selectedPosition, so a recycled view is always reset to
        // the right colors and icon on every bind.
        if(selectedPosition == position){
            holder.itemView.setBackgroundColor(greenBackgroundRes);
            holder.activityImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_green_check));
        } else{
            holder.itemView.setBackgroundColor(whiteBackgroundRes);
            holder.activityImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_act_run_dark));
        }

        holder.workoutName.setText(atlasShoeWorkout.getName());
        holder.workoutDate.setText(model.getDateString(context));

        holder.workoutTime.setText(model.getDurationString());
        holder.workoutPace.setText(model.getPaceString(context));
        holder.workoutCadence.setText(model.getCadenceString(context));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return workoutList != null ? workoutList.size() : 0;
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        ImageView activityImage;
        TextView workoutName;
        TextView workoutDate;
        TextView workoutTime;
        TextView workoutPace;
        TextView workoutCadence;

        /**
         * Uses the adapter's context field, which onCreateViewHolder has already set.
         */
        WorkoutViewHolder(View itemView) {
            super(itemView);
            activityImage = (ImageView) itemView.findViewById(R.id.atlas_workout_type_image);
            workoutName = (TextView) itemView.findViewById(R.id.atlas_workout_title);
            workoutTime = (TextView) itemView.findViewById(R.id.atlas_workout_time);
            workoutPace = (TextView) itemView.findViewById(R.id.atlas_workout_pace);
            workoutCadence = (TextView) itemView.findViewById(R.id.atlas_workout_cadence);
            workoutDate = (TextView) itemView.findViewById(R.id.atlas_workout_date);

            AtlasTextUtil.setFontMediumCd(context, workoutName, workoutDate);
            AtlasTextUtil.setFontRegular(context, workoutTime, workoutPace, workoutCadence);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // During a layout change the holder has no position, so the click is ignored rather
            // than indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Example: row 2 is selected and row 5 is clicked. previousPosition becomes 2 and
            // selectedPosition becomes 5, so row 5 rebinds green and row 2 rebinds white. Clicking
            // row 5 again leaves it selected.
            previousPosition = selectedPosition;
            selectedPosition = getAdapterPosition();
            notifyItemChanged(selectedPosition);
            notifyItemChanged(previousPosition);
            AtlasShoeWorkout atlasShoeWorkout = workoutList.get(getAdapterPosition()).getAtlasShoeWorkout();

            listener.onWorkoutClick(atlasShoeWorkout);
        }
    }
}
