/*
 * Supplies a coaching card with a single "learn more" button that posts a
 * GaitCoachingLearnMoreClickedEvent on the injected event bus when tapped. The module creates its
 * own ViewHolder, which inflates the card layout and wires the click listener on each bind. Its
 * fixed type of 8 is what the base class compares, so it places this card relative to the other
 * modules.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.GaitCoachingLearnMoreClickedEvent;
import com.velvadex.android.ui.widget.Button;

import javax.inject.Inject;

public class GaitCoachingLearnMoreModule extends GaitCoachingModule {

    @Inject
    EventBus eventBus;

    @Inject
    GaitCoachingLearnMoreModule() { }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper helper) {
        return new ViewHolder(parent, helper);
    }

    @Override
    public int getType() {
        // GaitCoachingModule.compareTo orders modules by this value, so this card sorts after
        // modules with a smaller type and before those with a larger one.
        return 8;
    }

    private class ViewHolder extends GaitCoachingCardViewHolder {

        ViewHolder(ViewGroup parent, GaitCoachingHelper helper) {
            // Inflates with attachToRoot false so the parent's layout params apply while the
            // parent still controls when the view is added.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_coaching_learn_more_card, parent, false), helper);
        }

        @Override
        protected void onBind(Object model) {
            // The button is looked up on every bind rather than cached, so a recycled view always
            // gets a fresh listener.
            Button learnMoreButton = itemView.findViewById(R.id.learn_more_button);
            // A new listener replaces any listener set on a previous bind, so repeated binds never
            // stack handlers.
            learnMoreButton.setOnClickListener(new LeanMoreListener());
        }
    }

    private class LeanMoreListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Reads the outer module's eventBus at click time, so field injection must have run
            // before the card is shown.
            eventBus.post(new GaitCoachingLearnMoreClickedEvent());
        }
    }
}
