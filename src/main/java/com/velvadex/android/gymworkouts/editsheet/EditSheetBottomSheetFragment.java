/*
 * Shows a bottom-sheet dialog for editing the sets and instructions of one exercise group in a
 * workout template held by GymWorkoutTemplateModelManager. createArgs packs the group, the
 * selected segment and a path number, and onViewCreatedSafe reads them back, builds adapter items
 * from the group's segment children and wires the listeners. Instruction edits and added sets are
 * written back to the shared template builder by looking the group up by its id on each change,
 * and added sets are then appended to the adapter. A custom in-layout keyboard for set fields and
 * the system soft keyboard for instructions take turns, each hidden when the other shows. Each
 * call to dismiss notifies the EditSheetFragmentListener, so one must be set before the sheet can
 * be closed.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.ItemDividerDecoration;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentBuilder;
import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentGroupBuilder;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Provider;

@AndroidEntryPoint(BaseDialogFragment.class)
public class EditSheetBottomSheetFragment extends Hilt_EditSheetBottomSheetFragment {

    /**
     * Argument keys written by createArgs and read back in onViewCreatedSafe; both sides must use
     * these same constants.
     */
    private static final String SELECTED_SEGMENT = "selected_segment";
    private static final String SEGMENT_GROUP = "segment_group";
    private static final String LOG_WORKOUT_PATH = "log_workout_path";

    @Inject public DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @Inject WeightFormat weightFormat;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject GymWorkoutsFormatter gymWorkoutsFormatter;
    /**
     * Kept as a Provider; get() is called once in onViewCreatedSafe when the list is built.
     */
    @Inject Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider;
    @Inject GymWorkoutTemplateModelManager templateModelManager;

    //Views
    private View bottomSheetLayout;
    private Toolbar toolbar;
    private EditSheetKeyboard keyboard;
    private RecyclerView recyclerView;
    private EditText editTextEditSheetInstructions;
    private ImageView notesCollapseIndicator;
    private View instructionsLayout;
    private FloatingActionButton fabAdd;


    private EditSheetRecyclerAdapter adapter;
    private EditSheetFragmentListener editSheetFragmentListener;
    /**
     * Starts false, and the header click flips it after acting, so the first click expands the
     * notes.
     */
    private boolean isNotesShowing = false;
    /**
     * Id used to fetch the builder's current copy of the group on every edit, rather than the copy
     * in the arguments; stays null if the arguments carry no group.
     */
    private String selectedSegmentParentGroupId;
    private Integer logWorkoutPath;


    /**
     * Only the segment inside selectedSegment is stored, and logWorkoutPath is unboxed for putInt,
     * so it must not be null.
     */
    public static Bundle createArgs(UacfTemplateSegmentGroup segmentGroup, BuildGymWorkoutController.SegmentItem selectedSegment,
                                    Integer logWorkoutPath) {
        Bundle args = new Bundle();
        args.putParcelable(SEGMENT_GROUP, segmentGroup);
        args.putParcelable(SELECTED_SEGMENT, selectedSegment.segment);
        args.putInt(LOG_WORKOUT_PATH, logWorkoutPath);
        return args;
    }


    @Nullable
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.routine_edit_bottom_sheet, container, false);

        fabAdd = (FloatingActionButton) view.findViewById(R.id.fabAddItem);
        notesCollapseIndicator = (ImageView) view.findViewById(R.id.imgButtonEditRoutineNotes);

        ConstraintLayout instructionsHeader = (ConstraintLayout) view.findViewById(R.id.instructionsHeader);
        // Opening the notes first collapses every row, so the notes and an expanded row are not
        // open together; the flag is flipped only after the view has changed.
        instructionsHeader.setOnClickListener(toggleNotes -> {
            if (isNotesShowing) {
                collapseNotes();
            } else {
                adapter.collapseAllRows();
                expandNotes();
            }
            isNotesShowing = !isNotesShowing;
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.routine_bottom_sheet_recycler);
        instructionsLayout = view.findViewById(R.id.notesLayout);
        editTextEditSheetInstructions = (EditText) view.findViewById(R.id.editTextEditSheetNotes);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        keyboard = (EditSheetKeyboard) view.findViewById(R.id.keyboard);

        return view;
    }

    @Override
    public void onViewCreatedSafe(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedSafe(view, savedInstanceState);
        // The down arrow is tinted black when it loads; a null drawable is passed to the toolbar
        // untinted.
        Drawable drawable = ContextCompat.getDrawable(getHostActivity(), R.drawable.down_arrow);
        if (null != drawable) {
            drawable.setTint(ContextCompat.getColor(getHostActivity(), R.color.text_black));
        }
        toolbar.setNavigationIcon(drawable);

        // Making this toolbar the action bar and enabling the options menu is what puts the Done
        // menu from onCreateOptionsMenuSafe onto it.
        getHostActivity().setSupportActionBar(toolbar);
        setHasOptionsMenu(true);

        // Collapses the sheet rather than closing it; bottomSheetLayout is only assigned in the
        // dialog's show listener, so this relies on the dialog having been shown.
        toolbar.setNavigationOnClickListener(view1 -> {
            BottomSheetBehavior.from(bottomSheetLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        UacfTemplateSegment selectedSegment = getArguments().getParcelable(EditSheetBottomSheetFragment.SELECTED_SEGMENT);
        UacfTemplateSegmentGroup segmentGroup = getArguments().getParcelable(EditSheetBottomSheetFragment.SEGMENT_GROUP);
        if (segmentGroup != null) {
            selectedSegmentParentGroupId = segmentGroup.getId();
        }
        // getInt yields 0 when the key is missing, and 0 counts as disabled; for example, path 2
        // gives true below and the instructions field is disabled.
        logWorkoutPath = getArguments().getInt(EditSheetBottomSheetFragment.LOG_WORKOUT_PATH);
        // Instructions are only editable for log workout paths 1 and 3
        boolean isLogWorkoutPathDisabled = (logWorkoutPath != 1 &&
                logWorkoutPath != 3);

        editTextEditSheetInstructions.setEnabled(!isLogWorkoutPathDisabled);
        // The watcher is attached before setText, so setting the initial text already fires
        // afterTextChanged and writes those instructions back to the template builder.
        editTextEditSheetInstructions.addTextChangedListener(new InstructionsTextListener());
        editTextEditSheetInstructions.setText(segmentGroup.getInstructions());
        // Gaining focus hides the custom keyboard and shows the system one; losing focus does the
        // reverse.
        editTextEditSheetInstructions.setOnFocusChangeListener((view2, isFocused) -> {
            showCustomKeyboard(!isFocused);
            showInstructionsKeyboard(isFocused);
        });

        if (selectedSegment != null) {
            toolbar.setTitle(selectedSegment.getName());
        }

        // Adapter API takes a list of Items. Use that extra set of objects here.
        List<EditSheetRecyclerAdapter.Item> list = new ArrayList<>();
        // Only direct UacfTemplateSegment children become rows; children of any other type are
        // skipped.
        for (UacfTemplateSegmentType segmentSetGroupType : segmentGroup.getChildrenSegmentGroup()) {
            if (segmentSetGroupType instanceof UacfTemplateSegment) {
                UacfTemplateSegment segmentSet = (UacfTemplateSegment) segmentSetGroupType;
                list.add(new EditSheetRecyclerAdapter.Item(segmentSet));
            }
        }

        adapter = editSheetRecyclerAdapterProvider.get();
        // The listener receives field focus, last-rep completion, keyboard dismissal and last-row
        // deletion events from the adapter.
        adapter.setData(list).setSelectedItem(selectedSegment).setListener(new EditSheetListener());
        keyboard.setListener(new EditSheetKeyboardListener());

        // Add divider to recyclerview
        ItemDividerDecoration decoration = new ItemDividerDecoration(ContextCompat.getDrawable(getHostActivity(), R.drawable.divider_exercises));
        recyclerView.addItemDecoration(decoration);

        adapter.setImperial(distanceFormat.useImperialForWeight());
        recyclerView.setAdapter(adapter);

        // Swipe gestures are handled by EditSheetSwipeToDeleteCallback against the same adapter
        // the list shows.
        new ItemTouchHelper(new EditSheetSwipeToDeleteCallback(getContext(), adapter)).attachToRecyclerView(recyclerView);

        fabAdd.setOnClickListener(new AddSetFabClickListener());

    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenuSafe(menu, inflater);
        // Clearing first drops items already in the menu, so only this sheet's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.gym_workouts_edit_sheet_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        // Every item is reported as handled, but only menu_done closes the sheet.
        switch (item.getItemId()) {
            case R.id.menu_done: {
                dismiss();
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), 0);
        dialog.setContentView(R.layout.routine_edit_bottom_sheet);
        // Sizing is applied once the dialog is shown: fully expanded, hideable, a 150 dp peek,
        // plus the callback that dismisses the sheet when it reaches the hidden state.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheetLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheetLayout).setHideable(true);

            BottomSheetBehavior.from(bottomSheetLayout).setPeekHeight(Utils.dpToPx(150));
            BottomSheetBehavior.from(bottomSheetLayout).setBottomSheetCallback(new BottomSheetCallback());
        });
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Acts on key release only: first closes the custom keyboard if it is visible,
            // otherwise closes the sheet; other keys return false and pass through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (keyboard.getVisibility() == View.VISIBLE) {
                    showCustomKeyboard(false);
                } else {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        return dialog;
    }

    public void setEditSheetFragmentListener(EditSheetFragmentListener editSheetFragmentListener) {
        this.editSheetFragmentListener = editSheetFragmentListener;
    }

    @Override
    public void dismiss() {
        // The dialog is closed before the listener is told; the Done menu, back key, hidden state
        // and last-row deletion all come through here.
        super.dismiss();
        editSheetFragmentListener.onEditSheetDismissed();
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    private void expandNotes() {
        instructionsLayout.setVisibility(View.VISIBLE);
        notesCollapseIndicator.setRotation(0);
    }

    private void collapseNotes() {
        // The indicator turns to -90 degrees when collapsed and back to 0 when expanded, so its
        // angle mirrors the notes' visibility.
        instructionsLayout.setVisibility(View.GONE);
        notesCollapseIndicator.setRotation(-90);
    }

    /**
     * The custom keyboard and the add button take turns, so the button never sits over the
     * keyboard.
     */
    private void showCustomKeyboard(boolean show) {
        if (show) {
            keyboard.setVisibility(View.VISIBLE);
            fabAdd.hide();
        } else {
            keyboard.setVisibility(View.GONE);
            fabAdd.show();
        }
    }

    private void showInstructionsKeyboard(boolean show) {
        // Uses appContext from the base class to reach the input method service.
        InputMethodManager imm = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            imm.showSoftInput(editTextEditSheetInstructions, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editTextEditSheetInstructions.getWindowToken(), 0);
        }
    }

    /**
     * Copies the last set of the current group in the builder and appends it as a new set; nothing
     * happens if the group is not found or has no set to copy.
     */
    private void addSet() {
        UacfTemplateSegmentGroup segmentGroup = templateModelManager.getFitnessSessionTemplateBuilder().getChildSegmentGroup(selectedSegmentParentGroupId);
        if (segmentGroup != null) {
            UacfTemplateSegmentGroupBuilder segmentGroupbuilder = new UacfTemplateSegmentGroupBuilder().init(segmentGroup, true);
            UacfTemplateSegment templateSegment = segmentGroupbuilder.getLastChildTemplateSegment();
            if (templateSegment != null) {
                UacfTemplateSegmentBuilder segmentBuilder = new UacfTemplateSegmentBuilder();
                UacfTemplateSegment newSetSegment = segmentBuilder.init(templateSegment, false).build();
                segmentGroupbuilder.addChildSegmentGroup(newSetSegment);
                // The updated group is written back to the template builder before the row is
                // added, so the model holds the set the adapter shows.
                templateModelManager.getFitnessSessionTemplateBuilder().updateChildSegmentGroup(segmentGroupbuilder.build());
                adapter.addEmptyItem(new EditSheetRecyclerAdapter.Item(newSetSegment));
            }
        }
    }


    private class AddSetFabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            addSet();
        }
    }

    private class InstructionsTextListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            UacfTemplateSegmentGroup segmentGroup = templateModelManager.getFitnessSessionTemplateBuilder().getChildSegmentGroup(selectedSegmentParentGroupId);
            if (segmentGroup != null) {
                UacfTemplateSegmentGroupBuilder groupBuilder = new UacfTemplateSegmentGroupBuilder().init(segmentGroup, true);
                // Empty text is stored as null, not as an empty string.
                groupBuilder.setInstructions(s.toString().isEmpty() ? null : s.toString());
                templateModelManager.getFitnessSessionTemplateBuilder().updateChildSegmentGroup(groupBuilder.build());
            } else {
                // Without the group there is nothing to update, so the edit is only logged with
                // the id used.
                MmfLogger.error(EditSheetBottomSheetFragment.class, "segmentGroup was null for parent group id: " + selectedSegmentParentGroupId);
            }
        }
    }

    private class EditSheetKeyboardListener implements EditSheetKeyboard.RoutinesBuilderKeyboardListener {

        @Override
        public void onNext() {
            // Moves input to the next field in the adapter.
            adapter.selectNextEditText();
        }

        @Override
        public void onHide() {
            showCustomKeyboard(false);
        }
    }

    private class EditSheetListener implements EditSheetRecyclerAdapter.EditSheetListener {
        @Override
        public void onEditTextFocus(EditText editText, boolean showKeyboard) {
            // Hides the system keyboard, shows the custom one, and gives it an InputConnection
            // created from the focused field with plain text input, so its keys go into that
            // field.
            showInstructionsKeyboard(false);
            showCustomKeyboard(true);
            editText.setTextIsSelectable(true);
            EditorInfo editorInfo = new EditorInfo();
            editorInfo.inputType = EditorInfo.TYPE_CLASS_TEXT;
            InputConnection inputConnection = editText.onCreateInputConnection(editorInfo);
            keyboard.setInputConnection(inputConnection, showKeyboard);
        }

        @Override
        public void onLastSetLastRepEditCompleted() {
            // Finishing the last rep of the last set adds another set, copied from that last one.
            addSet();
        }

        @Override
        public void onDismissKeyboard() {
            // Same effect as showCustomKeyboard(false), but triggered by the adapter.
            fabAdd.show();
            keyboard.setVisibility(View.GONE);
        }

        @Override
        public void onLastRowDeleted() {
            // Deleting the final row closes the sheet.
            dismiss();
        }
    }

    /**
     * Implemented by the host to learn when the sheet has been dismissed.
     */
    public interface EditSheetFragmentListener {
        void onEditSheetDismissed();
    }

    /**
     * Reacts to state changes of the bottom sheet
     */
    private class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Collapsing hides the soft keyboard and hiding closes the sheet; the other states
            // need no action.
            switch (newState) {
                case BottomSheetBehavior.STATE_COLLAPSED: {
                    InputMethodManager imm = (InputMethodManager) bottomSheet.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bottomSheet.getWindowToken(), 0);
                    break;
                }
                case BottomSheetBehavior.STATE_DRAGGING:
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    break;
                case BottomSheetBehavior.STATE_HIDDEN: {
                    dismiss();
                    break;
                }
                case BottomSheetBehavior.STATE_SETTLING:
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
    }
}
