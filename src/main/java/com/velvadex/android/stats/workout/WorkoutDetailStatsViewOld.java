package com.velvadex.android.stats.workout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.stats.StatItem;
import com.velvadex.android.stats.StatView;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.adapter.WorkoutDetailsAnalysisCallback;
import com.velvadex.android.workout.event.StatTapped;

import java.util.ArrayList;
import java.util.List;

/**
 * The stats grid of a workout's details: a title, an optional secondary title (the "view analysis"
 * link) and the stats, two a row. Tapping a stat tells the analysis callback which stat and chart.
 */
public class WorkoutDetailStatsViewOld extends LinearLayout {

    private static final int COLUMNS = 2;

    private final TextView titleView;
    private final TextView secondaryTitleView;
    private final StatsAdapter adapter = new StatsAdapter();
    private WorkoutDetailsAnalysisCallback analysisCallback;

    public WorkoutDetailStatsViewOld(Context context) {
        this(context, null);
    }

    public WorkoutDetailStatsViewOld(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkoutDetailStatsViewOld(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        inflate(context, R.layout.stats_view, this);
        titleView = findViewById(R.id.title);
        secondaryTitleView = findViewById(R.id.secondary_title);
        RecyclerView stats = findViewById(R.id.stats);
        stats.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        stats.setAdapter(adapter);
    }

    public void setStatsTitle(int titleResId) {
        titleView.setText(titleResId);
    }

    /**
     * 0 hides the secondary title.
     */
    public void setStatsSecondaryTitle(int titleResId) {
        if (titleResId == 0) {
            secondaryTitleView.setText(null);
            secondaryTitleView.setVisibility(GONE);
        } else {
            secondaryTitleView.setText(titleResId);
            secondaryTitleView.setVisibility(VISIBLE);
        }
    }

    public void setSecondaryTitleListener(View.OnClickListener listener) {
        secondaryTitleView.setOnClickListener(listener);
    }

    public void setWorkoutDetailAnalysisCallback(WorkoutDetailsAnalysisCallback callback) {
        this.analysisCallback = callback;
    }

    public void setStatItems(List<? extends StatItem> items) {
        adapter.setItems(items);
    }

    /** Shows a new value in the stat at the position (a {@link WorkoutStatItemOld}), keeping its icon and label. */
    public void setSpecificStatValue(int position, String value) {
        ((WorkoutStatItemOld) adapter.items.get(position)).setValue(value);
        adapter.notifyItemChanged(position);
    }

    public List<StatItem> getStatItems() {
        return adapter.items;
    }

    private void onStatClicked(StatItem item) {
        if (analysisCallback != null && item instanceof WorkoutStatItemOld) {
            WorkoutStatItemOld statItem = (WorkoutStatItemOld) item;
            analysisCallback.onAnalysisClicked(new StatTapped(statItem.getStatName(), "fitness",
                    "workout_details", statItem.getGraphType()));
        }
    }

    private class StatsAdapter extends RecyclerView.Adapter<StatHolder> {
        private List<StatItem> items = new ArrayList<>();

        void setItems(List<? extends StatItem> items) {
            this.items = new ArrayList<>(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public StatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            StatView view = new StatView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StatHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StatHolder holder, int position) {
            final StatItem item = items.get(position);
            ((StatView) holder.itemView).updateView(item);
            holder.itemView.setOnClickListener(v -> onStatClicked(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class StatHolder extends RecyclerView.ViewHolder {
        StatHolder(View itemView) {
            super(itemView);
        }
    }
}
