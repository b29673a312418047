/*
 * Shows one collapsible row per template segment in a RecyclerView, with one editable field per
 * ordered stat field of the segment's activity. Edits travel from a row's fields through its
 * holder's listener into a rebuilt segment, which replaces the row's Item segment and is pushed
 * into the shared template builder owned by the model manager. Which row is open is decided at
 * bind time from selectedItem and currentRow, so the setters, and setData above all, must run
 * before the list binds. selectNextEditText walks focus field by field and row by row, and
 * removeRow asks for confirmation before dropping the last segment of a group.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.FitnessSessionDataValue;
import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentBuilder;
import io.uacf.fitnesssession.sdk.model.activity.UacfField;
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Adapter for the rows of the workout routine edit sheet
 */
public class EditSheetRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is held by reference and changed in place by addEmptyItem and removeRow,
     * so the caller sees those changes.
     */
    private List<Item> data;
    private EditSheetListener listener;
    /**
     * Segment whose row is forced open on the next bind, matched by reference; a row tap and
     * addEmptyItem both clear it.
     */
    private UacfTemplateSegment selectedItem;

    @Inject
    GymWorkoutsFormatter gymWorkoutsFormatter;

    @Inject
    GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager;

    @Inject
    DurationFormat durationFormat;

    @Inject
    Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider;

    @Inject
    Context context;

    /**
     * Field that last reported focus; selectNextEditText finds the next field from its position in
     * currentRow.rowItems.
     */
    private EditSheetEditTextRowItem currentRowItem;

    /**
     * Row that stays open across rebinds; collapseRow sets it to null.
     */
    private Item currentRow;
    /**
     * Passed to every row field and to the formatter; toggleMetric overwrites it.
     */
    private boolean imperial;

    @Inject
    EditSheetRecyclerAdapter() {
    }


    EditSheetRecyclerAdapter setData(List<Item> data) {
        this.data = data;
        return this;
    }


    EditSheetRecyclerAdapter setListener(EditSheetListener listener) {
        this.listener = listener;
        return this;
    }

    EditSheetRecyclerAdapter setSelectedItem(UacfTemplateSegment selectedItem) {
        this.selectedItem = selectedItem;
        return this;
    }

    void setImperial(boolean imperial) {
        this.imperial = imperial;
    }

    /**
     * Appends the new row and makes it the only open one: clearing selectedItem leaves currentRow
     * as the only match when bindData decides which row opens.
     */
    void addEmptyItem(Item newItem) {
        for (Item item : data) {
            item.rowExpanded = false;
        }

        newItem.rowExpanded = true;
        data.add(newItem);
        selectedItem = null;
        currentRow = newItem;
        notifyDataSetChanged();

    }

    /**
     * Finds the row's segment by id in every segment group of the shared template builder. A null
     * id is logged and nothing is removed.
     */
    void removeRow(int adapterPosition) {
        String segmentId = data.get(adapterPosition).templateSegment.getId();
        if (segmentId == null) {
            MmfLogger.error(EditSheetRecyclerAdapter.class, "Null segment id: " + String.valueOf(data.get(adapterPosition).templateSegment));
            return;
        }
        List<UacfTemplateSegmentGroup> segmentGroupSegments = gymWorkoutTemplateModelManager.getFitnessSessionTemplateBuilder().getSegmentGroupSegments();
        for (UacfTemplateSegmentGroup segmentGroup : segmentGroupSegments) {
            final UacfTemplateSegment uacfTemplateSegment = segmentGroup.findChildTemplateSegment(segmentId);

            if (uacfTemplateSegment != null) {

                // One child left means this is the group's last segment, so deleting it removes
                // the whole group and only happens after the user confirms.
                if (segmentGroup.getChildrenSegmentGroup().size() == 1) {
                    AlertDialog.Builder deleteRouteDialog = new AlertDialog.Builder(context, R.style.MmfDialog);

                    deleteRouteDialog.setTitle(R.string.delete_last_set)
                            .setMessage(R.string.this_will_remove_this_exercise)
                            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                // Nothing was removed, so rebinding redraws the row as it was.
                                notifyDataSetChanged();
                            })
                            .setPositiveButton(R.string.delete, (dialog, which) -> {
                                // The group is removed from the same list the builder returned,
                                // and that list is then written back; data is left for the host to
                                // handle after onLastRowDeleted.
                                segmentGroupSegments.remove(segmentGroup);
                                gymWorkoutTemplateModelManager.getFitnessSessionTemplateBuilder().setSegmentGroupSegments(segmentGroupSegments);
                                listener.onLastRowDeleted();
                            });
                    deleteRouteDialog.create().show();
                } else {
                    // Removes the row from the adapter and the segment from its group, then writes
                    // the group list back to the builder.
                    data.remove(adapterPosition);
                    notifyDataSetChanged();
                    segmentGroup.getChildrenSegmentGroup().remove(uacfTemplateSegment);
                    gymWorkoutTemplateModelManager.getFitnessSessionTemplateBuilder().setSegmentGroupSegments(segmentGroupSegments);
                }
            }
        }


    }

    /**
     * Each holder owns its own field listener, so setRowValue redraws this holder's description
     * view.
     */
    class ViewHolderItem extends ItemViewHolder {
        private final TextView txtEditRoutineNumber;

        private final ImageView editSheetCollapseIndicator;

        private final View contentView;

        private final View rowHeader;

        private final LinearLayout rowHolder;

        private final LinearLayout llEditRoutineDescription;

        boolean isExpanded = false;

        ViewHolderItem(@NonNull View view) {
            super(view);

            editSheetCollapseIndicator = view.findViewById(R.id.editSheetCollapseIndicator);
            contentView = view.findViewById(R.id.itemContent);
            rowHeader = view.findViewById(R.id.rowHeader);
            rowHolder = view.findViewById(R.id.rowHolder);

            txtEditRoutineNumber = view.findViewById(R.id.txtEditRoutineNumber);

            llEditRoutineDescription = view.findViewById(R.id.llEditRoutineDescription);
        }


        @Override
        public void bindData(@NonNull Item item) {

            UacfFitnessSessionActivity sessionActivity = item.templateSegment.getActivity();
            if (sessionActivity != null && sessionActivity.getOrderedStatFields() != null) {

                // Remove all views to ensure we are starting clean, as we are inflating new views within rowHolder
                rowHolder.removeAllViews();
                llEditRoutineDescription.removeAllViews();

                // A tap clears selectedItem, so after the rebind that expandRow or collapseRow
                // triggers, only currentRow decides which row opens.
                itemView.setOnClickListener(v -> {
                    selectedItem = null;

                    if (item.rowExpanded) {
                        collapseRow();
                    } else {
                        expandRow(data.indexOf(item));
                    }

                    item.rowExpanded = !item.rowExpanded;
                });

                // Numbers appear only when there are several rows; with three rows they read 1, 2
                // and 3.
                if (data.size() > 1) {
                    txtEditRoutineNumber.setVisibility(View.VISIBLE);
                    txtEditRoutineNumber.setText(String.valueOf(data.indexOf(item) + 1));
                } else {
                    txtEditRoutineNumber.setVisibility(View.GONE);
                }

                data.get(getAdapterPosition()).rowItems.clear();
                for (UacfField field : sessionActivity.getOrderedStatFields()) {
                    EditSheetEditTextRowItem editSheetEditTextRowItem = editSheetEditTextRowItemProvider.get();

                    editSheetEditTextRowItem
                            .setImperial(imperial)
                            .setField(field)
                            .setIndex(data.indexOf(item))
                            .setListener(editSheetEditTextRowItemListener)
                            .setTag(sessionActivity.getOrderedStatFields().indexOf(field));

                    // The system keyboard stays hidden on focus; focus is forwarded to the host
                    // through onEditTextFocus instead.
                    editSheetEditTextRowItem.inputEditText.setShowSoftInputOnFocus(false);

                    // The formatter reads the value from a builder seeded with the segment; a null
                    // result leaves the field empty.
                    String fieldValue = gymWorkoutsFormatter.getValueForType(field.getField(), (new UacfTemplateSegmentBuilder().init(item.templateSegment, true)), false, imperial);

                    if (fieldValue != null) {
                        editSheetEditTextRowItem.inputEditText.setText(fieldValue.trim());
                    }

                    rowHolder.addView(editSheetEditTextRowItem);
                    data.get(getAdapterPosition()).rowItems.add(editSheetEditTextRowItem);


                }


                // The row opens if its segment is selectedItem or the Item is currentRow. After
                // selectNextEditText moves on to row 2, both point at row 2, so it opens and the
                // rest close.
                item.rowExpanded =
                        item.templateSegment == selectedItem
                                || item == currentRow;

                if (item.rowExpanded) {
                    currentRow = item;

                    // Focusing the first field is how focus lands on a newly opened row after
                    // selectNextEditText moves on.
                    item.rowItems.get(0).inputEditText.requestFocus();
                }

                isExpanded = item.rowExpanded;

                contentView.setVisibility(item.rowExpanded ? View.VISIBLE : View.GONE);

                // The indicator points down when the row is open and is turned 90 degrees when it
                // is closed.
                editSheetCollapseIndicator.setRotation(item.rowExpanded ? 0L : -90L);
                rowHeader.setBackgroundColor(item.rowExpanded
                        ? ContextCompat.getColor(itemView.getContext(), R.color.workouts_editsheet_row_header)
                        : ContextCompat.getColor(itemView.getContext(), R.color.headLineBackground));

                gymWorkoutsFormatter.layout(true, llEditRoutineDescription, new UacfTemplateSegmentBuilder().init(item.templateSegment, true), imperial);
            } else {
                MmfLogger.error(EditSheetRecyclerAdapter.class, "Activity or fields were null. This should not happen");
            }
        }

        /**
         * collapseAllRows clears the flags, and the final rebind opens only the row now held in
         * currentRow.
         */
        private void expandRow(int adapterPosition) {
            collapseAllRows();
            contentView.setVisibility(View.VISIBLE);
            currentRow = data.get(adapterPosition);
            notifyDataSetChanged();

        }

        /**
         * With currentRow null and selectedItem already cleared by the tap, no row matches at
         * rebind, so every row closes.
         */
        private void collapseRow() {
            currentRow = null;
            contentView.setVisibility(View.GONE);
            notifyDataSetChanged();
            listener.onDismissKeyboard();

        }

        EditSheetEditTextRowItem.EditSheetEditTextRowItemListener editSheetEditTextRowItemListener = new EditSheetEditTextRowItem.EditSheetEditTextRowItemListener() {

            @Override
            public void onHasFocus(EditSheetEditTextRowItem editSheetEditTextRowItem, boolean hasFocus) {
                currentRowItem = editSheetEditTextRowItem;
                listener.onEditTextFocus(editSheetEditTextRowItem.inputEditText, hasFocus);
            }

            @Override
            public void setRowValue(FitnessSessionDataValue dataValue, int index) {
                if (data.size() > index) {
                    llEditRoutineDescription.removeAllViews();

                    UacfTemplateSegmentBuilder builder = new UacfTemplateSegmentBuilder().init(data.get(index).templateSegment, true);


                    switch (dataValue.getField()) {
                        case REPETITIONS:
                            builder.setRepetitionsTarget(dataValue.getIntValue());
                            break;
                        case LOAD:
                            builder.setLoadTarget(dataValue.getFloatValue());
                            break;
                        case ACTIVE_TIME:
                            builder.setActiveTimeTarget(dataValue.getFloatValue());
                            break;
                        case DISTANCE:
                            builder.setDistanceTarget(dataValue.getFloatValue());
                            break;
                        case SPEED:
                            builder.setSpeedTarget(dataValue.getFloatValue());
                            break;
                        default:
                            break;
                    }
                    data.get(index).templateSegment = builder.build();
                    gymWorkoutTemplateModelManager.getFitnessSessionTemplateBuilder().updateChildSegment(builder.build());

                    // Redraws the summary from the builder so it shows the new value at once.
                    gymWorkoutsFormatter.layout(true, llEditRoutineDescription, builder, imperial);
                } else {
                    MmfLogger.error(EditSheetRecyclerAdapter.class, "Tried to set row value for index that does not exist");
                }

            }

            @Override
            public void toggleMetric(boolean metric) {
                imperial = metric;
                notifyDataSetChanged();
            }

        };

    }

    /**
     * Only clears the flags; bindData recomputes them from selectedItem and currentRow, so those
     * two still decide what opens after this rebind.
     */
    void collapseAllRows() {
        for (Item item : data) {
            item.rowExpanded = false;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new ViewHolderItem(layoutInflater.inflate(R.layout.edit_sheet_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((EditSheetRecyclerAdapter.ItemViewHolder) holder).bindData(data.get(position));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private abstract static class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bindData(@NonNull Item item);

    }


    /**
     * Needs currentRow to be set. If the focused field is the row's last one, the next row becomes
     * currentRow and selectedItem, and its rebind focuses its first field; on the last row the
     * host is told instead. With three rows of two fields each, focus on row 0 field 1 moves to
     * row 1, and focus on row 2 field 1 calls onLastSetLastRepEditCompleted.
     */
    void selectNextEditText() {
        int lastRowIndex = currentRow.rowItems.size() - 1;
        int indexOfCurrentRow = currentRow.rowItems.indexOf(currentRowItem);
        if (indexOfCurrentRow == lastRowIndex) {

            if (data.indexOf(currentRow) < (data.size() - 1)) {
                currentRow = data.get(data.indexOf(currentRow) + 1);
                selectedItem = currentRow.templateSegment;
                notifyDataSetChanged();
            } else {
                listener.onLastSetLastRepEditCompleted();
            }
        } else {
            currentRow.rowItems.get(indexOfCurrentRow + 1).inputEditText.requestFocus();
        }
    }


    /**
     * Callbacks the hosting screen gets for keyboard focus, keyboard dismissal, deletion of a
     * group's last segment, and the end of editing.
     */
    public interface EditSheetListener {

        void onEditTextFocus(EditText editText, boolean hasFocus);

        void onDismissKeyboard();

        void onLastRowDeleted();

        void onLastSetLastRepEditCompleted();

    }

    /**
     * Row model: its segment is replaced on every edit, its rowExpanded flag is recomputed on
     * every bind, and rowItems holds the field views built by the last bind.
     */
    public static final class Item {

        UacfTemplateSegment templateSegment;

        boolean rowExpanded = true;

        List<EditSheetEditTextRowItem> rowItems = new ArrayList<>();

        public Item(UacfTemplateSegment templateSegment) {
            this.templateSegment = templateSegment;
        }
    }
}
