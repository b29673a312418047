package com.velvadex.android.activity.activitytype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityType;

/**
 * One row of the activity type picker: the type's icon and name, and a mark when tapping it opens
 * the types under it. A null type is the "any activity" row.
 */
public class ActivityTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Hears the taps on the rows. */
    public interface Listener {
        /**
         * @param activityType the row's type, or null for the "any activity" row
         * @param isTopItem    whether the row is the header above the list (the type whose
         *                     children are listed, or "any activity")
         */
        void onActivityTypeClicked(ActivityType activityType, boolean isTopItem);
    }

    private final Listener listener;
    private final ActivityTypeManagerHelper activityTypeManagerHelper;
    private final ImageView icon;
    private final TextView name;
    private final ImageView childrenMark;

    private ActivityType activityType;
    private boolean isTopItem;

    public ActivityTypeViewHolder(View itemView, Listener listener, ActivityTypeManagerHelper activityTypeManagerHelper) {
        super(itemView);
        this.listener = listener;
        this.activityTypeManagerHelper = activityTypeManagerHelper;
        icon = itemView.findViewById(R.id.activity_type_icon);
        name = itemView.findViewById(R.id.activity_type);
        childrenMark = itemView.findViewById(R.id.activity_type_children);
        itemView.setOnClickListener(this);
    }

    /**
     * @param showChildren whether the picker opens a type's children; only then is a type with
     *                     children marked (the header never is)
     */
    public void bind(ActivityType activityType, boolean isTopItem, boolean showChildren) {
        this.activityType = activityType;
        this.isTopItem = isTopItem;

        if (activityType == null) {
            icon.setImageResource(R.drawable.ic_any_activity);
            name.setText(R.string.any_activity);
        } else {
            icon.setImageResource(activityTypeManagerHelper.getCustomImageResourceId(activityType));
            name.setText(activityTypeManagerHelper.getNameLocale(activityType));
        }

        boolean opens = showChildren && !isTopItem && activityType != null && activityType.hasChildren();
        childrenMark.setVisibility(opens ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onActivityTypeClicked(activityType, isTopItem);
        }
    }
}
