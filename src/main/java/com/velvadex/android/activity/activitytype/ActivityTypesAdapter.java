/*
 * RecyclerView adapter listing activity types, optionally preceded by one header row for a parent
 * type or an "any type" choice. updateList swaps in the list and flags, then redraws everything.
 * Holders are built with the shared listener and injected helper. Binding shifts positions down by
 * one when the header row exists, and the count adds that row.
 */
package com.velvadex.android.activity.activitytype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.ArrayList;

import javax.inject.Inject;

public class ActivityTypesAdapter extends RecyclerView.Adapter<ActivityTypeViewHolder> {
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    private ArrayList<ActivityType> activityTypes;
    private ActivityType parentActivityType;
    private ActivityTypeViewHolder.Listener listener;
    private boolean showChildren;
    private boolean anyTypeAvailable;



    @Inject
    public ActivityTypesAdapter()

    { }

    /**
     * Must run before view holders are created, since each holder receives the listener value at
     * creation.
     */
    protected void init(ActivityTypeViewHolder.Listener listener) {
        this.listener = listener;
    }


    public void updateList(ArrayList<ActivityType> activityTypes, ActivityType topItem, boolean showChildren, boolean anyTypeAvailable) {
        this.showChildren = showChildren;
        this.anyTypeAvailable = anyTypeAvailable;
        this.activityTypes = activityTypes;
        this.parentActivityType = topItem;

        notifyDataSetChanged();}

    // ********* recyclerview methods ***********
    @Override public ActivityTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activitieslistitem, parent, false);

        return new ActivityTypeViewHolder(view, listener, activityTypeManagerHelper);
    }

    @Override public void onBindViewHolder(ActivityTypeViewHolder holder, int position) {
        // the first row shows the parent type (or "any type") when present
        if (parentActivityType != null || anyTypeAvailable) {
            if (position == 0) {
                // parentActivityType may be null here when only anyTypeAvailable is set.
                holder.bind(parentActivityType, true, showChildren);
                return;
            }
            // Example: with a header row, adapter position 3 maps to activityTypes index 2.
            position--;
        }

        holder.bind(activityTypes.get(position), false, showChildren);
    }

    @Override public int getItemCount() {
        // With no list yet nothing shows, not even the header row.
        if (activityTypes == null) return 0;
        if (parentActivityType == null && !anyTypeAvailable) return activityTypes.size();
        return activityTypes.size() + 1;
    }
}
