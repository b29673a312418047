/*
 * Renders a flat list of ItemRowData as header rows or exercise rows and reports taps on exercise
 * rows to a listener. Each row carries its own type, HEADER or ITEM, and getItemViewType returns
 * it. onCreateViewHolder then inflates the matching layout, and onBindViewHolder hands the row to
 * that holder's bindData. The list passed to the constructor is used as is, and its order is the
 * display order.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.TypefaceHelper;

import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity;
import io.uacf.fitnesssession.sdk.model.muscleGroup.UacfMuscleGroup;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesSearchRecycler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types, which also serve as the RecyclerView view types.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private List<ItemRowData> data;
    private ExercisesSearchRecyclerListener listener;

    /**
     * Receives the chosen activity and whether its row came from the related results.
     */
    interface ExercisesSearchRecyclerListener {
        void onItemSelected(UacfFitnessSessionActivity selection, boolean isRelatedItem);
    }

    ActivitiesSearchRecycler(List<ItemRowData> data, ExercisesSearchRecyclerListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER:
                viewHolder = new ViewHolderHeader(inflater.inflate(R.layout.exercises_header_item, parent, false));
                break;
            case ITEM:
                viewHolder = new ViewHolderItem(inflater.inflate(R.layout.exercises_row_item, parent, false));
                break;
        }
        return viewHolder;
    }



    /**
     * The private constructor means only the nested Header and Item types can extend it.
     */
    abstract static class ItemRowData {
        private final int rowType;

        final int getRowType() {
            return rowType;
        }

        private ItemRowData(int rowType) {
            this.rowType = rowType;
        }

    }

    static final class Header extends ItemRowData {
        private final String headerText;

        public final String getHeaderText() {
            return headerText;
        }

        public Header(String headerText) {
            super(HEADER);
            this.headerText = headerText;

        }
    }

    public static final class Item extends ItemRowData {
        private final String title;
        private final String subTitle;
        private UacfFitnessSessionActivity fitnessSessionActivity;
        private final boolean isRelatedItem;

        final String getTitle() {
            return title;
        }

        final String getSubTitle() {
            return subTitle;
        }

        final boolean isRelatedItem() {
            return isRelatedItem;
        }

        final UacfFitnessSessionActivity getSessionActivity() { return fitnessSessionActivity; }

        /**
         * The title is the primary name. The subtitle joins the muscle group names, each passed
         * through Utils.capitalize, with ", ", so two groups give "name1, name2". An activity
         * without muscle groups gets "(No Muscle Groups)".
         */
        public Item(@NonNull UacfFitnessSessionActivity fitnessSessionActivity,
                    boolean isRelatedItem) {
            super(ITEM);
            this.title = fitnessSessionActivity.getPrimaryName();
            this.fitnessSessionActivity = fitnessSessionActivity;
            this.isRelatedItem = isRelatedItem;
            if (!fitnessSessionActivity.getMuscleGroups().isEmpty()) {
                List<String> muscleGroups = new ArrayList<>();
                for (UacfMuscleGroup muscleGroup : fitnessSessionActivity.getMuscleGroups()) {
                    muscleGroups.add(Utils.capitalize(muscleGroup.getPrimaryName()));
                }
                if (muscleGroups.isEmpty()) {
                    this.subTitle = "(No Muscle Groups)";
                } else {
                    this.subTitle = TextUtils.join(", ", muscleGroups);
                }
            } else {
                this.subTitle = "(No Muscle Groups)";
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Both holder types extend ItemViewHolder, so this cast holds for every view this adapter
        // creates.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.bindData(data.get(position));
        // The click handler looks up the row at click time using the position captured at bind,
        // and header rows ignore taps.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getRowType() == ITEM) {
                    ActivitiesSearchRecycler.Item item = (ActivitiesSearchRecycler.Item) data.get(position);
                    // Passes the activity and its related flag straight to the listener.
                    listener.onItemSelected(item.getSessionActivity(), item.isRelatedItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getRowType();
    }



    /**
     * Shared base so onBindViewHolder can bind any row without checking its type.
     */
    private abstract static class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract public void bindData(@NonNull ItemRowData data);
    }

    private class ViewHolderHeader extends ItemViewHolder {

        private final TextView headerTextView;

        ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            headerTextView = itemView.findViewById(R.id.txtExercisesHeaderItem);
        }

        @Override
        public void bindData(@NonNull ItemRowData data) {
            Header headerData = (Header) data;
            // Header text is rendered as HTML, so markup in the string shows as formatting.
            headerTextView.setText(Html.fromHtml(headerData.getHeaderText()));
        }
    }

    private class ViewHolderItem extends ItemViewHolder {

        private final TextView titleTextView;
        private final TextView subTitleTextView;
        private final TextView relatedTitleTextView;

        ViewHolderItem(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.txtExercisesRowItemTitle);
            subTitleTextView = itemView.findViewById(R.id.txtExercisesRowItemSubTitle);
            relatedTitleTextView = itemView.findViewById(R.id.txtExercisesRowItemRelatedTitle);
            // The alternate-name line is always set in italic.
            relatedTitleTextView.setTypeface(TypefaceHelper.getDefaultRegular(itemView.getContext()), Typeface.ITALIC);
        }

        @Override
        public void bindData(@NonNull ItemRowData rowData) {
            Item itemRowData = (Item) rowData;
            titleTextView.setText(itemRowData.getTitle());
            subTitleTextView.setText(itemRowData.getSubTitle());
            // For a related row with alternate names, the first name is shown in parentheses, so
            // an alternate name Press gives "(Press)".
            if (itemRowData.isRelatedItem() &&
                    itemRowData.getSessionActivity().getAlternateNames() != null &&
                    !itemRowData.getSessionActivity().getAlternateNames().isEmpty()) {
                relatedTitleTextView.setVisibility(View.VISIBLE);
                relatedTitleTextView.setText(String.format("(%s)", itemRowData.getSessionActivity().getAlternateNames().get(0)));
            } else {
                // Hidden explicitly because holders are reused, and a holder bound earlier to a
                // related row would otherwise keep showing its alternate name.
                relatedTitleTextView.setVisibility(View.GONE);
            }
        }

    }
}
