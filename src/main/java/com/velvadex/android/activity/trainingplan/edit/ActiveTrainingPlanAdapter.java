/*
 * Shows each training plan's name in a RecyclerView row and passes the plan of a tapped row to the
 * listener set by setOnTrainingPlanClickListener. The plan is looked up by adapter position in the
 * list at the moment of the click.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.internal.trainingplan.TrainingPlan;

import java.util.ArrayList;

public class ActiveTrainingPlanAdapter extends RecyclerView.Adapter<ActiveTrainingPlanAdapter.ActiveTrainingPlanViewHolder> {

    public class ActiveTrainingPlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;

        public ActiveTrainingPlanViewHolder(View view) {
            super(view);
            // The tag lets code that holds only the row view get back its holder.
            view.setTag(this);
            textView = (TextView) view.findViewById(R.id.tp_title);
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
           // Reading the position at click time rather than at bind time keeps the right plan
           // after items move; NO_POSITION means the row is being removed or not yet laid out, so
           // the tap is ignored.
           int position = getAdapterPosition();
           if (position == RecyclerView.NO_POSITION) {
               return;
           }
           // The listener is not checked for null, so it must be set before any row can be tapped.
           trainingPlanClickedListener.onTrainingPlanClicked(trainingPlans.get(position));
        }
    }

    private ArrayList<TrainingPlan> trainingPlans;
    private SelectEditTrainingPlanController.TrainingPlanClickListener trainingPlanClickedListener;

    public ActiveTrainingPlanAdapter(ArrayList<TrainingPlan> trainingPlans) {
        // The list passed in is kept itself rather than copied, so changes to it show only after a
        // RecyclerView notify call.
        this.trainingPlans = trainingPlans;
    }

    @Override
    public int getItemCount() {
        return trainingPlans.size();
    }

    @Override
    public void onBindViewHolder(ActiveTrainingPlanViewHolder customViewHolder, int position) {
        customViewHolder.textView.setText(trainingPlans.get(position).getName());
    }

    @Override
    public ActiveTrainingPlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.training_plan_edit_item, viewGroup, false);
        return new ActiveTrainingPlanViewHolder(view);
    }

    public void setOnTrainingPlanClickListener(SelectEditTrainingPlanController.TrainingPlanClickListener listener) {
        this.trainingPlanClickedListener = listener;
    }
}
