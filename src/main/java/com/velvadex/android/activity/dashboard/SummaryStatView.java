package com.velvadex.android.activity.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;

import java.util.List;

/** The dashboard's weekly totals: one line for each stat, its value then its label. */
public class SummaryStatView extends LinearLayout {

    /** One weekly total: its label and its formatted value. */
    public static class SummaryStat {
        private final String label;
        private final String value;

        public SummaryStat(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    public SummaryStatView(Context context) {
        this(context, null);
    }

    public SummaryStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setStats(List<SummaryStat> stats) {
        removeAllViews();
        if (stats == null) {
            return;
        }
        for (SummaryStat stat : stats) {
            TextView line = new TextView(getContext());
            line.setText(getContext().getString(R.string.dashboard_summary_stat, stat.getValue(), stat.getLabel()));
            addView(line);
        }
    }
}
