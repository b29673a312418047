/*
 * Renders the show-all-data button row of the workout detail list. The constructor inflates the
 * layout once and keeps a reference to the button. Each bind reads a
 * WorkoutDetailShowAllDataModel, shows or hides the row, and chooses the button's colors from
 * whether a product is equipped. A click only posts a ShowAllDataButtonOnClickEvent on the
 * helper's event bus, so whoever listens on that bus decides what happens next.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.workout.event.ShowAllDataButtonOnClickEvent;
import com.velvadex.android.workout.model.WorkoutDetailShowAllDataModel;

public class WorkoutDetailShowAllDataViewHolder extends WorkoutDetailViewHolder {

    private Button showAllDataButton;

    protected WorkoutDetailShowAllDataViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_show_all_data_view, parent, false),
                moduleHelper);
        showAllDataButton = (Button) itemView.findViewById(R.id.showAllData);
    }

    @Override
    protected void onBind(Object object) {
        // Anything other than a WorkoutDetailShowAllDataModel, including null, falls through
        // without touching any view, so the row keeps whatever state the previous bind left.
        if (object instanceof WorkoutDetailShowAllDataModel) {
            WorkoutDetailShowAllDataModel showAllDataModel = (WorkoutDetailShowAllDataModel) object;
            if (showAllDataModel.shouldShowViewMoreDataButton()){
                showView(itemView);
                showAllDataButton.setVisibility(View.VISIBLE);
                // A new listener is attached on every bind; it carries no model state, so
                // replacing it changes nothing but the object.
                showAllDataButton.setOnClickListener(new MyShowAllDataButtonClickListener());

                // Text color and background are always set together in both branches, so a
                // recycled holder never pairs one state's color with the other state's background.
                if(showAllDataModel.isUaProductEquipped()){
                    showAllDataButton.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.splits_pace_with_shoe));
                    showAllDataButton.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.show_data_with_shoe_ripple));
                }else{
                    showAllDataButton.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.splits_pace_no_shoe));
                    showAllDataButton.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.show_data_no_shoe_ripple));
                }

            }
            else {
                // This hides the whole row, not just the button; a later bind that shows the
                // button shows the row again.
                hideView(itemView);
            }
        }
    }

    private class MyShowAllDataButtonClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            getModuleHelper().getEventBus().post(new ShowAllDataButtonOnClickEvent());
        }
    }
}
